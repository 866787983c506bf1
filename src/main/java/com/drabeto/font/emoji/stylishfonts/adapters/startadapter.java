/*
 * Feeds a rating grid one cell per label, each cell being the root of the `griditem` layout. That
 * root must be a `TextView`, because `getView` casts it to one to set the label.
 */
package com.drabeto.font.emoji.stylishfonts.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabeto.font.emoji.stylishfonts.R;

/**
 * Grid adapter of the rating prompt: one cell for each label.
 */
public class startadapter extends BaseAdapter {

    private String[] _labels;
    private Context mContext;

    public startadapter(String[] labels, Context mContext)
    {
        _labels = labels;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null labels array throws here on the grid's first count.
        return _labels.length;
    }

    @Override
    public Object getItem(int i) {
        return _labels[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View currentView, ViewGroup viewGroup) {
        // A recycled cell is only relabelled. A new one is inflated with the grid as parent for
        // its layout params but not attached, because the grid adds it itself.
        if (currentView == null)
        {
            currentView = LayoutInflater.from(mContext).inflate(R.layout.griditem, viewGroup, false);
        }
        ((TextView) currentView).setText(_labels[i]);
        return currentView;
    }
}
