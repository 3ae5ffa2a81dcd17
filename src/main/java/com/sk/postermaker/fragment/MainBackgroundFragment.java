/*
 * Shows the poster background picker and turns a tapped image into the poster background.
 * onCreateView counts the bundled Constants.Imageid0 images plus the remote backgrounds, and
 * builds a BackgroundAdapter from that count. The remote count comes from
 * MainActivity.allStickerArrayList when online, or from the Gson-parsed offline cache in
 * preferences otherwise. setCategory lays the adapter out as a horizontal strip for orientation 1
 * or as a four-column grid. A tap decodes the chosen image, center-crops it to the size of
 * PosterActivity.background_img, leaves it in Constants.bitmap and announces it with a USER_ACTION
 * broadcast.
 */
package com.sk.postermaker.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.Toast;

import com.google.gson.Gson;
import com.sk.postermaker.R;
import com.sk.postermaker.activity.MainActivity;
import com.sk.postermaker.adapter.BackgroundAdapter;
import com.sk.postermaker.listener.OnClickCallback;
import com.sk.postermaker.main.Constants;
import com.sk.postermaker.main.PosterActivity;
import com.sk.postermaker.model.AllStickerArtwork;
import com.sk.postermaker.network.ConnectivityReceiver;
import com.sk.postermaker.sticker_fragment.GetSnapListener;
import com.sk.postermaker.utility.ImageUtils;
import com.sk.postermaker.utils.Preferenc;

import java.io.File;
import java.util.ArrayList;

/**
 * The orientation and category come in through the constructor, which also keeps them in the
 * arguments; the ValidFragment lint check is suppressed for that constructor.
 */
@SuppressLint("ValidFragment")
public class MainBackgroundFragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * Set to the display size in onCreateView; each tap overwrites them with the current size of
     * PosterActivity.background_img before cropping.
     */
    float screenHeight, screenWidth;

    BackgroundAdapter backgroundAdapter;
    /**
     * Item count given to the adapter: the remote backgrounds plus the bundled ids, e.g. 12 remote
     * and 20 bundled give 32. It is the bundled count alone when no remote list can be read.
     */
    int size;
    GetSnapListener onGetSnap;
    private Preferenc preferenc;
    private static final String TAG = "MainBackgroundFragment";
    private int orientation;
    private int category;

    public MainBackgroundFragment(int orientation, int category) {
        this.orientation = orientation;
        this.category = category;
        // Kept in the arguments too: a fragment the system makes again, through the constructor
        // without arguments, reads them back in onCreateView.
        Bundle arguments = new Bundle();
        arguments.putInt("orientation", orientation);
        arguments.putInt("category", category);
        setArguments(arguments);
    }

    public MainBackgroundFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment, container, false);
        orientation = getArguments().getInt("orientation");
        category = getArguments().getInt("category");
        recyclerView = (RecyclerView) view.findViewById(R.id.overlay_artwork);
        onGetSnap = (GetSnapListener) getActivity();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        preferenc = new Preferenc(getActivity());

        if (ConnectivityReceiver.isConnected()) {
            try {
                if (MainActivity.allStickerArrayList != null) {
                    // Any exception while reading the first entry's background list, such as from
                    // a list with no first entry, falls back to the bundled count.
                    size = MainActivity.allStickerArrayList.get(0).getBackground().size() + Constants.Imageid0.length;
                    backgroundAdapter = new BackgroundAdapter(getActivity(),
                            Constants.Imageid0, size);
                } else {
                    size = Constants.Imageid0.length;
                    backgroundAdapter = new BackgroundAdapter(getActivity(),
                            Constants.Imageid0, size);
                }
            } catch (Exception e) {
                Log.e(TAG, "onCreateView : Background null responce ");
                size = Constants.Imageid0.length;
                backgroundAdapter = new BackgroundAdapter(getActivity(), Constants.Imageid0, size);
            }

        } else {
//            get data from offline
            String s = preferenc.getString(Constants.offlineData);
            // An empty cached string counts only the bundled images.
            if (s != null) {
                if (s.equals("")) {
                    size = Constants.Imageid0.length;
                    backgroundAdapter = new BackgroundAdapter(getActivity(),
                            Constants.Imageid0, size);

                } else {
                    // The shared list is replaced by a new one holding the single parsed
                    // AllStickerArtwork, so later reads of MainActivity.allStickerArrayList.get(0)
                    // see the cached data.
                    MainActivity.allStickerArrayList = new ArrayList<>();
                    Gson gson = new Gson();
                    MainActivity.allStickerArrayList.add(gson.fromJson(s, AllStickerArtwork.class));
                    try {
                        size = MainActivity.allStickerArrayList.get(0).getBackground().size() + Constants.Imageid0.length;
                    } catch (Exception e) {
                        // A cache with no background list gives the bundled images only, as online.
                        Log.e(TAG, "onCreateView : Background null responce ");
                        size = Constants.Imageid0.length;
                    }
                    backgroundAdapter = new BackgroundAdapter(getActivity(), Constants.Imageid0, size);
                }
            }
        }

        setCategory();
        // For category 0 the adapter is built again with the same ids and size, and setCategory
        // attaches it in place of the first; other categories keep the adapter built above.
        if (category == 0) {
            backgroundAdapter = new BackgroundAdapter(getActivity(),
                    Constants.Imageid0, size);
            setCategory();
        }
        // Registered on whichever adapter is current after the category step, so the adapter built
        // for category 0 also gets the callback.
        backgroundAdapter.setItemClickCallback(new OnClickCallback<ArrayList<String>, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(ArrayList<String> s, Integer i, String value, Activity activity) {
                try {

                    Bitmap bitmap;

                    // The string "null", not a null reference, marks a bundled item, and i is then
                    // its index in Imageid0; any other value is read as a file path. A null value
                    // throws here and ends in the catch.
                    if (value.equals("null")) {
                        bitmap = BitmapFactory.decodeResource(getResources(), Constants.Imageid0[i]);
                    } else {
                        File file = new File(value);
                        String path = file.getPath();
                        bitmap = BitmapFactory.decodeFile(path);
                    }
                    // The crop uses the background view's current size rather than the display
                    // size read in onCreateView; scaleCenterCrop takes the height before the
                    // width.
                    screenWidth = PosterActivity.background_img.getWidth();
                    screenHeight = PosterActivity.background_img.getHeight();
                    // Constants.bitmap is set before the broadcast is sent, so it already holds
                    // the new image when the intent goes out.
                    Constants.bitmap = ImageUtils.scaleCenterCrop(bitmap, (int) screenHeight, (int) screenWidth);
                    // The action is the package name followed by ".USER_ACTION", and the extras
                    // "value" = "image" and loadUserFrame = true travel with it.
                    Intent intent = new Intent(activity.getPackageName() + ".USER_ACTION");
                    intent.putExtra("profile ", "no");
                    intent.putExtra("value", "image");
                    intent.putExtra("loadUserFrame", true);
                    activity.sendBroadcast(intent);
                } catch (Exception e) {
                    // On any failure no broadcast is sent, and the user is told.
                    e.printStackTrace();
                    Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    /**
     * Orientation 1 shows a horizontal strip in small view. Any other value shows a four-column
     * grid, with cells sized by orientationBasedUI, which also sets the grid layout manager.
     */
    private void setCategory() {
        if (orientation == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(backgroundAdapter);
            backgroundAdapter.smallView(true);
        } else {
            orientationBasedUI(getResources().getConfiguration().orientation);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(backgroundAdapter);
            backgroundAdapter.smallView(false);
        }
    }

    /**
     * Gives the adapter a cell width of a quarter of the display width in pixels, e.g. 720 gives
     * 180, and sets the four-column grid. The null check covers a call made before an adapter
     * exists.
     */
    private void orientationBasedUI(int orientation) {
        final WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        if (backgroundAdapter != null)
            backgroundAdapter.setLayoutParams(metrics.widthPixels / 4);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The grid's cell width is recomputed on rotation. The horizontal strip keeps its layout.
        if (orientation != 1) {
            orientationBasedUI(newConfig.orientation);
        }
    }

}
