/*
 * Shows a row of artwork categories, each an icon and a name, with one row highlighted as
 * selected. The three arrays passed in are read at the same index, and the length of
 * artworkIconNormal sets the item count, so the other two arrays must be at least as long. The
 * selection lives in selected_position. A tap first reports the index to the callback given to
 * setItemClickCallback, then rebinds the old and new rows so their colours and icons swap.
 * setItemClickCallback must be called before any tap, because the callback field starts out null.
 */
package com.sk.postermaker.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.postermaker.R;
import com.sk.postermaker.listener.OnClickCallback;

import java.util.ArrayList;

public class ArtWorkCategoryAdapter
        extends RecyclerView.Adapter<ArtWorkCategoryAdapter.ViewHolder> {
    /**
     * Index of the highlighted row; it starts at 0, so the first category shows as selected before
     * any tap.
     */
    int selected_position = 0;
    Activity context;
    int[] artworkIconNormal, artworkIconSelected;
    String[] artworkName;
    private OnClickCallback<ArrayList<String>, Integer, String, Activity> mSingleCallback;

    public ArtWorkCategoryAdapter(Activity context, int[] artworkIconNormal, int[] artworkIconSelected, String[] artworkName) {

        this.context = context;
        this.artworkIconNormal = artworkIconNormal;
        this.artworkIconSelected = artworkIconSelected;
        this.artworkName = artworkName;
    }

    @Override
    public int getItemCount() {
        return artworkIconNormal.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (selected_position == position) {
            holder.name.setText(artworkName[position]);
            holder.name.setTextColor(context.getResources().getColor(R.color.crop_selected_color));
            holder.imageView.setImageResource(artworkIconSelected[position]);
        } else {
            holder.name.setText(artworkName[position]);
            holder.name.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.imageView.setImageResource(artworkIconNormal[position]);
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSingleCallback.onClickCallBack(null, position, "", context);

                // Rebinding the old row before selected_position moves clears its highlight, and
                // the second call draws the new one. For example, tapping row 3 while row 0 is
                // selected rebinds rows 0 and 3.
                notifyItemChanged(selected_position);
                selected_position = position;
                notifyItemChanged(selected_position);
            }
        });
    }

    public void setItemClickCallback(final OnClickCallback onClickCallback) {
        this.mSingleCallback = onClickCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.artwork_listrow, parent, false));
        // Each call sets the parent list's id to the view type, which here is the position.
        parent.setId(viewType);
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder from one position for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Walks the view tree depth first and gives every TextView leaf the Exo2 medium font from
     * assets, loading the typeface again for each view. Button and EditText both extend TextView,
     * so the first branch already catches them.
     */
    public void setMyFontNormal(ViewGroup vg) {
        View child = null;
        for (int i = 0; i < vg.getChildCount(); i++) {
            child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                setMyFontNormal((ViewGroup) child);
            } else {
                if (child instanceof TextView) {
                    ((TextView) child).setTypeface(Typeface.createFromAsset(context.getAssets(), "font/Exo2-Medium.otf"));
                } else if (child instanceof Button) {
                    ((TextView) child).setTypeface(Typeface.createFromAsset(context.getAssets(), "font/Exo2-Medium.otf"));
                } else if (child instanceof EditText) {
                    ((TextView) child).setTypeface(Typeface.createFromAsset(context.getAssets(), "font/Exo2-Medium.otf"));
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView imageView;
        LinearLayout layout;

        public ViewHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.item_image);
            name = (TextView) v.findViewById(R.id.name);
            layout = (LinearLayout) v.findViewById(R.id.lay);

            // Applies the font to the row's main container once, when each holder is created.
            setMyFontNormal((ViewGroup) v.findViewById(R.id.main));
        }
    }
}
