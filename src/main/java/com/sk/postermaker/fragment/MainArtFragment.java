/*
 * Shows one artwork sticker category as a picker and reports the tapped item to the host activity.
 * onCreateView reads the orientation and category from the arguments and picks the category's
 * bundled id array, folder name and remote list. It builds an ArtworkAdapter from them and lays it
 * out through setCategory. Orientation 1 gives a horizontal strip; any other value gives a
 * four-column grid whose cell width orientationBasedUI derives from the display width and
 * recomputes on rotation. A tap is passed to the activity, as a GetSnapListener, with a code of 22
 * plus the category.
 */
package com.sk.postermaker.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sk.postermaker.R;
import com.sk.postermaker.activity.MainActivity;
import com.sk.postermaker.adapter.ArtworkAdapter;
import com.sk.postermaker.listener.OnClickCallback;
import com.sk.postermaker.main.Constants;
import com.sk.postermaker.sticker_fragment.GetSnapListener;

import java.util.ArrayList;

/**
 * The orientation and category come in through the constructor, which also keeps them in the
 * arguments; the ValidFragment lint check is suppressed for that constructor.
 */
@SuppressLint("ValidFragment")
public class MainArtFragment extends Fragment {
    private static final String TAG = "MainArtFragment";
    private int category;
    /**
     * Static, so every instance shares it: it holds the ids of whichever fragment last ran
     * onCreateView, not necessarily this one's.
     */
    public static int[] artworkData;
    RecyclerView recyclerView;
    ArtworkAdapter artworkAdapter;
    GetSnapListener onGetSnap;
    private String categoryName;
    private int orientation;
    /**
     * An orientation of 1 selects the horizontal strip; the category must be 0 to 10 for
     * onCreateView to build an adapter.
     */
    public MainArtFragment(int orientation, int category) {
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
     * The values then come only from the arguments, so arguments holding both keys must be set
     * before this instance is shown.
     */
    public MainArtFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mainart_fragment, container, false);
        // Both fields are read back from the arguments even when the constructor already set them,
        // so a recreated instance gets the same values as the first one.
        orientation = getArguments().getInt("orientation");
        category = getArguments().getInt("category");
        recyclerView = (RecyclerView)view.findViewById(R.id.overlay_artwork);
        // The host activity must implement GetSnapListener, or this cast throws ClassCastException
        // before any list is built.
        onGetSnap = (GetSnapListener) getActivity();
        try {
            // Each case pairs a Constants id array with a folder name and the matching getter on
            // the first entry of MainActivity.allStickerArrayList; category 4, for example, uses
            // artWorkShapCatelements, "5_element" and get5Element(). Only 0 to 10 have a case, and
            // the callback line below needs the adapter that one of them assigns.
            switch (category){
                case 0:
                    //    1_shape,2_line,3_vintage,4_quotes,5_element,6_love,7_birthday,8_Bussiness,9_doodle,10_stationary,11_Geomentry,
                    artworkData = Constants.artWorkShapCatshape;
                    categoryName = "1_shape";
                    // Any exception in this call, such as from a shared list with no first entry,
                    // sends control to the catch below.
                    artworkAdapter = new ArtworkAdapter(getActivity(), artworkData, MainActivity.allStickerArrayList.get(0).getArtwork().get1Shape(), categoryName,category);
                    // setCategory needs artworkAdapter assigned first, since it attaches the
                    // adapter and calls smallView on it; every case keeps that order.
                    setCategory();
                    break;
                case 1:
                    artworkData = Constants.artWorkShapCatline;
                    categoryName = "2_line";
                    artworkAdapter = new ArtworkAdapter(getActivity(), artworkData, MainActivity.allStickerArrayList.get(0).getArtwork().get2Line(), categoryName,category);
                    setCategory();
                    break;
                case 2:
                    artworkData = Constants.artWorkShapCatvintage;
                    categoryName = "3_vintage";
                    artworkAdapter = new ArtworkAdapter(getActivity(), artworkData, MainActivity.allStickerArrayList.get(0).getArtwork().get3Vintage(), categoryName,category);
                    setCategory();
                    break;
                case 3:
                    artworkData = Constants.artWorkShapCatframes;
                    categoryName = "4_quotes";
                    artworkAdapter = new ArtworkAdapter(getActivity(), artworkData, MainActivity.allStickerArrayList.get(0).getArtwork().get4Quotes(), categoryName,category);
                    setCategory();
                    break;
                case 4:
                    artworkData = Constants.artWorkShapCatelements;
                    categoryName = "5_element";
                    artworkAdapter = new ArtworkAdapter(getActivity(), artworkData, MainActivity.allStickerArrayList.get(0).getArtwork().get5Element(), categoryName,category);
                    setCategory();
                    break;
                case 5:
                    artworkData = Constants.artWorkShapCatlove;
                    categoryName = "6_love";
                    artworkAdapter = new ArtworkAdapter(getActivity(), artworkData, MainActivity.allStickerArrayList.get(0).getArtwork().get6Love(), categoryName,category);
                    setCategory();
                    break;
                case 6:
                    artworkData = Constants.artWorkShapCatbirthday;
                    categoryName = "7_birthday";
                    artworkAdapter = new ArtworkAdapter(getActivity(), artworkData, MainActivity.allStickerArrayList.get(0).getArtwork().get7Birthday(), categoryName,category);
                    setCategory();
                    break;
                case 7:
                    artworkData = Constants.artWorkShapCatbussiness;
                    categoryName = "8_Bussiness";
                    artworkAdapter = new ArtworkAdapter(getActivity(), artworkData, MainActivity.allStickerArrayList.get(0).getArtwork().get8Bussiness(), categoryName,category);
                    setCategory();
                    break;
                case 8:
                    artworkData = Constants.artWorkShapCatdoodle;
                    categoryName = "9_doodle";
                    artworkAdapter = new ArtworkAdapter(getActivity(), artworkData, MainActivity.allStickerArrayList.get(0).getArtwork().get9Doodle(), categoryName,category);
                    setCategory();
                    break;
                case 9:
                    artworkData = Constants.artWorkShapCatstationery;
                    categoryName = "10_stationary";
                    artworkAdapter = new ArtworkAdapter(getActivity(), artworkData, MainActivity.allStickerArrayList.get(0).getArtwork().get10Stationary(), categoryName,category);
                    setCategory();
                    break;
                case 10:
                    artworkData = Constants.artWorkShapCatgeometery;
                    categoryName = "11_Geomentry";
                    artworkAdapter = new ArtworkAdapter(getActivity(), artworkData, MainActivity.allStickerArrayList.get(0).getArtwork().get11Geomentry(), categoryName,category);
                    setCategory();
                    break;
            }
        } catch (Exception e){
            // artworkData and categoryName are assigned before the call that can throw. The
            // fallback therefore still uses this category's bundled ids and name, with a null
            // remote list.
            Log.e(TAG, "onCreateView: " );
            artworkAdapter = new ArtworkAdapter(getActivity(), artworkData, null, categoryName,category);
            setCategory();
        }

        // The callback reads the category field, so a tap uses the category this fragment was
        // built with.
        artworkAdapter.setItemClickCallback(new OnClickCallback<ArrayList<String>, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(ArrayList<String> s, Integer i, String value, Activity activity) {

                // The code sent to onSnapFilter is 22 plus the category, running from 22 for
                // category 0 up to 32 for category 10. A tap in category 5, for example, sends
                // position i, 27 and the item's value. Other categories send nothing.
                if(category == 0)
                    onGetSnap.onSnapFilter(i,22,value);
                else if(category == 1)
                    onGetSnap.onSnapFilter(i,23,value);
                else if(category == 2)
                    onGetSnap.onSnapFilter(i,24,value);
                else if(category == 3)
                    onGetSnap.onSnapFilter(i,25,value);
                else if(category == 4)
                    onGetSnap.onSnapFilter(i,26,value);
                else if(category == 5)
                    onGetSnap.onSnapFilter(i,27,value);
                else if(category == 6)
                    onGetSnap.onSnapFilter(i,28,value);
                else if(category == 7)
                    onGetSnap.onSnapFilter(i,29,value);
                else if(category == 8)
                    onGetSnap.onSnapFilter(i,30,value);
                else if(category == 9)
                    onGetSnap.onSnapFilter(i,31,value);
                else if(category == 10)
                    onGetSnap.onSnapFilter(i,32,value);
            }
        });

        return view;
    }

    /**
     * Orientation 1 gives a horizontal LinearLayoutManager with the adapter in small view. Any
     * other value sizes the cells through orientationBasedUI and shows a four-column grid at full
     * size. setHasFixedSize(true) tells the RecyclerView that adapter changes don't alter its own
     * size.
     */
    public void setCategory(){
        if(orientation == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(artworkAdapter);
            artworkAdapter.smallView(true);
        }else {
            orientationBasedUI(getResources().getConfiguration().orientation);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(artworkAdapter);
            artworkAdapter.smallView(false);
        }
    }

    /**
     * Reads the default display's current metrics and gives the adapter a cell width of a quarter
     * of the width in pixels, matching the four columns. A 1080-pixel-wide display gives 270-pixel
     * cells, and integer division drops any remainder, so 1082 also gives 270. The null check lets
     * it run before an adapter exists.
     */
    public void orientationBasedUI(int orientation) {
        final WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        if(artworkAdapter != null)
            artworkAdapter.setLayoutParams(metrics.widthPixels/4);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    /**
     * Called only while the activity is kept across the change; when the activity is recreated
     * instead, onCreateView sizes the grid again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The display width changes on rotation, so the grid's cell width is recomputed here. The
        // horizontal strip keeps its layout.
        if (orientation != 1) {
            orientationBasedUI(newConfig.orientation);
        }
    }
}
