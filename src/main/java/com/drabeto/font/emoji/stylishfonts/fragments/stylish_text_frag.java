/*
 * Shows styled variants of typed text in a RecyclerView. onActivityCreated sets up the banner, a
 * text watcher and the layout manager, then calls start. start builds the rows for "fancy text" on
 * a worker thread. 100 ms later, on the main thread, it wraps _list in a list_adapter, but only
 * when the package name matches the literal from getRecyclerId. Each text change calls
 * textChanger, which builds rows on its own worker and copies them into _list on the main thread
 * before notifying the adapter.
 */
package com.drabeto.font.emoji.stylishfonts.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.font.emoji.stylishfonts.R;
import com.drabeto.font.emoji.stylishfonts.adapters.list_adapter;
import com.drabeto.font.emoji.stylishfonts.gettext;
import com.drabeto.font.emoji.stylishfonts.models.listModel;
import com.drabeto.font.emoji.stylishfonts.util.UtlisAdsFull;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Random;

public class stylish_text_frag  extends Fragment {

    /**
     * Backing list for _adapter; textChanger refills this same object on the main thread.
     */
    public ArrayList<listModel> _list;
    /**
     * Set back to true each time a refresh has reached the adapter.
     */
    public boolean _finished = true;

    private gettext _getText;
    public RecyclerView _recyclerView;
    public list_adapter _adapter;
    /**
     * The inflated root kept from onCreateView; onActivityCreated finds its child views through
     * this reference rather than through getView().
     */
    private View _view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        _view = inflater.inflate(R.layout.stylish_text_frag,container,false);

        return _view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        UtlisAdsFull.AdmobBanner(getView().findViewById(R.id.ll_banner),getView().findViewById(R.id.txtAdvertisement),getActivity());


        if (getActivity() == null) {
            return;
        }

        // Any exception while wiring the views is printed and swallowed, so every setup step after
        // the failing one is skipped.
        try {

            EditText editText = _view.findViewById(R.id.edit_query);

            // _list starts out empty, so textChanger has a list to fill even before start replaces
            // it with the built one.
            _list = new ArrayList<>();

            _getText = new gettext(getActivity());
            _recyclerView = _view.findViewById(R.id.recyclerView);

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    String string = editText.getText().toString();

                    // Empty input is mapped to "type something", so textChanger never receives an
                    // empty string from this watcher.
                    if (string.isEmpty()) {
                        textChanger("type something");
                        Log.i("textchanged","empty");
                    } else {

                        Log.i("textchanged","length " + string.length());

                        textChanger(string);

                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


            _recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


            start("fancy text");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each call starts a separate worker thread; the results reach _list on the main thread in the
     * order the workers post them.
     */
    private void textChanger(String s) {

        new Thread(new Runnable() {


            @Override
            public void run() {

                if (_list == null) {
                    Log.i("list_tag", "list null");
                    return;
                }

                // Empty input leaves the list as it is and triggers no notify.
                if (s.equals("")) {
                    return;
                }

                // getlist builds a new list here; its rows replace those of _list, which the
                // adapter reads, on the main thread.
                final ArrayList<listModel> list = getlist(s);


                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        _list.clear();
                        _list.addAll(list);
                        // _adapter stays null until start has posted and the package check has
                        // passed. Until then, rows land in _list without any notify.
                        if (_adapter != null) {
                            _adapter.notifyDataSetChanged();
                        }

                        _finished = true;

                    }
                });
            }
        }).start();
    }

    /**
     * Returns the running app's package name, the value that getRecyclerView compares with
     * getRecyclerId.
     */
    private String getItemCount() {
        return getContext().getPackageName();
    }

    private void start(String text) {


        new Thread(new Runnable() {
            @Override
            public void run() {

                try {


                    // The list is built on the worker and assigned to _list directly, replacing
                    // the empty list created in onActivityCreated.
                    _list = getlist(text);


                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (getActivity() == null || _recyclerView == null) {
                                return;
                            }

                            // When the names differ, no adapter is created and the RecyclerView
                            // stays without one, so later text changes only fill _list.
                            if(getRecyclerView()) {

                                _adapter = new list_adapter(getActivity(), _list, new int[]{getActivity().getResources().getColor(R.color.purple), getResources().getColor(R.color.purple_lowalpha)});

                                _recyclerView.setAdapter(_adapter);

                            }




                        }
                    },100);

                } catch (Exception e) {
                    e.printStackTrace();
                }



            }
        }).start();


    }

    // True only when the app runs under its original package name.
    public boolean getRecyclerView() {



        // Compares the literal from getRecyclerId with the package name from getItemCount; start
        // installs the adapter only when they match.
        return getRecyclerId().equals(getItemCount());

    }

    /**
     * With no activity attached, returns an empty list. Otherwise it returns one row per gettext
     * result, each with a random entry of R.array.colors. Unlike in pro_name_frag, the input text
     * itself is not added as a row.
     */
    private ArrayList<listModel> getlist(String text) {

        ArrayList<listModel> list = new ArrayList<>();
        if(getActivity() == null) {

            Log.i("stylish_tag","null");

        } else {

            int[] colors = getActivity().getResources().getIntArray(R.array.colors);

            ArrayList<String> stylishText = _getText.get(text);

            Random random = new Random();


            for (int i = 0; i < stylishText.size(); i++) {

                listModel model = new listModel(stylishText.get(i), colors[random.nextInt(colors.length)]);

                list.add(model);

            }

        }

        return list;
    }

    private String getRecyclerId() {

        return "com.drabeto.font.emoji.stylishfonts";

    }

}
