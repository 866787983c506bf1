/*
 * Turns typed text into a list of styled variants and offers a grid of symbols to insert at the
 * cursor. onActivityCreated wires the views and starts a worker that loads the symbols. After 500
 * ms on the main thread it fills the grid and calls setUpArts for the first time. Once that call
 * has created the RecyclerView adapter, later calls from the text watcher rebuild rows on a worker
 * and swap them into the same list. getlist builds the rows from gettext and the colors array, so
 * _getText and _colors must be set before it runs.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.font.emoji.stylishfonts.R;
import com.drabeto.font.emoji.stylishfonts.adapters.list_adapter;
import com.drabeto.font.emoji.stylishfonts.getArt;
import com.drabeto.font.emoji.stylishfonts.gettext;
import com.drabeto.font.emoji.stylishfonts.models.listModel;
import com.drabeto.font.emoji.stylishfonts.util.UtlisAdsFull;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Random;

public class pro_name_frag extends Fragment {

    /**
     * Shared list backing _adapter; it is refilled in place on the main thread, so the adapter
     * keeps the same reference.
     */
    public ArrayList<listModel> _models;
    /**
     * Stays null until a setUpArts call has posted its result on the main thread; setUpArts uses
     * that null to choose between creating the adapter and refreshing it.
     */
    public list_adapter _adapter;
    public boolean _finished = true;
    /**
     * Filled by the worker in onActivityCreated; grid positions index straight into this array
     * because the grid's ArrayAdapter is built from the same array.
     */
    public String[] _symbols;
    public getArt _getArt;
    /**
     * Toggled by textChoose1 and reset on a grid click; the grid is shown while it is true.
     */
    public boolean _isGridVisible = false;
    private gettext _getText;
    /**
     * The palette from R.array.colors; getlist picks one entry at random for each row.
     */
    private int[] _colors;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_FULLSCREEN);

        return inflater.inflate(R.layout.pro_name_frag, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        UtlisAdsFull.AdmobBanner(getView().findViewById(R.id.ll_banner), getView().findViewById(R.id.txtAdvertisement), getActivity());

        if (getActivity() == null || getView() == null) {
            return;
        }

        // These three fields must be set before the worker below starts and before any text
        // change, because getSpinnerData and getlist read them.
        _getArt = new getArt(getActivity());
        _getText = new gettext(getActivity());
        _colors = getResources().getIntArray(R.array.colors);

        EditText editText = getView().findViewById(R.id.edit_query);

        TextView textView = getView().findViewById(R.id.textChoose1);

        GridView gridView = getView().findViewById(R.id.gridView);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                gridView.setVisibility(View.GONE);
                _isGridVisible = false;


                // The symbol is inserted at the selection start rather than appended. The edit
                // then fires the text watcher, which rebuilds the styled list.
                editText.getText().insert(editText.getSelectionStart(), _symbols[position]);

            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (_isGridVisible) {

                    gridView.setVisibility(View.GONE);
                    _isGridVisible = false;

                } else {

                    gridView.setVisibility(View.VISIBLE);
                    _isGridVisible = true;

                }


            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {

                ArrayList<String> list = getSpinnerData();
                _symbols = _getArt.getSymbols();

                list.add(0, "Normal");

                // The 500 ms delay runs after _getArt.getSymbols() has filled _symbols on the
                // background thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // By the time this runs, 500 ms later, the fragment may have lost its
                        // activity, so the method returns without touching views.
                        if (getActivity() == null || gridView == null || _symbols == null || editText == null) {
                            return;
                        }

                        gridView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.griditem, _symbols));

                        // The adapter is normally still null here, so this call takes the creating
                        // branch of setUpArts, where empty text is replaced by "pro gamer".
                        setUpArts(0, editText.getText().toString());

                        editText.setTextColor(getResources().getColor(R.color.purple));


                    }
                }, 500);


            }
        }).start();


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Empty input shows the variants of the placeholder "Write something" instead of
                // an empty list.
                if (editText.getText().toString().isEmpty()) {

                    setUpArts(0, "Write something");

                } else {

                    setUpArts(0, editText.getText().toString());

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Picks its branch by _adapter: with an adapter it refreshes rows in place; without one it
     * sets up the RecyclerView. Each call starts its own worker thread, and the results are
     * applied on the main thread in the order the workers post them.
     */
    public void setUpArts(int index, String toText) {


        if (_adapter != null) {

            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Builds the new rows off the main thread; they replace those of _models,
                    // which the adapter is reading, on the main thread with the notify.
                    final ArrayList<listModel> models = getlist(toText, index);

                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            _models.clear();
                            _models.addAll(models);
                            _adapter.notifyDataSetChanged();
                            _finished = true;
                        }
                    });

                }
            }).start();

        } else {

            new Thread(new Runnable() {
                @Override
                public void run() {


                    final ArrayList<listModel> models;
                    // Only this creating branch replaces empty text, with "pro gamer"; the
                    // refreshing branch passes the text to getlist unchanged.
                    if (toText.equals("")) {

                        models = getlist("pro gamer", index);

                    } else {

                        models = getlist(toText, index);

                    }

                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Exceptions here are logged and dropped. A failure before _adapter is
                            // assigned leaves it null, so the next call takes this creating branch
                            // again.
                            try {
                                if (getView() == null) {
                                    return;
                                }

                                RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);

                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                                // From here on, _models is the list the adapter holds, and the
                                // refreshing branch changes it in place.
                                _models = models;
                                _adapter = new list_adapter(getActivity(), _models, new int[]{getResources().getColor(R.color.darkblue), getResources().getColor(R.color.darkbluelowalpha)});

                                recyclerView.setAdapter(_adapter);

                            } catch (Exception e) {

                                Log.i("error_tag", e.toString());
                                e.printStackTrace();
                            }

                        }
                    });

                }
            }).start();

        }

    }

    /**
     * Asks gettext for the variants of the phrase "text style"; the worker in onActivityCreated
     * then inserts "Normal" at the front of that list.
     */
    public ArrayList<String> getSpinnerData() {

        return _getText.get("text style");

    }

    /**
     * Builds a new list on each call, so a worker thread never touches the _models list that the
     * adapter holds.
     */
    public ArrayList<listModel> getlist(String text, int index) {

        ArrayList<listModel> models = new ArrayList<>();

        // The list returned by gettext gets an element inserted at index 0 below, so it must be
        // mutable.
        ArrayList<String> stringarray = _getText.get(text);

        // The unstyled text becomes the first row. If gettext returns three styles for "abc", the
        // result has four rows, with "abc" first.
        stringarray.add(0, text);

        Random random = new Random();

        for (int i = 0; i < stringarray.size(); i++) {

            listModel model = new listModel(

                    stringarray.get(i),
                    _colors[random.nextInt(_colors.length)]
            );

            models.add(model);

        }


        return models;

    }

}
