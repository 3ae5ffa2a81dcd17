/*
 * Shows every saved poster PNG in a grid, newest first, and hands a tapped one to an external
 * viewer. onCreate reads the folder once into images. The grid adapter and the click handler share
 * that list, so a grid position indexes straight into it. A poster saved while this screen is open
 * shows only after the activity is created again.
 */
package com.sk.postermaker.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.sk.postermaker.R;
import com.sk.postermaker.activity.BaseActivity;
import com.sk.postermaker.adapter.GalleryAdapter;
import com.sk.postermaker.model.ImageModel;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The posters saved in Constants.getPosterFolder(), newest first. A tap opens one in an image
 * viewer.
 */
public class MyPosterActivity extends BaseActivity {
    private static final String TAG = "MyPosterActivity";
    private ArrayList<ImageModel> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_poster);
        ((TextView) findViewById(R.id.txtTitle)).setTypeface(setBoldFont());
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The folder is missing until the first poster is saved.
        File[] files = Constants.getPosterFolder().listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".png");
            }
        });
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // The arguments are swapped so that larger timestamps, the newer files, sort
                    // first.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File file : files) {
                ImageModel imageModel = new ImageModel();
                imageModel.setPath(file.getPath());
                images.add(imageModel);
            }
        }

        GridView gridView = (GridView) findViewById(R.id.grid_view);
        // The empty view replaces the grid whenever images has no entries, including when
        // listFiles returned null.
        gridView.setEmptyView(findViewById(R.id.txt_empty));
        gridView.setAdapter(new GalleryAdapter(this, images));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The file is shared as a content URI under the authority package name plus
                // ".provider". The read-permission flag lets the receiving viewer open that URI.
                Uri uri = FileProvider.getUriForFile(MyPosterActivity.this, getPackageName() + ".provider", new File(images.get(i).getPath()));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "image/png");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }
        });
    }
}
