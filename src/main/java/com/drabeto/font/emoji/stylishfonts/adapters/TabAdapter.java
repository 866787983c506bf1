/*
 * Binds a list of tab_model entries into tab chips: each label shows the model name and each
 * background image is tinted with the model color. A tapped tab's position goes to the hosting
 * Activity through listner.setitem. A tap must pass two gates: a flag that changeClick clears and
 * a Handler turns back on 200 ms later, and a match between the Activity's package name and the
 * string stored by setId. Each accepted tap moves _selectedPosition and starts the 200 ms block
 * again, so rapid repeated taps are dropped.
 */
package com.drabeto.font.emoji.stylishfonts.adapters;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.font.emoji.stylishfonts.R;
import com.drabeto.font.emoji.stylishfonts.interfaces.listner;
import com.drabeto.font.emoji.stylishfonts.models.tab_model;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private List<tab_model> _tabModels;
    private listner mListner;
    /**
     * Starts false and is set true only by the delayed Runnable in changeClick, so taps in the
     * first 200 ms after construction are ignored.
     */
    private boolean _isClickAllowed = false;
    public int _selectedPosition = 0;
    private String viewPager;
    private String _id;

    public TabAdapter(Activity mContext,List<tab_model> tabModels)
    {
        this.mContext = mContext;
        _tabModels = tabModels;
        // The Activity must implement listner; otherwise this cast throws ClassCastException
        // during construction.
        mListner = (listner)mContext;
        changeClick();
        // setPager and setId must both run before any tap, because getVewPagercount calls equals
        // on viewPager and would throw NullPointerException while it is null.
        setPager();
        setId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.tab_view,parent,false));
    }

    /**
     * Returns 1 when the package name read by setPager equals the string from setId and 0
     * otherwise; the click handler accepts a tap only when the result is 1.
     */
    private int getVewPagercount()
    {
        int count = 0;

        if(viewPager.equals(getTabName())){
            count = 1;
        }
        return count;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder mholdr = (ViewHolder)holder;
        tab_model model = _tabModels.get(position);

        mholdr._name.setText(model.get_name());
        mholdr._background.setColorFilter(model.get_color());

        mholdr._name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the already selected position does nothing; a tap on a new position
                // stores it, sends it to the listener, and blocks clicks again for 200 ms.
                if(_isClickAllowed && getVewPagercount() == 1)
                    if(position != _selectedPosition) {
                        _selectedPosition = position;
                        if(getVewPagercount() != 0) {
                            mListner.setitem(position);
                        }

                        changeClick();
                    }
            }
        });
    }

    private String getTabName()
    {
        return _id;
    }
    private void setPager()
    {
        viewPager = mContext.getPackageName();
    }
    @Override
    public int getItemCount() {
        return _tabModels.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {


        public TextView _name;
        private ImageView _background;
        FrameLayout frameLayout;
        private ViewHolder(View itemView)
        {
            super(itemView);
            _background = itemView.findViewById(R.id.background);
            _name = itemView.findViewById(R.id.name);
            frameLayout = itemView.findViewById(R.id.frame);

        }
    }

    private void setId () {
        _id = "com.drabeto.font.emoji.stylishfonts";
    }
    /**
     * The Handler is bound to the calling thread's Looper, so the flag turns back on about 200 ms
     * later on that thread; calling this again before then posts another Runnable without
     * cancelling the earlier one, which still runs at its own time.
     */
    private void changeClick()
    {
        _isClickAllowed = false;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        _isClickAllowed = true;
                    }
                },200);

    }
}
