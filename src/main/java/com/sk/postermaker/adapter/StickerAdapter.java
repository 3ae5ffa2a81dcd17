/*
 * Sets the shared ArtworkAdapter's download address and cache folder for one sticker category once
 * the super constructor has run.
 */
package com.sk.postermaker.adapter;

import android.app.Activity;

import com.sk.postermaker.main.Constants;

import java.util.List;

/**
 * ArtworkAdapter over a sticker category: server stickers come from the sticker URL and are kept
 * in the sticker folder cat0..cat27 of their category.
 */
public class StickerAdapter extends ArtworkAdapter {

    public StickerAdapter(Activity context, int[] stickerOffline, List<String> stickerServer, String categoryName, int category) {
        super(context, stickerOffline, stickerServer, categoryName, category);
        halfURL = Constants.stickerHalfURL;
        // The folder follows the category index, so category 5 stores its files under /cat5.
        folder = "/cat" + category;
    }
}
