package com.sk.postermaker.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.sk.postermaker.model.ImageModel;

import java.util.ArrayList;

public class GalleryAdapter extends ArrayAdapter<ImageModel> {
    public GalleryAdapter(Activity context, ArrayList<ImageModel> images) {
        super(context, 0, images);
    }
}
