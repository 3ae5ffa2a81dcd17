/*
 * Each page is a FragmentTemplate given one name from CATEGORIES as its "categoryName" argument.
 * These names are the ones PosterActivity.findTemplate maps to a database category, "MY_TEMP"
 * meaning the user's saved templates. Tab taps move the pager, and every page change, from a tap
 * or a swipe, recolours the tabs through selectTab. The tab highlight therefore has one source of
 * truth, the pager's current page.
 */
package com.sk.postermaker.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.postermaker.R;
import com.sk.postermaker.activity.BaseActivity;
import com.sk.postermaker.create.OnDataChanged;

/**
 * Template pages, switched by two tabs: the built-in templates and the designs the user saved from
 * the editor. When the editor returns, the pages reload so a newly saved design shows.
 */
public class TemplatesActivity extends BaseActivity {
    private static final String TAG = "TemplatesActivity";
    /**
     * The category of each page, in tab order.
     */
    private static final String[] CATEGORIES = {"FREE_TEMP", "MY_TEMP"};
    private ViewPager viewPager;
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templates);
        setMyFontBold((ViewGroup) findViewById(R.id.lay_tabs));
        tabs = new TextView[]{(TextView) findViewById(R.id.txt_free), (TextView) findViewById(R.id.txt_my)};
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // FragmentPagerAdapter keeps fragments it has created in the fragment manager, so getItem
        // runs only for a page that has none yet; existing pages are refreshed through
        // onActivityResult.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                FragmentTemplate fragment = new FragmentTemplate();
                Bundle bundle = new Bundle();
                bundle.putString("categoryName", CATEGORIES[position]);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return CATEGORIES.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            // The listener needs a final copy of the loop index.
            final int page = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(page);
                }
            });
        }
        // Showing the first page raises no page-selected call, so the first tab is highlighted
        // here.
        selectTab(0);
    }

    /**
     * Highlights the tab of the page shown.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setBackgroundResource(i == position ? R.color.colorAccent : R.color.bar_bg);
        }
    }

    /**
     * FragmentTemplate opens the editor from this activity with code 1124, so its return arrives
     * here and is passed on to the pages.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only fragments implementing OnDataChanged are refreshed. The result code is not checked,
        // so returning without saving also reloads the pages.
        if (requestCode == 1124) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof OnDataChanged) {
                    ((OnDataChanged) fragment).updateAdapter();
                    ((OnDataChanged) fragment).updateInstLay(true);
                }
            }
        }
    }
}
