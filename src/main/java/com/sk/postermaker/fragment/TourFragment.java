/*
 * Shows one page of a tour whose layout the caller chooses: newInstance stores the layout resource
 * id in the arguments and onCreateView inflates it. Every text view under R.id.welcome_fragment
 * gets the Exo2 medium font, then the heading gets the Exo2 semibold font.
 */
package com.sk.postermaker.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.postermaker.R;

public class TourFragment extends Fragment {
    static final String LAYOUT_ID = "layoutid";
    public Typeface typefaceBold;

    /**
     * The layout id goes into the arguments so it is still there when the system recreates the
     * fragment.
     */
    public static TourFragment newInstance(int layoutResId) {
        TourFragment tutorialFragment = new TourFragment();
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID, layoutResId);
        tutorialFragment.setArguments(args);
        return tutorialFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without that argument the default of -1 names no layout, so the fragment must be made
        // through newInstance.
        View view = inflater.inflate(getArguments().getInt(LAYOUT_ID, -1), container, false);
        setMyFontNormal((ViewGroup) view.findViewById(R.id.welcome_fragment));
        typefaceBold = Typeface.createFromAsset(getActivity().getAssets(), "font/Exo2-SemiBold.otf");

        TextView contentTV = (TextView) view.findViewById(R.id.content);
        TextView titleTV = (TextView) view.findViewById(R.id.heading);
        // Set after setMyFontNormal, so if the heading lies inside welcome_fragment the bold font
        // replaces the medium one.
        titleTV.setTypeface(typefaceBold);
        return view;
    }


    /**
     * Walks the view tree depth first, recursing into each nested group. Button and EditText
     * extend TextView, so they take the TextView branch, and a new Typeface is loaded from the
     * assets for each one.
     */
    public void setMyFontNormal(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            if (v instanceof ViewGroup) {
                setMyFontNormal((ViewGroup) v);
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/Exo2-Medium.otf"));
            } else if (v instanceof Button) {
                ((Button) v).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/Exo2-Medium.otf"));
            } else if (v instanceof EditText) {
                ((EditText) v).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "font/Exo2-Medium.otf"));
            }
        }
    }
}
