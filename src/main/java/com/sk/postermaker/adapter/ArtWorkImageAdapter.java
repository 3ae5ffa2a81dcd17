/*
 * Lists the artwork pictures of one category. The first nine positions come from bundled
 * drawables, and later positions come from PNG files under the stored sdcard path. The item count
 * is the bundled array length plus imageSize. A tap passes the position, and a file path built the
 * same way, to the callback from setItemClickCallback, which must be set before any tap.
 */
package com.sk.postermaker.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sk.postermaker.R;
import com.sk.postermaker.listener.OnClickCallback;
import com.sk.postermaker.main.Constants;
import com.sk.postermaker.utils.Preferenc;

import java.io.File;
import java.util.ArrayList;

public class ArtWorkImageAdapter
        extends RecyclerView.Adapter<ArtWorkImageAdapter.ViewHolder> {
    int size = 0;
    Activity context;
    int[] artworkImage;
    private int category;
    private Preferenc preferenc;
    private OnClickCallback<ArrayList<String>, Integer, String, Activity> mSingleCallback;

    public ArtWorkImageAdapter(Activity context, int[] artworkImage, int imageSize, int category) {

        this.context = context;
        this.artworkImage = artworkImage;
        this.category = category;
        // For example, 9 bundled images and an imageSize of 5 give 14 rows.
        size = artworkImage.length + imageSize;
        preferenc = new Preferenc(context);
    }

    @Override
    public int getItemCount() {
        return size;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The split is fixed at nine rather than artworkImage.length, so positions 0 to 8 index
        // the array directly and it needs at least nine entries when the list has that many rows.
        if (position < 9) {
            Glide.with(context).load(artworkImage[position]).placeholder(R.drawable.placeholder_artwork).into(holder.imageView);
        } else {
            // File names are 1-based: position 9 in category 2 maps to cat2/ic_offer_10.png under
            // the sdcard path. When the file is missing, nothing is loaded into the view.
            File imgFile = new File(preferenc.getString(Constants.sdcardPath) + "/cat" + category + "/ic_offer_" + (position + 1) + ".png");
            if (imgFile.exists()) {
                Glide.with(context).load(imgFile.getPath()).thumbnail(0.1f).dontAnimate().fitCenter().placeholder(R.drawable.no_image).error(R.drawable.no_image).into(holder.imageView);
            }
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is built for every position, bundled ones included, and whether the
                // file exists is not checked before the callback.
                mSingleCallback.onClickCallBack(null, position, new File(preferenc.getString(Constants.sdcardPath) + "/cat" + category + "/ic_offer_" + (position + 1) + ".png").getPath(), context);
            }
        });
    }

    public void setItemClickCallback(final OnClickCallback onClickCallback) {
        this.mSingleCallback = onClickCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.artwork_image_listrow, parent, false));
        parent.setId(viewType);
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are not shared between rows.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView imageView;
        LinearLayout layout;

        public ViewHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.item_image);
            layout = (LinearLayout) v.findViewById(R.id.lay);
        }
    }
}
