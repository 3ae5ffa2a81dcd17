/*
 * Bitmap sizing helpers: a dp-to-pixel conversion, a shape-keeping fit inside a box, and a
 * shape-keeping fill of a box that trims the overflow.
 */
package com.sk.postermaker.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

public class ImageUtils {

    public static float dpToPx(Context context, int dp) {
        // Float result, not rounded: at density 2, 8 dp gives 16.0.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Scales the bitmap, keeping its shape, so that it fits within maxWidth x maxHeight.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        // The smaller ratio wins so both sides fit, and it may exceed 1 and enlarge; 300x400 into
        // 320x470 takes min(1.067, 1.175), giving 320x427 after rounding, and Math.max keeps each
        // side at least 1.
        float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * Scales the bitmap to cover newWidth x newHeight, keeping its shape, and cuts off what falls
     * outside, evenly on both sides.
     */
    public static Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth) {
        // The larger ratio wins so the box is covered; height comes before width in the
        // parameters. 320x240 into 240x240 gives scale 1 and left -40, so 40 pixels are cut from
        // each side.
        float scale = Math.max(newWidth / (float) source.getWidth(), newHeight / (float) source.getHeight());
        float scaledWidth = scale * source.getWidth();
        float scaledHeight = scale * source.getHeight();
        float left = (newWidth - scaledWidth) / 2;
        float top = (newHeight - scaledHeight) / 2;
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        new Canvas(dest).drawBitmap(source, null, new RectF(left, top, left + scaledWidth, top + scaledHeight), null);
        return dest;
    }
}
