/*
 * Serves the same listModel rows as list_adapter to a BaseAdapter-backed list, with _color[0]
 * tinting the icons and _color[1] painting the background. The copy icon puts the string on the
 * clipboard and shows a toast. The dropdown icon hands the string and tint to the hosting
 * context's dropdown.showText. There is no row tap handler and no rating prompt.
 */
package com.drabeto.font.emoji.stylishfonts.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.drabeto.font.emoji.stylishfonts.R;
import com.drabeto.font.emoji.stylishfonts.interfaces.dropdown;
import com.drabeto.font.emoji.stylishfonts.models.listModel;

import java.util.List;

public class list_adapterView extends BaseAdapter {
    private Context mContext;
    private List<listModel> _items;
    private int[] _color;
    private dropdown _dropDown;

    /**
     * The context must implement dropdown or this cast throws ClassCastException, and color must
     * hold at least two entries.
     */
    public list_adapterView(Context mContext,List<listModel> items,int[] color)
    {
        this.mContext = mContext;
        _items = items;
        _color = color;
        _dropDown = (dropdown)mContext;
    }

    @Override
    public int getCount() {
        return _items.size();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 5 and the last position report type 0 and the rest type 1, within the two types
        // declared by getViewTypeCount.
        if (position == 5 || position == _items.size() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public View getView(int i, View currentView, ViewGroup viewGroup) {

        int type = getItemViewType(i);



        // A new row is inflated on every call, so the incoming currentView is discarded, and the
        // tag set below is never read back in this method.
        currentView = LayoutInflater.from(mContext).inflate(R.layout.item,viewGroup,false);

        itemHolder vd = new itemHolder();

        vd._dropDown = currentView.findViewById(R.id.dropdown);
        vd._copy = currentView.findViewById(R.id.copy);
        vd._text = currentView.findViewById(R.id.text);
        vd._numImg = currentView.findViewById(R.id.imgnum);
        vd._background = currentView.findViewById(R.id.background);
        vd._num = currentView.findViewById(R.id.num);
        currentView.setTag(vd);


        final listModel listmodel = _items.get(i);
        vd._text.setText(listmodel.get_name());
        vd._numImg.setColorFilter(_color[0]);
        vd._background.setBackgroundColor(_color[1]);
        // Positions 5 and 6 both show 6.
        if(i > 5) {
            // From position 6 on, the shown number equals the position itself: position 9 shows 9.
            vd._num.setText(String.valueOf(i));
        }else
        {
            vd._num.setText(String.valueOf(i + 1));
        }
        vd._dropDown.setColorFilter(_color[0]);
        vd._copy.setColorFilter(_color[0]);

        vd._copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(listmodel.get_name(), listmodel.get_name());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mContext, mContext.getString(R.string.copied), Toast.LENGTH_SHORT).show();

            }
        });

        // Unlike list_adapter, the dropdown icon here calls showText instead of copying.
        vd._dropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _dropDown.showText(listmodel.get_name(), _color[0]);
            }
        });
        return currentView;
    }

    private class itemHolder
    {

        private ImageView _background;
        private ImageView _dropDown;
        private ImageView _copy;
        private TextView _text;
        private TextView _num;
        private ImageView _numImg;
    }

    /**
     * getItem and getItemId return fixed placeholders, so callers must use the position to reach
     * _items.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
}
