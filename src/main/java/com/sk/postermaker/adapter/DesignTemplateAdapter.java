package com.sk.postermaker.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.sk.postermaker.create.TemplateInfo;

import java.util.ArrayList;

public class DesignTemplateAdapter extends ArrayAdapter<TemplateInfo> {
    public DesignTemplateAdapter(Context context, ArrayList<TemplateInfo> templates, String catName, int itemWidth) {
        super(context, 0, templates);
    }
}
