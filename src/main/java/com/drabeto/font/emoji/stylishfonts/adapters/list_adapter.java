/*
 * Binds listModel strings into numbered RecyclerView rows, tinting the icons with _color[0] and
 * painting the background with _color[1]. A tap on the text or the row passes the string and tint
 * to the hosting context's dropdown.showText. The copy and dropdown icons put the string on the
 * clipboard, show a toast and may open a rating dialog. The dialog appears only while the static
 * Main2Activity._can_show_rating is set and the "rated" preference is still false. Any choice in
 * the dialog, or closing it, sets that preference so the dialog is not offered again.
 */
package com.drabeto.font.emoji.stylishfonts.adapters;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.drabeto.font.emoji.stylishfonts.Main2Activity;
import com.drabeto.font.emoji.stylishfonts.R;
import com.drabeto.font.emoji.stylishfonts.interfaces.dropdown;
import com.drabeto.font.emoji.stylishfonts.models.listModel;

import java.util.List;

public class list_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    private List<listModel> _items;
    public int[] _color;
    public dropdown _dropDown;
    /**
     * color must hold at least two entries, read as _color[0] and _color[1]; the context must
     * implement dropdown or the cast below throws ClassCastException.
     */
    public list_adapter(Context mContext,List<listModel> items,int[] color)
    {
        this.mContext = mContext;
        _items = items;
        _color = color;
        _dropDown = (dropdown)mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The viewType from getItemViewType is not consulted, so every row uses the same item
        // layout.
        return new Viewholdr(LayoutInflater.from(mContext).inflate(R.layout.item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        // Any exception while binding is printed and swallowed, which can leave a recycled row
        // showing part of its earlier content.
        try {

            Viewholdr vd = (Viewholdr)holder;
            final listModel listmodel = _items.get(position);




            vd._text.setText(listmodel.get_name());

            vd._text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _dropDown.showText(listmodel.get_name(), _color[0]);
                }
            });
            vd._numImg.setColorFilter(_color[0]);
            vd._background.setBackgroundColor(_color[1]);
            // Row numbers are one-based: position 0 shows 1.
            vd._num.setText(String.valueOf(position + 1));
            vd._dropDown.setColorFilter(_color[0]);
            vd._copy.setColorFilter(_color[0]);

            vd._copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The same string serves as both the clip label and the copied text.
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(listmodel.get_name(), listmodel.get_name());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(mContext, mContext.getString(R.string.copied), Toast.LENGTH_SHORT).show();

                        showRating();

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            // The dropdown icon copies to the clipboard like the copy icon, while a tap on the
            // text or the row calls showText instead.
            vd._dropDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(listmodel.get_name(), listmodel.get_name());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(mContext, mContext.getString(R.string.copied), Toast.LENGTH_SHORT).show();

                        showRating();

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
            vd.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _dropDown.showText(listmodel.get_name(), _color[0]);
                }
            });
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return _items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for position 5 and for the last position, 1 for all others; with three items
        // only position 2 gets 0.
        if (position == 5 || position == _items.size() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    private class Viewholdr extends RecyclerView.ViewHolder {

        private ImageView _background;
        private ImageView _dropDown;
        private ImageView _copy;
        private TextView _text;
        private TextView _num;
        private ImageView _numImg;
        private ScrollView _scroll;
        private Viewholdr(View itemView)
        {
            super(itemView);
            _dropDown = itemView.findViewById(R.id.dropdown);
            _copy = itemView.findViewById(R.id.copy);
            _text = itemView.findViewById(R.id.text);
            _num = itemView.findViewById(R.id.num);
            _numImg = itemView.findViewById(R.id.imgnum);
            _background = itemView.findViewById(R.id.background);
        }
    }

    /**
     * Runs after each successful copy and reads the preference every time, so once rated() has run
     * no further dialog opens.
     */
    private void showRating ()
    {

        if (Main2Activity._can_show_rating && isRated() == false) {
            show_rating();
        }

    }
    private void  show_rating ()
    {
        Dialog dialog = new Dialog(mContext);

        // With a non-null root and no attach flag, inflate attaches the star layout to the new
        // ConstraintLayout and returns that root, which then becomes the dialog content.
        ConstraintLayout layout = (ConstraintLayout)LayoutInflater.from(mContext)
                .inflate(R.layout.star, new ConstraintLayout(mContext));

        dialog.setContentView(layout);
        // The transparent window background and the full-width, wrap-height window size let the
        // inflated layout alone define what the dialog shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.WRAP_CONTENT);

        GridView gridView = layout.findViewById(R.id.grid);
        // Five grid cells labelled 1 to 5, so the click index i runs from 0 to 4.
        gridView.setAdapter(new startadapter(new String[]{"1","2","3","4","5"},mContext));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                dialog.cancel();
                // Only the fifth cell (i == 4) passes i > 3 and opens the store listing built from
                // the package name; cells 0 to 3 show a thank-you toast instead.
                if(i > 3) {
                    Intent share = new Intent(Intent.ACTION_VIEW);

                    share.setData(Uri.parse("https://play.google.com/store/apps/details?id="+mContext.getPackageName()));
                    mContext.startActivity(share);
                }else
                {
                    // This toast uses the application context returned by FacebookSdk rather than
                    // mContext.
                    Toast.makeText(FacebookSdk.getApplicationContext(),
                        "Thanks for rating", Toast.LENGTH_SHORT).show();
                }
                // Every choice in the grid marks the app as rated, so the dialog is not shown
                // again.
                rated();
            }
        });
        layout.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                rated();
            }
        });



        dialog.show();
    }
    private boolean isRated() {
        return mContext.getSharedPreferences("rated", Context.MODE_PRIVATE).getBoolean("rated", false);
    }

    private void rated()
    {
        // commit() writes synchronously, so isRated already sees true on the next copy tap.
        mContext.getSharedPreferences("rated", Context.MODE_PRIVATE).edit().putBoolean("rated", true).commit();
    }
}
