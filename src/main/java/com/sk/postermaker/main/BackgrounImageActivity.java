/*
 * Builds the background picker. It counts the bundled backgrounds, adds the first catalogue
 * entry's backgrounds when the catalogue is loaded, and passes that count to BackgroundAdapter in
 * a four-column grid. A tap decodes either the bundled drawable or the downloaded file, shrinks it
 * to the screen through ImageUtils.resizeBitmap, stores it in the static Constants.bitmap and
 * opens CropActivity. The gallery button leads to GalleryImageActivity instead.
 */
package com.sk.postermaker.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.sk.postermaker.R;
import com.sk.postermaker.activity.BaseActivity;
import com.sk.postermaker.activity.MainActivity;
import com.sk.postermaker.adapter.BackgroundAdapter;
import com.sk.postermaker.listener.OnClickCallback;
import com.sk.postermaker.utility.ImageUtils;

import java.util.ArrayList;

/**
 * Starts a new poster: a grid of the bundled and downloaded backgrounds, and a button to take a
 * picture from the device instead. A tapped background, scaled to the screen, goes to CropActivity
 * through Constants.bitmap.
 */
public class BackgrounImageActivity extends BaseActivity {
    private static final String TAG = "BackgrounImageActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background_image);
        ((TextView) findViewById(R.id.txtTitle)).setTypeface(setBoldFont());
        findViewById(R.id.btnGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This route bypasses the scaling and Constants.bitmap step that the grid taps go
                // through.
                startActivity(new Intent(BackgrounImageActivity.this, GalleryImageActivity.class));
            }
        });

        // With the catalogue loaded, its backgrounds follow the bundled ones.
        int size = Constants.Imageid0.length;
        if (MainActivity.allStickerArrayList != null) {
            // get(0) needs the catalogue list to be non-empty. For example, 16 bundled plus 10
            // downloaded gives 26, which is more than the bundled count and tells
            // BackgroundAdapter to include the server list.
            size += MainActivity.allStickerArrayList.get(0).getBackground().size();
        }
        BackgroundAdapter adapter = new BackgroundAdapter(this, Constants.Imageid0, size);
        // The type arguments match what ArtworkAdapter passes: a list, the tapped index, the
        // "null" marker or file path, and the activity.
        adapter.setItemClickCallback(new OnClickCallback<ArrayList<String>, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(ArrayList<String> s, Integer i, String value, Activity activity) {
                // "null" marks a bundled background, i its index; any other value is a file path.
                Bitmap bitmap = value.equals("null") ? BitmapFactory.decodeResource(getResources(), Constants.Imageid0[i]) : BitmapFactory.decodeFile(value);
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                // Both screen dimensions bound the size. The result must be in Constants.bitmap
                // before CropActivity is started.
                Constants.bitmap = ImageUtils.resizeBitmap(bitmap, metrics.widthPixels, metrics.heightPixels);
                startActivity(new Intent(BackgrounImageActivity.this, CropActivity.class));
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Four cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
    }
}
