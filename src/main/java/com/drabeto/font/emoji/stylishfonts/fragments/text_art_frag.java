/*
 * Shows the typed text rendered as a list of text-art variants, with a spinner choosing which art
 * set getArt produces. onActivityCreated loads the spinner labels on a worker thread. After a 500
 * ms delay on the main thread, it hooks spinner selection and text edits to setUpArts. Every
 * setUpArts call builds its rows through getlist on a new worker thread and hands them to the main
 * thread. The first result creates the RecyclerView adapter over that list, and later results
 * clear and refill the same list in place. Each row gets a random colour from R.array.colors.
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
import android.widget.Spinner;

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

public class text_art_frag extends Fragment {

    private getArt _getArt;
    private gettext _getText;
    /**
     * Palette read once from R.array.colors; getlist picks one entry per row.
     */
    private int[] _colors;
    /**
     * The list the adapter draws; it is the first getlist result, and after that it is only
     * cleared and refilled on the main thread.
     */
    public ArrayList<listModel> _models;
    public list_adapter _adapter;
    public RecyclerView _recyclerView;
    public boolean _finished = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the status bar; LAYOUT_STABLE keeps the content layout from shifting when the bar
        // is hidden or shown.
        getActivity().getWindow().getDecorView().setSystemUiVisibility
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
        return inflater.inflate(R.layout.text_art_frag, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        UtlisAdsFull.AdmobBanner(getView().findViewById(R.id.ll_banner),
                getView().findViewById(R.id.txtAdvertisement), getActivity());
        // The fragment may already be detached, and every step below needs the activity and the
        // view.
        if (getActivity() == null || getView() == null)
            return;
        _getArt = new getArt(getActivity());
        _getText = new gettext(getActivity());
        _colors = getResources().getIntArray(R.array.colors);
        final EditText editText = getView().findViewById(R.id.edit_query);
        final Spinner spinner = getView().findViewById(R.id.spinner1);
        // The spinner labels come from gettext off the main thread, and the widgets are wired only
        // once they arrive.
        Thread myThread = new Thread(new Runnable() {
            public void run() {
                final ArrayList<String> spinnerItems = getSpinnerData();
                // Position 0 becomes "Normal" and the other labels shift up by one; the spinner
                // position is passed to getArt.generate unchanged.
                spinnerItems.add(0, "Normal");
                // Runs on the main thread after 500 ms, so the fragment can be gone by then; hence
                // the repeated null check.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null || getView() == null)
                            return;
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, spinnerItems);
                        spinner.setAdapter(arrayAdapter);
                        spinner.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        // Spinner reports its initial selection once laid out, so this usually
                        // makes the first setUpArts call with the current box text.
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                setUpArts(i, editText.getText().toString());
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                String query = editText.getText().toString();
                                // An emptied box shows the art for the placeholder "type
                                // something" instead of an empty list.
                                if (query.isEmpty()) {
                                    setUpArts(spinner.getSelectedItemPosition(), "type something");
                                    Log.i("textchanged", "empty");
                                    return;
                                }

                                setUpArts(spinner.getSelectedItemPosition(), query);
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });
                    }
                }, 500);
            }
        });
        myThread.start();
    }

    /**
     * Two paths: with no adapter yet, it creates the RecyclerView setup, and with an adapter, it
     * swaps the rows in place.
     */
    private void setUpArts(final int index, final String query) {
        if (_adapter != null) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // getlist builds the new rows off the main thread; they replace the rows of
                    // _models, which the adapter draws, on the main thread right before the notify.
                    final ArrayList<listModel> models = getlist(query, index);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Posts run in the order the worker threads finish, so with fast
                            // typing the last thread to finish decides what stays on screen.
                            _models.clear();
                            _models.addAll(models);
                            _adapter.notifyDataSetChanged();
                            _finished = true;
                        }
                    });
                }
            });
            thread.start();
        } else {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<listModel> models;
                    // An empty query is swapped for "text decoration" only on this first-build
                    // path.
                    if (query.equals(""))
                        models = getlist("text decoration", index);
                    else
                        models = getlist(query, index);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The view can be destroyed while the worker thread runs.
                                if (getView() == null)
                                    return;
                                // The RecyclerView and its layout manager are set up once and
                                // reused.
                                if (_recyclerView == null) {
                                    _recyclerView = getView().findViewById(R.id.recyclerView);
                                    _recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                }
                                // If two calls arrive before any adapter exists, both take this
                                // branch and the later post replaces the earlier adapter and list.
                                _models = models;
                                _adapter = new list_adapter(getActivity(), _models, new int[]{getResources().getColor(R.color.red), getResources().getColor(R.color.redlowalpha)});
                                _recyclerView.setAdapter(_adapter);
                            } catch (Exception exception) {
                                Log.i("error_tag", exception.toString());
                                exception.printStackTrace();
                            }
                        }
                    });
                }
            });
            thread.start();
        }
    }

    private ArrayList<String> getSpinnerData() {
        // The list for the key "text style" supplies the spinner labels.
        return _getText.get("text style");
    }

    /**
     * Builds a new list on each call, so a worker thread never touches the _models list that the
     * adapter holds.
     */
    private ArrayList<listModel> getlist(String query, int index) {
        ArrayList<listModel> models = new ArrayList<>();
        // index is the raw spinner position, including the "Normal" entry at 0.
        ArrayList<String> arts = _getArt.generate(query, index);
        Random random = new Random();
        // nextInt(length) yields 0 to length-1; with 8 colours, rows get indexes 0–7, and an empty
        // colours array would throw IllegalArgumentException.
        for (int i = 0; i < arts.size(); i++)
            models.add(new listModel(arts.get(i), _colors[random.nextInt(_colors.length)]));
        return models;
    }

}
