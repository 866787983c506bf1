/*
 * Builds the app's main screen: a horizontal row of six coloured tabs and a container whose
 * fragment `setitem` swaps. `TabAdapter` receives this Activity and, as `listner`, reports the
 * tapped position back to `setitem`. Row adapters reach `showText` through `dropdown` to pop up a
 * row's whole text in its colour. `onCreate` first initialises `FacebookSdk`, then raises
 * `_can_show_rating`, and ends by showing the first tab through `setitem(0)`.
 */
package com.drabeto.font.emoji.stylishfonts;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.font.emoji.stylishfonts.adapters.TabAdapter;
import com.drabeto.font.emoji.stylishfonts.fragments.help_fra;
import com.drabeto.font.emoji.stylishfonts.fragments.preloadedArt;
import com.drabeto.font.emoji.stylishfonts.fragments.pro_name_frag;
import com.drabeto.font.emoji.stylishfonts.fragments.stylish_text_frag;
import com.drabeto.font.emoji.stylishfonts.fragments.text_art_frag;
import com.drabeto.font.emoji.stylishfonts.fragments.texttoimage_frag;
import com.drabeto.font.emoji.stylishfonts.interfaces.dropdown;
import com.drabeto.font.emoji.stylishfonts.interfaces.listner;
import com.drabeto.font.emoji.stylishfonts.models.tab_model;
import com.facebook.FacebookSdk;

import java.util.ArrayList;

/**
 * Main screen: a row of tabs above the screen of the chosen tab.
 */
public class Main2Activity extends AppCompatActivity implements listner, dropdown {

    /**
     * Lets the adapters and texttoimage_frag offer the rating prompt; true once this screen has
     * started.
     */
    public static boolean _can_show_rating = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // The rating prompt's toast asks FacebookSdk for the application context.
        FacebookSdk.sdkInitialize(getApplicationContext());
        // Raised only after `FacebookSdk` holds the application context that the prompt's toast
        // reads.
        _can_show_rating = true;

        // The list order must match `setitem`'s switch: position 0 is Stylish Text through 5 Help.
        // Only the first tab is marked selected, which agrees with `setitem(0)` below.
        ArrayList<tab_model> tabs = new ArrayList<>();
        tabs.add(new tab_model("Stylish Text", getResources().getColor(R.color.purple), true));
        tabs.add(new tab_model("Text Art", getResources().getColor(R.color.red), false));
        tabs.add(new tab_model("Pro Name", getResources().getColor(R.color.darkblue), false));
        tabs.add(new tab_model("Preloaded Art", getResources().getColor(R.color.pink), false));
        tabs.add(new tab_model("Text to Image", getResources().getColor(R.color.darkyellow), false));
        tabs.add(new tab_model("Help", getResources().getColor(R.color.darkgreen), false));

        RecyclerView recyclerView = findViewById(R.id.tabs);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new TabAdapter(this, tabs));

        // Without this call the container stays empty until the first tap.
        setitem(0);
    }

    @Override
    public void setitem(int position) {
        Fragment fragment;
        // Any position other than 0 to 4 falls to the default, so 5, and also a negative or larger
        // value, shows `help_fra`. Each call builds a new fragment, so returning to a tab starts
        // it afresh rather than restoring what it showed.
        switch (position) {
            case 0:
                fragment = new stylish_text_frag();
                break;
            case 1:
                fragment = new text_art_frag();
                break;
            case 2:
                fragment = new pro_name_frag();
                break;
            case 3:
                fragment = new preloadedArt();
                break;
            case 4:
                fragment = new texttoimage_frag();
                break;
            default:
                fragment = new help_fra();
        }
        // `replace` drops whatever fragment the container held. No back-stack entry is added, so
        // Back leaves the Activity instead of returning to the previous tab. `commit` runs the
        // swap on a later pass of the main loop, not before this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void showText(String text, int color) {
        // A selectable `TextView` is the dialog's whole content, so the user can mark and copy
        // part of a long text. The padding of 48 is in pixels, not dp.
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextIsSelectable(true);
        textView.setPadding(48, 48, 48, 48);
        new AlertDialog.Builder(this).setView(textView).show();
    }
}
