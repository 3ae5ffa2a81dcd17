/*
 * One callback through which a chosen artwork or sticker, bundled or downloaded, reaches its
 * implementer.
 */
package com.sk.postermaker.sticker_fragment;

/**
 * Implemented by the editor. code 22..32 is an artwork category (code - 22), 33..60 a sticker
 * category (code - 33); path is "" for a bundled item at position, else the downloaded file.
 */
public interface GetSnapListener {
    void onSnapFilter(int position, int code, String path);
}
