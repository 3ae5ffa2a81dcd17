/*
 * Shows one sticker category as a scrolling list and reports sticker taps to the host activity.
 * onCreateView reads the orientation and category from the fragment arguments and picks that
 * category's sticker array and name. It then builds a StickerAdapter that also gets the matching
 * list from MainActivity.allStickerArrayList, and setCategory attaches that adapter as a
 * horizontal strip or a 4-column grid. A tap goes through the adapter's click callback to
 * GetSnapListener.onSnapFilter on the host activity, with a code derived from the category. The
 * static stickerData is shared by every instance, so whichever fragment created its view last
 * decides its value; on a configuration change the grid is set up again for the new screen width.
 */
package com.sk.postermaker.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sk.postermaker.R;
import com.sk.postermaker.activity.MainActivity;
import com.sk.postermaker.adapter.StickerAdapter;
import com.sk.postermaker.listener.OnClickCallback;
import com.sk.postermaker.main.Constants;
import com.sk.postermaker.sticker_fragment.GetSnapListener;

import java.util.ArrayList;

/**
 * Suppressed for the constructor that takes the orientation and category; it also keeps them in
 * the arguments, which onCreateView reads back.
 */
@SuppressLint("ValidFragment")
public class MainStickerFragment extends Fragment {
    /**
     * Name string handed to the adapter with the category; each case sets it before the adapter is
     * built, so the catch block can reuse it.
     */
    private String categoryName;
    /**
     * Category index, 0 to 27; it selects the sticker set in onCreateView and the code sent on a
     * tap.
     */
    private int category;
    /**
     * 1 gives a single horizontal strip; any other value gives a 4-column grid.
     */
    private int orientation;
    /**
     * The host activity, cast in onCreateView; the activity must implement GetSnapListener or that
     * cast throws ClassCastException.
     */
    GetSnapListener onGetSnap;
    /**
     * Static, so one array serves every instance: each onCreateView overwrites it with the array
     * of its own category.
     */
    public static int[] stickerData;
    StickerAdapter stickerAdapter;
    RecyclerView recyclerView;

    @SuppressLint("ValidFragment")
    public MainStickerFragment(int orientation, int category) {
        this.orientation = orientation;
        this.category = category;
        // Kept in the arguments too: a fragment the system makes again, through the constructor
        // without arguments, reads them back in onCreateView.
        Bundle arguments = new Bundle();
        arguments.putInt("orientation", orientation);
        arguments.putInt("category", category);
        setArguments(arguments);
    }

    /**
     * Used when the system makes the fragment again; the orientation and category then come only
     * from the arguments it kept.
     */
    public MainStickerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mainart_fragment, container, false);
        // The arguments override the fields the constructor set, so the same values hold after
        // recreation; the arguments must be present, as the two-argument constructor ensures.
        orientation = getArguments().getInt("orientation");
        category = getArguments().getInt("category");
        recyclerView = (RecyclerView) view.findViewById(R.id.overlay_artwork);
        onGetSnap = (GetSnapListener) getActivity();

        // Every case sets stickerData and categoryName first and only then reads
        // MainActivity.allStickerArrayList.get(0); if that lookup throws, the catch below builds
        // an adapter from the values already set. Only categories 0 to 27 build an adapter, and
        // the click callback set below needs one.
        try {
            switch (category) {

                case 0:
                    // Each case pairs a Constants array with the getter for the same category on
                    // the first element of the list; case 0, for example, uses stickerOffer,
                    // get1Offer and the name 1_offer.
                    stickerData = Constants.stickerOffer;
                    categoryName = "1_offer";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get1Offer(), categoryName,category);
                    // setCategory reads stickerAdapter, so in every case it runs only after the
                    // adapter is assigned.
                    setCategory();
                    break;
                case 1:
                    stickerData = Constants.stickerSale;
                    categoryName = "2_sale";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get2Sale(), categoryName,category);
                    setCategory();
                    break;
                case 2:
                    stickerData = Constants.stickerStricker;
                    categoryName = "3_stricker";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get3Stricker(), categoryName,category);
                    setCategory();
                    break;

                case 3:
                    stickerData = Constants.stickerBanner;
                    categoryName = "4_banner";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get4Banner(), categoryName,category);
                    setCategory();
                    break;

                case 4:
                    stickerData = Constants.stickerRibbon;
                    categoryName = "5_ribbon";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get5Ribbon(), categoryName,category);
                    setCategory();
                    break;

                case 5:
                    stickerData = Constants.stickerArrow;
                    categoryName = "6_arrow";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get6Arrow(), categoryName,category);
                    setCategory();
                    break;

                case 6:
                    stickerData = Constants.stickerCircleDecoration;
                    categoryName = "7_decoration";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get7Decoration(), categoryName,category);
                    setCategory();
                    break;
                case 7:
                    stickerData = Constants.stickerWord;
                    categoryName = "8_word";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get8Word(), categoryName,category);
                    setCategory();
                    break;
                case 8:
                    stickerData = Constants.stickerVintage;
                    categoryName = "9_vintage";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get9Vintage(), categoryName,category);
                    setCategory();
                    break;
                case 9:
                    stickerData = Constants.stickerCelebrationDay;
                    // Names are passed to the adapter exactly as written, spaces and capitals
                    // included.
                    categoryName = "10_Celebration day";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get10CelebrationDay(), categoryName,category);
                    setCategory();
                    break;
                case 10:
                    stickerData = Constants.stickerParty;
                    categoryName = "11_party";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get11Party(), categoryName,category);
                    setCategory();
                    break;
                case 11:
                    stickerData = Constants.stickerLove;
                    categoryName = "12_love";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get12Love(), categoryName,category);
                    setCategory();
                    break;

                case 12:
                    stickerData = Constants.stickerMusic;
                    categoryName = "13_music";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get13Music(), categoryName,category);
                    setCategory();
                    break;
                case 13:
                    stickerData = Constants.stickerBirth;
                    categoryName = "14_Birthday";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get14Birthday(), categoryName,category);
                    setCategory();
                    break;
                case 14:
                    stickerData = Constants.stickerValentine;
                    categoryName = "15_Valentine";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get15Valentine(), categoryName,category);
                    setCategory();
                    break;

                case 15:
                    stickerData = Constants.stickerFestival;
                    categoryName = "16_festival";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get16Festival(), categoryName,category);
                    setCategory();
                    break;
                case 16:
                    stickerData = Constants.stickerNature;
                    categoryName = "17_nature";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get17Nature(), categoryName,category);
                    setCategory();
                    break;
                case 17:
                    stickerData = Constants.stickerSports;
                    categoryName = "18_sport";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get18Sport(), categoryName,category);
                    setCategory();
                    break;
                case 18:
                    stickerData = Constants.stickerCars;
                    categoryName = "19_car";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get19Car(), categoryName,category);
                    setCategory();
                    break;

                case 19:
                    stickerData = Constants.stickerEmoji;
                    categoryName = "20_emoji";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get20Emoji(), categoryName,category);
                    setCategory();
                    break;
                case 20:
                    stickerData = Constants.stickerCollage;
                    categoryName = "21_college";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get21College(), categoryName,category);
                    setCategory();
                    break;
                case 21:
                    stickerData = Constants.stickerCoffee;
                    categoryName = "22_coffee";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get22Coffee(), categoryName,category);
                    setCategory();
                    break;

                case 22:
                    stickerData = Constants.stickerHallow;
                    categoryName = "23_Halloween";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get23Halloween(), categoryName,category);
                    setCategory();
                    break;

                case 23:
                    stickerData = Constants.stickerBlackStricker;
                    categoryName = "24_black_stricker";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get24BlackStricker(), categoryName,category);
                    setCategory();
                    break;

                case 24:
                    stickerData = Constants.stickerAnimal;
                    categoryName = "25_animal";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get25Animal(), categoryName,category);
                    setCategory();
                    break;

                case 25:
                    stickerData = Constants.stickerButterfly;
                    categoryName = "26_Butterfly";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get26Butterfly(), categoryName,category);
                    setCategory();
                    break;

                case 26:
                    stickerData = Constants.stickerCartoon;
                    categoryName = "27_cartton";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get27Cartton(), categoryName,category);
                    setCategory();
                    break;

                case 27:
                    stickerData = Constants.stickerSmilyCat;
                    categoryName = "28_Kitty";
                    stickerAdapter = new StickerAdapter(getActivity(), stickerData, MainActivity.allStickerArrayList.get(0).getSticker().get28Kitty(), categoryName,category);
                    setCategory();
                    break;
            }
        } catch (Exception e) {
            // Fall back to the bundled stickers without the downloaded list
            stickerAdapter = new StickerAdapter(getActivity(), stickerData, null, categoryName,category);
            // The fallback adapter is attached through the same setCategory, so the strip or grid
            // layout stays the same as on the normal path.
            setCategory();
        }


        // Registered on each view creation; the adapter hands back the tapped item's clickId and a
        // callback string, which are forwarded unchanged to the host.
        stickerAdapter.setItemClickCallback(new OnClickCallback<ArrayList<String>, Integer, String, Activity>() {

            @Override
            public void onClickCallBack(ArrayList<String> clickResult, Integer clickId, String callback, Activity activity) {

                // The chain maps categories 0 to 27 to codes 33 to 60, always category plus 33;
                // for example, category 9 sends 42. A category outside that range sends nothing.
                if (category == 0) {
                    onGetSnap.onSnapFilter(clickId, 33, callback);

                } else if (category == 1) {
                    onGetSnap.onSnapFilter(clickId, 34, callback);

                } else if (category == 2) {
                    onGetSnap.onSnapFilter(clickId, 35, callback);

                } else if (category == 3) {
                    onGetSnap.onSnapFilter(clickId, 36, callback);

                } else if (category == 4) {
                    onGetSnap.onSnapFilter(clickId, 37, callback);

                } else if (category == 5) {
                    onGetSnap.onSnapFilter(clickId, 38, callback);

                } else if (category == 6) {
                    onGetSnap.onSnapFilter(clickId, 39, callback);

                } else if (category == 7) {
                    onGetSnap.onSnapFilter(clickId, 40, callback);

                } else if (category == 8) {
                    onGetSnap.onSnapFilter(clickId, 41, callback);

                } else if (category == 9) {
                    onGetSnap.onSnapFilter(clickId, 42, callback);

                } else if (category == 10) {
                    onGetSnap.onSnapFilter(clickId, 43, callback);

                } else if (category == 11) {
                    onGetSnap.onSnapFilter(clickId, 44, callback);

                } else if (category == 12) {
                    onGetSnap.onSnapFilter(clickId, 45, callback);

                } else if (category == 13) {
                    onGetSnap.onSnapFilter(clickId, 46, callback);

                } else if (category == 14) {
                    onGetSnap.onSnapFilter(clickId, 47, callback);

                } else if (category == 15) {
                    onGetSnap.onSnapFilter(clickId, 48, callback);

                } else if (category == 16) {
                    onGetSnap.onSnapFilter(clickId, 49, callback);

                } else if (category == 17) {
                    onGetSnap.onSnapFilter(clickId, 50, callback);

                } else if (category == 18) {
                    onGetSnap.onSnapFilter(clickId, 51, callback);

                } else if (category == 19) {
                    onGetSnap.onSnapFilter(clickId, 52, callback);

                } else if (category == 20) {
                    onGetSnap.onSnapFilter(clickId, 53, callback);

                } else if (category == 21) {
                    onGetSnap.onSnapFilter(clickId, 54, callback);

                } else if (category == 22) {
                    onGetSnap.onSnapFilter(clickId, 55, callback);

                } else if (category == 23) {
                    onGetSnap.onSnapFilter(clickId, 56, callback);

                } else if (category == 24) {
                    onGetSnap.onSnapFilter(clickId, 57, callback);

                } else if (category == 25) {
                    onGetSnap.onSnapFilter(clickId, 58, callback);

                } else if (category == 26) {
                    onGetSnap.onSnapFilter(clickId, 59, callback);

                } else if (category == 27) {
                    // Category 27 is the last one handled, sending code 60.
                    onGetSnap.onSnapFilter(clickId, 60, callback);

                }


            }
        });
        // The view returned already has its layout manager, adapter and click callback in place.
        return view;
    }

    /**
     * Attaches stickerAdapter to the RecyclerView according to the orientation field; onCreateView
     * must have read the arguments and built the adapter first.
     */
    private void setCategory() {
        if (orientation == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Tells RecyclerView that changes to the adapter's contents do not change the
            // RecyclerView's own size, so it need not measure itself again for them.
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(stickerAdapter);
            // Both branches call smallView(true), so the adapter gets the same setting in the
            // strip and in the grid.
            stickerAdapter.smallView(true);
        } else {
            // Four columns, matching the quarter-width cells that orientationBasedUI sets later.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(stickerAdapter);
            stickerAdapter.smallView(true);
        }
    }


    /**
     * setCategory chose the layout when the view was created; after a configuration change the grid
     * is set up again as a 4-column grid, its cells sized to the new width.
     */
    private void orientationBasedUI(int orientation) {
        // The metrics are read at each call, not cached, so every configuration change uses the
        // width the display reports at that moment.
        final WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Each cell is sized to a quarter of the current screen width to match the 4 columns. For
        // example, 1080 px wide gives 270 px per cell, and 411 px gives 102 after integer
        // division.
        // With no adapter built yet, cell sizing is skipped and only the layout manager is
        // replaced.
        if (stickerAdapter != null) {
            stickerAdapter.setLayoutParams(metrics.widthPixels / 4);
        }


        // A new GridLayoutManager replaces the old one, so the RecyclerView lays out its items
        // again with the new cell size; the column count stays 4 in both orientations.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    /**
     * Android delivers this only when the host activity handles the configuration change itself;
     * if the activity is recreated instead, onCreateView builds a new view.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The horizontal strip keeps its layout; only the grid is laid out again.
        if (orientation != 1) {
            orientationBasedUI(newConfig.orientation);
        }
    }


}
