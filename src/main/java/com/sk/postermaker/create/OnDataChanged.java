/*
 * Lets the templates screen ask a page to reload its list and to update its updateInstLay state.
 */
package com.sk.postermaker.create;

/**
 * Told by the templates screen when the editor returns, so a page reloads its templates.
 */
public interface OnDataChanged {
    void updateAdapter();

    void updateInstLay(boolean z);
}
