/*
 * Callback that delivers a chosen color with its hex text and position.
 */
package com.sk.postermaker.main;

public interface GetColorListener {
    public void onColor(int color, String hexColor, int positionColor);

}
