/*
 * Turns a list of TemplateInfo into image cells for an AbsListView. Each cell's ImageView is
 * reused when one is recycled, and Glide loads the thumbnail either from a path or from a drawable
 * id looked up by name.
 */
package com.sk.postermaker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sk.postermaker.create.TemplateInfo;

import java.util.ArrayList;

/**
 * Template grid cells showing each template's thumbnail, itemWidth wide in the 3:4 shape of the
 * thumbnails. Built-in thumbnails are drawables named by THUMB_URI; the user's designs (MY_TEMP)
 * keep theirs in the file at THUMB_URI.
 */
public class DesignTemplateAdapter extends ArrayAdapter<TemplateInfo> {
    private static final String TAG = "DesignTemplateAdapter";
    private String catName;
    private int itemWidth;

    public DesignTemplateAdapter(Context context, ArrayList<TemplateInfo> templates, String catName, int itemWidth) {
        super(context, 0, templates);
        this.catName = catName;
        this.itemWidth = itemWidth;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(getContext());
            // Layout params are set only when a cell is created, and recycled cells keep theirs.
            // The height uses integer division: itemWidth 300 gives 400, and 301 gives 401.
            imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth * 4 / 3));
        }
        String thumb = getItem(position).getTHUMB_URI();
        // Every category other than MY_TEMP is treated as a drawable name. getIdentifier returns 0
        // when no drawable in this package has that name.
        if (catName.equals("MY_TEMP")) {
            Glide.with(getContext()).load(thumb).dontAnimate().into(imageView);
        } else {
            Glide.with(getContext()).load(getContext().getResources().getIdentifier(thumb, "drawable", getContext().getPackageName())).dontAnimate().into(imageView);
        }
        return imageView;
    }
}
