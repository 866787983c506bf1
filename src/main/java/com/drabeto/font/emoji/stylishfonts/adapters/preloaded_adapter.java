/*
 * Binds listModel strings into RecyclerView rows built from preloaded_item. Each row's number icon
 * is tinted with that model's own color, the copy and dropdown icons with _color[0], and the text
 * background is filled with _color[1]. Copying puts the string on the clipboard and shows a toast.
 * Tapping the dropdown icon or anywhere on the row sends the string and _color[0] to the hosting
 * context's dropdown.showText, and no rating prompt follows a copy.
 */
package com.drabeto.font.emoji.stylishfonts.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.font.emoji.stylishfonts.R;
import com.drabeto.font.emoji.stylishfonts.interfaces.dropdown;
import com.drabeto.font.emoji.stylishfonts.models.listModel;

import java.util.List;

public class preloaded_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    private List<listModel> _items;
    public int[] _color;
    public dropdown _dropDown;
    /**
     * The context must implement dropdown or this cast throws ClassCastException; color must hold
     * at least two entries.
     */
    public preloaded_adapter(Context mContext,List<listModel> items,int[] color)
    {
        this.mContext = mContext;
        _items = items;
        _color = color;
        _dropDown = (dropdown)mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row, including position 0, is inflated from the same layout whatever the viewType.
        return new Viewholdr(LayoutInflater.from(mContext).inflate(R.layout.preloaded_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {



        Viewholdr vd = (Viewholdr)holder;
        final listModel listmodel = _items.get(position);

        vd._text.setText(listmodel.get_name());
        // Unlike the other icons, the number icon takes its tint from the model rather than from
        // _color.
        vd._numImg.setColorFilter(listmodel.get_color());
        vd._text.setBackgroundColor(_color[1]);

        // Numbering is zero-based here: the first row shows 0 and the third shows 2.
        vd._num.setText(String.valueOf(position));

        vd._dropDown.setColorFilter(_color[0]);
        vd._copy.setColorFilter(_color[0]);

        vd._copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the copy action is wrapped in try; an exception while binding the row
                // itself reaches the RecyclerView.
                try {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(listmodel.get_name(), listmodel.get_name());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mContext, mContext.getString(R.string.copied), Toast.LENGTH_SHORT).show();

                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        vd._dropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dropDown.showText(listmodel.get_name(), _color[0]);
            }
        });
        // A row tap and a dropdown tap both call showText with the same arguments.
        vd.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            _dropDown.showText(listmodel.get_name(), _color[0]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return _items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row reports type 0; every other row reports 1.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    private class Viewholdr extends RecyclerView.ViewHolder {

        public TextView _text;
        public TextView _num;
        public ImageView _numImg;
        public ImageView _dropDown;
        public ImageView _copy;
        private ScrollView _scroll;

        private Viewholdr(View itemView)
        {
            super(itemView);
            _dropDown = itemView.findViewById(R.id.dropdown);
            _copy = itemView.findViewById(R.id.copy);
            _text = itemView.findViewById(R.id.text);
            _num = itemView.findViewById(R.id.num);
            _numImg = itemView.findViewById(R.id.imgnum);
        }
    }

}
