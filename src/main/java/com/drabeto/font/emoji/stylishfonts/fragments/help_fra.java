/*
 * Shows a help list. The fragment inflates help_frag and sets up the ad banner. A worker thread
 * then pairs the strings of two resource arrays by index and hands the rows to a help_adapter on
 * the main looper. The posted runnable checks the view and activity again because the fragment may
 * have been detached while the worker ran.
 */
package com.drabeto.font.emoji.stylishfonts.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.drabeto.font.emoji.stylishfonts.R;
import com.drabeto.font.emoji.stylishfonts.adapters.help_adapter;
import com.drabeto.font.emoji.stylishfonts.models.help_model;
import com.drabeto.font.emoji.stylishfonts.util.UtlisAdsFull;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class help_fra extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.help_frag,container,false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The completion listener is empty, so nothing is done when ad initialization finishes and
        // the banner request below does not wait for it.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        UtlisAdsFull.AdmobBanner(getView().findViewById(R.id.ll_banner),getView().findViewById(R.id.txtAdvertisement),getActivity());


        if (getActivity() == null || getView() == null) {
            return;
        }

        // Builds the item list off the main thread, then hands it to the main looper, because
        // views may only be touched there. The resources are taken here, while the fragment is
        // attached.
        final Resources resources = getResources();
        new Thread(new Runnable() {
            @Override
            public void run() {

                String[] one = resources.getStringArray(R.array.one);

                String[] two = resources.getStringArray(R.array.two);

                ArrayList<help_model> models = new ArrayList<>();

                // The row count comes from array one alone, so two must hold at least as many
                // entries; with five entries in one and four in two, two[4] would throw at i = 4.
                for (int i = 0; i < one.length; i++){

                    help_model model = new help_model(one[i],two[i]);

                    models.add(model);
                }

                // A zero delay only moves the adapter setup onto the main thread, where views may
                // be touched; it adds no wait.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (getView() == null || getActivity() == null) {
                            return;
                        }

                        ListView listView = getView().findViewById(R.id.listView);

                        help_adapter adapter = new help_adapter(getActivity(),models);

                        listView.setAdapter(adapter);
                    }
                },0);

            }
        }).start();




    }
}
