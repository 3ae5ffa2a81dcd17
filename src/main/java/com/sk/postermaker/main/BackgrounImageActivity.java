package com.sk.postermaker.main;

import com.sk.postermaker.activity.BaseActivity;

public class BackgrounImageActivity extends BaseActivity {
}
