package com.sk.postermaker.main;

import com.sk.postermaker.activity.BaseActivity;

public class MyPosterActivity extends BaseActivity {
}
