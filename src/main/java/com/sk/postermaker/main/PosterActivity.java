package com.sk.postermaker.main;

import android.widget.ImageView;

import com.sk.postermaker.activity.BaseActivity;
import com.sk.postermaker.sticker_fragment.GetSnapListener;

public class PosterActivity extends BaseActivity implements GetSnapListener {
    public static ImageView background_img;

    @Override
    public void onSnapFilter(int position, int code, String path) {
    }
}
