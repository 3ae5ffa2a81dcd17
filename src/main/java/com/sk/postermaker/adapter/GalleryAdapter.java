/*
 * Fills grid cells with the picture at each ImageModel's path. A recycled ImageView is reused, and
 * Glide loads and crops the picture into it.
 */
package com.sk.postermaker.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sk.postermaker.model.ImageModel;

import java.util.ArrayList;

/**
 * Grid cells showing the picture file of each ImageModel, as squares the width of a column.
 */
public class GalleryAdapter extends ArrayAdapter<ImageModel> {
    private static final String TAG = "GalleryAdapter";
    private Activity activity;

    public GalleryAdapter(Activity context, ArrayList<ImageModel> images) {
        super(context, 0, images);
        this.activity = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // The anonymous subclass makes the cell square without layout params. It is built only
            // when no view is being recycled.
            imageView = new ImageView(activity) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // The height follows the column width, which makes the cell square.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
        }
        // centerCrop fills the square cell and trims the longer side. dontAnimate drops Glide's
        // transition, so a recycled cell switches pictures at once.
        Glide.with(activity).load(getItem(position).getPath()).dontAnimate().centerCrop().into(imageView);
        return imageView;
    }
}
