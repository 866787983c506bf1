/*
 * Feeds a list with one leading video row followed by one text row per help_model. Position 0 uses
 * the watch_vide layout, whose text opens a fixed web address through an ACTION_VIEW Intent
 * started from mContext when tapped. Every later position uses help_item and shows the model's two
 * strings. Holders stored in view tags let recycled rows skip findViewById.
 */
package com.drabeto.font.emoji.stylishfonts.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabeto.font.emoji.stylishfonts.R;
import com.drabeto.font.emoji.stylishfonts.models.help_model;

import java.util.List;

public class help_adapter extends BaseAdapter {

    public Context mContext;
    private List<help_model> _models;


    public help_adapter(Context mContext,List<help_model> models)
    {
        this.mContext = mContext;
        _models = models;
    }

    @Override
    public int getCount() {
        // Adds one row for the video entry at position 0, so three models give four rows.
        return _models.size() + 1;
    }

    private final int TEXT = 1;
    private final int VIDEO = 0;
    @Override
    public int getViewTypeCount() {
        // Declaring two types makes the list pass back only a recycled view of the same layout, so
        // the tag cast in getView gets the matching holder class.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        if(position == 0)
        {
            return VIDEO;
        }else
        {
            return TEXT;
        }
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View currentView, ViewGroup viewGroup) {
        if(getItemViewType(i) == TEXT)
        {
            if(currentView == null)
            {
                currentView = LayoutInflater.from(mContext).inflate(R.layout.help_item,viewGroup,false);


            viewHolder vd = new viewHolder();
                vd._one = currentView.findViewById(R.id.one);
                vd._two = currentView.findViewById(R.id.two);
                currentView.setTag(vd);
            }

            viewHolder vd = (viewHolder)currentView.getTag();

            // Text rows start at position 1, so the model index is shifted down by one: position 2
            // shows _models.get(1).
            help_model model = _models.get(i - 1);

            vd._one.setText(model.get_one());
            vd._two.setText(model.get_two());
            
        }else
        {
            if(currentView == null)
            {
                currentView = LayoutInflater.from(mContext).inflate(R.layout.watch_vide,viewGroup,false);


                watchHolder vd = new watchHolder();
                vd._text = currentView.findViewById(R.id.text);
                currentView.setTag(vd);
            }

            watchHolder vd = (watchHolder)currentView.getTag();

            vd._text.setText(mContext.getString(R.string.watchvideo));

            // The listener is set again on every call, replacing any earlier one on a recycled
            // view.
            vd._text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);

                    webIntent.setData(Uri.parse("https://youtu.be/kE0cp5tKAYk"));
                    mContext.startActivity(webIntent);
                }
            });
        }
        return currentView;
    }

    private class watchHolder
    {
        public TextView _text;

    }
    private class viewHolder
    {
        public TextView _one;
        public TextView _two;
    }
}
