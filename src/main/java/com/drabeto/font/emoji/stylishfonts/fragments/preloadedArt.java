/*
 * Shows a fixed list of text art in a RecyclerView. The fragment switches the window to fullscreen
 * and sets up the ad banner. Then, on the main thread, it builds rows from the strings of
 * preloadedarts, each with a random color from R.array.colors. It hands those rows to a
 * preloaded_adapter together with a pink color pair.
 */
package com.drabeto.font.emoji.stylishfonts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.font.emoji.stylishfonts.R;
import com.drabeto.font.emoji.stylishfonts.adapters.preloaded_adapter;
import com.drabeto.font.emoji.stylishfonts.models.listModel;
import com.drabeto.font.emoji.stylishfonts.preloadedarts;
import com.drabeto.font.emoji.stylishfonts.util.UtlisAdsFull;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Random;

public class preloadedArt extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The flags go on the activity's decor view, so they apply to the whole activity window
        // and not just this fragment's layout.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_FULLSCREEN);

        return inflater.inflate(R.layout.preloaded_art_frag,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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

        if (getActivity() == null || getView() == null) {
            return;
        }

                RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);

                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                // The adapter receives a pair of colors, pink and its low-alpha variant; both are
                // read through Resources.getColor(int), which resolves them without a theme.
                int[] colors = {getResources().getColor(R.color.pink),getResources().getColor(R.color.pinklowalpha)};

                preloaded_adapter adapter = new preloaded_adapter(getActivity(),getlist(),colors);

                recyclerView.setAdapter(adapter);

    }



    /**
     * Builds one row per preloaded string, in list order. Each row's color is drawn on its own, so
     * neighbouring rows can share a color and the colors differ on every rebuild. An empty colors
     * array would make nextInt(0) throw IllegalArgumentException.
     */
    private ArrayList<listModel> getlist(){

        int colorPalate[] = getActivity().getResources().getIntArray(R.array.colors);

        ArrayList<listModel> _models = new ArrayList<>();

        ArrayList<String> list = new preloadedarts().get();

        listModel listmodel;

        Random random = new Random();

        for (int i =0; i<list.size(); i++){

             listmodel = new listModel(

                     list.get(i),
                     colorPalate[random.nextInt(colorPalate.length)]
             );

             _models.add(listmodel);

        }


        return _models;

    }

}
