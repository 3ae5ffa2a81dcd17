/*
 * Sets up the shared ArtworkAdapter for backgrounds by overriding its download address, cache
 * folder and bundled marker once the super constructor has run.
 */
package com.sk.postermaker.adapter;

import android.app.Activity;

import com.sk.postermaker.activity.MainActivity;
import com.sk.postermaker.main.Constants;

/**
 * ArtworkAdapter over the backgrounds: the bundled ones, then, when size counts more, the
 * catalogue's, kept in the sticker/bg folder. A bundled item's tap passes "null" with its index,
 * a downloaded one's its file path.
 */
public class BackgroundAdapter extends ArtworkAdapter {

    public BackgroundAdapter(Activity context, int[] bundled, int size) {
        // The server list is read only when size exceeds the bundled count, which
        // BackgrounImageActivity makes true only after allStickerArrayList is loaded. An empty
        // server list gives equal counts and passes null.
        super(context, bundled, size > bundled.length ? MainActivity.allStickerArrayList.get(0).getBackground() : null, "", 0);
        halfURL = Constants.backgroundHalfURL;
        folder = "/bg";
        bundledValue = "null";
    }
}
