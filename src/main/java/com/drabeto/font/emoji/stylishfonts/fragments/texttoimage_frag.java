/*
 * Lets the user style a line of text on a coloured frame and save or share the frame as a PNG.
 * onActivityCreated wires two colour popups, one for the text colour and one for the frame
 * background. It also wires a text-size spinner, a style-picker dialog and save and share buttons.
 * Each text change runs addStyles, which computes styled variants off the main thread and swaps
 * _styles in on the main thread. setStyles lists those variants in a reusable dialog, and picking
 * one replaces the text, which starts addStyles again. save renders _frame into a bitmap, writes
 * it under external storage and then either shows a one-time rating dialog or sends a share
 * intent. Whether the user has rated is kept in SharedPreferences.
 */
package com.drabeto.font.emoji.stylishfonts.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.drabeto.font.emoji.stylishfonts.Main2Activity;
import com.drabeto.font.emoji.stylishfonts.R;
import com.drabeto.font.emoji.stylishfonts.adapters.startadapter;
import com.drabeto.font.emoji.stylishfonts.gettext;
import com.drabeto.font.emoji.stylishfonts.util.UtlisAdsFull;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class texttoimage_frag extends Fragment {

    private gettext _getText;
    /**
     * Filled by addtoList's worker thread.
     */
    public int _colorsId[];
    /**
     * The view that save renders; its background colour becomes the image background.
     */
    public FrameLayout _frame;
    /**
     * Created together with _dialog on the first setStyles call and reused afterwards.
     */
    private ListView _listView;
    /**
     * Built lazily by setStyles and then reused, so its list view is inflated only once.
     */
    public Dialog _dialog;
    /**
     * Latest styled variants of the text, with the unstyled text at index 0.
     */
    public ArrayList<String> _styles;
    /**
     * Parallel to the size spinner labels: spinner position i uses _textSizes.get(i).
     */
    public ArrayList<Float> _textSizes;
    public TextView _edit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.texttiimage_frag, container, false);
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
        // Everything below needs a live activity and view.
        if (getActivity() == null || getView() == null)
            return;
        _getText = new gettext(getActivity());
        final TextView textView = getView().findViewById(R.id.textChoose1);
        final TextView textView2 = getView().findViewById(R.id.textChoose2);
        final Spinner spinner = getView().findViewById(R.id.textSize);
        final TextView spinnerStyle = getView().findViewById(R.id.spinnerStyle);
        _edit = getView().findViewById(R.id.text);
        _frame = getView().findViewById(R.id.frame);
        // Starting look: white text on a dark yellow frame, set again at the background line
        // below.
        _edit.setTextColor(getResources().getColor(R.color.white));
        TextView shareImage = getView().findViewById(R.id.shareImage);
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // true sends the PNG through a share intent, while false only stores it and may
                // prompt for a rating.
                save(true);
            }
        });
        TextView saveImage = getView().findViewById(R.id.saveImage);
        saveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save(false);
            }
        });
        _frame.setBackgroundColor(getResources().getColor(R.color.darkyellow));
        spinnerStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setStyles();
            }
        });
        // addtoList sets _styles to an empty list before the first addStyles call, so the style
        // dialog always has a list to show.
        addtoList(spinner);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every click from R.menu.color, and setForceShowIcon
                // makes the item icons show.
                MenuBuilder menuBuilder = new MenuBuilder(getActivity());
                MenuInflater inflater = new MenuInflater(getActivity());
                inflater.inflate(R.menu.color, menuBuilder);
                MenuPopupHelper optionsMenu = new MenuPopupHelper(getActivity(), menuBuilder, textView);
                optionsMenu.setForceShowIcon(true);
                optionsMenu.show();
                menuBuilder.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        // Each colour item sets the text colour, and an id outside these cases
                        // leaves the colour as it is.
                        switch (item.getItemId()) {
                            case R.id.red:
                                _edit.setTextColor(getResources().getColor(R.color.red));
                                break;
                            case R.id.blue:
                                _edit.setTextColor(getResources().getColor(R.color.darkblue));
                                break;
                            case R.id.black:
                                _edit.setTextColor(getResources().getColor(R.color.black));
                                break;
                            case R.id.green:
                                _edit.setTextColor(getResources().getColor(R.color.darkgreen));
                                break;
                            case R.id.pink:
                                _edit.setTextColor(getResources().getColor(R.color.pink));
                                break;
                            case R.id.purple:
                                _edit.setTextColor(getResources().getColor(R.color.purple));
                                break;
                            case R.id.grey:
                                _edit.setTextColor(getResources().getColor(R.color.darkgrey));
                                break;
                            case R.id.white:
                                _edit.setTextColor(getResources().getColor(R.color.white));
                                break;
                            case R.id.yellow:
                                _edit.setTextColor(getResources().getColor(R.color.darkyellow));
                                break;
                        }
                        return false;
                    }

                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {

                    }
                });
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuBuilder menuBuilder = new MenuBuilder(getActivity());
                MenuInflater inflater = new MenuInflater(getActivity());
                inflater.inflate(R.menu.color, menuBuilder);
                MenuPopupHelper optionsMenu = new MenuPopupHelper(getActivity(), menuBuilder, textView);
                optionsMenu.setForceShowIcon(true);
                optionsMenu.show();
                menuBuilder.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        // The same colour ids set the frame background, which is what save draws
                        // behind the text.
                        switch (item.getItemId()) {
                            case R.id.red:
                                _frame.setBackgroundColor(getResources().getColor(R.color.red));
                                break;
                            case R.id.blue:
                                _frame.setBackgroundColor(getResources().getColor(R.color.darkblue));
                                break;
                            case R.id.black:
                                _frame.setBackgroundColor(getResources().getColor(R.color.black));
                                break;
                            case R.id.green:
                                _frame.setBackgroundColor(getResources().getColor(R.color.darkgreen));
                                break;
                            case R.id.pink:
                                _frame.setBackgroundColor(getResources().getColor(R.color.pink));
                                break;
                            case R.id.purple:
                                _frame.setBackgroundColor(getResources().getColor(R.color.purple));
                                break;
                            case R.id.grey:
                                _frame.setBackgroundColor(getResources().getColor(R.color.darkgrey));
                                break;
                            case R.id.white:
                                _frame.setBackgroundColor(getResources().getColor(R.color.white));
                                break;
                            case R.id.yellow:
                                _frame.setBackgroundColor(getResources().getColor(R.color.darkyellow));
                                break;
                        }
                        return false;
                    }

                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {

                    }
                });
            }
        });
        _edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Also fires when setStyles writes a chosen style into the box, so the variants
                // are rebuilt from that style.
                addStyles(editable.toString());
            }
        });
        // Computes the variants for the starting text before any edit happens.
        addStyles(_edit.getText().toString());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Child 0 is the spinner's shown row; simple_list_item_1 inflates a TextView, so
                // the cast holds.
                TextView textView = (TextView) adapterView.getChildAt(0);
                textView.setTextColor(getResources().getColor(R.color.darkyellow));
                // _textSizes is filled before the adapter is posted, so every position maps: 0→20,
                // 1→22, up to 29→78, in scaled pixels.
                _edit.setTextSize(_textSizes.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void addtoList(final Spinner spinner) {
        // Set here, before addStyles starts its thread, so that thread's list is never replaced.
        _styles = new ArrayList<>();
        Thread myThread = new Thread(new Runnable() {
            public void run() {
                _textSizes = new ArrayList<>();
                final ArrayList<String> sizes = new ArrayList<>();
                _colorsId = new int[]{R.color.white, R.color.red, R.color.purple, R.color.darkblue, R.color.darkgreen, R.color.darkyellow, R.color.pink, R.color.black,};
                // Only even values from 20 to 78 are kept, which gives 30 sizes whose labels and
                // floats share the same index.
                for (int i = 20; i < 80; i++) {
                    if (i % 2 == 0) {
                        _textSizes.add((float) i);
                        sizes.add("" + i);
                    }
                }
                // The adapter must be set on the main thread, where the activity may already be
                // gone.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null)
                            return;
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, sizes);
                        spinner.setAdapter(arrayAdapter);
                    }
                });
            }
        });
        myThread.start();
    }


    /**
     * Each call starts a new thread whose list replaces _styles on the main thread, so results
     * from rapid edits can land in any order. A list once built is never changed, so an adapter
     * still bound to it keeps its rows.
     */
    public void addStyles(final String string) {
        Thread myThread = new Thread(new Runnable() {
            public void run() {
                // Runs the gettext lookup off the main thread; the returned list is only changed
                // here before being published.
                final ArrayList<String> styles = _getText.get(string);
                // Index 0 is the unstyled text as it was typed.
                styles.add(0, string);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Assigned on the main thread, the only thread that reads _styles through
                        // setStyles.
                        _styles = styles;
                    }
                });
            }
        });
        myThread.start();
    }

    /**
     * The first call inflates the dialog and its list; later calls rebind the list to the current
     * _styles before showing it again.
     */
    public void setStyles() {
        if (_dialog != null) {
            if (_styles != null) {
                // A fresh adapter each time, because addStyles replaces _styles with a new list
                // rather than changing the old one.
                _listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, _styles));
                _listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Setting the text fires afterTextChanged, so the chosen style becomes the
                        // base for the next variants.
                        _edit.setText((String) adapterView.getItemAtPosition(i));
                        if (_dialog.isShowing())
                            _dialog.cancel();
                    }
                });
            }
        } else {
            _dialog = new Dialog(getActivity());
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // With a non-null parent, inflate attaches the layout and returns that parent, so
            // linearLayout is the new wrapper LinearLayout.
            LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.list, new LinearLayout(getActivity()));
            _dialog.setContentView(linearLayout);
            _listView = linearLayout.findViewById(R.id.listView);
            if (_styles != null) {
                _listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, _styles));
                _listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        _edit.setText((String) adapterView.getItemAtPosition(i));
                        if (_dialog.isShowing())
                            _dialog.cancel();
                    }
                });
            }
        }
        _dialog.show();
    }

    public void save(boolean share) {
        // Without write permission, it asks for it and stops; the save does not run until the
        // button is pressed again.
        if (!hasStoragePermission()) {
            popStoragePermission();
            return;
        }
        // The bitmap matches the frame's laid-out size, and a frame with zero width or height
        // makes createBitmap throw.
        Bitmap backBitmap = Bitmap.createBitmap(_frame.getWidth(), _frame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(backBitmap);
        Drawable background = _frame.getBackground();
        // With no background drawable, the image gets a white base instead.
        if (background != null)
            background.draw(canvas);
        else
            canvas.drawColor(getResources().getColor(R.color.white));
        // Draws the frame with its text onto the canvas.
        _frame.draw(canvas);
        // The folder "Fancy Text Stech" sits under the external storage root; mkdirs' result is
        // unchecked, so a failure shows up as FileNotFoundException and the "Error" toast.
        File dir = new File(Environment.getExternalStorageDirectory(), "Fancy Text Stech");
        if (!dir.exists())
            dir.mkdirs();
        // The millisecond clock names the file, so two saves in the same millisecond write to the
        // same file.
        String imageName = System.currentTimeMillis() + ".png";
        String root = dir.getPath();
        File imageFile = new File(root + "/" + imageName);
        try {
            FileOutputStream out = new FileOutputStream(imageFile);
            // PNG is lossless, so Bitmap.compress ignores the quality value 80.
            backBitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
            out.close();
            if (!share) {
                Toast.makeText(getActivity(), "Image Saved", Toast.LENGTH_SHORT).show();
                // The rating prompt comes only after a plain save, when Main2Activity allows it
                // and no rating is stored.
                if (Main2Activity._can_show_rating && !isRated()) {
                    show_rating();
                }
            } else {
                if (imageFile.exists()) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // A content Uri from the app's FileProvider, which the receiving app may read.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(),
                            getActivity().getPackageName() + ".provider", imageFile));
                    // Lets the receiving app read the content Uri without any storage permission
                    // of its own.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/png");
                    startActivity(shareIntent);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean hasStoragePermission() {
        // Before Android M, permissions are granted at install time, so no runtime check is
        // needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            return true;
        else
            return false;
    }

    private void popStoragePermission() {
        // 8888 is the request code the permission result comes back with.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 8888);
    }


    /**
     * Shows five star cells in a grid dialog; any star or the close button marks the app as rated,
     * so isRated then keeps the prompt from showing again.
     */
    private void show_rating() {
        final Dialog dialog = new Dialog(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.star, new ConstraintLayout(getContext()));
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        GridView gridView = layout.findViewById(R.id.grid);
        gridView.setAdapter(new startadapter(new String[]{"1", "2", "3", "4", "5"}, getContext()));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dialog.cancel();
                // Positions are 0-based, so only the fifth star (i = 4) opens the store page, and
                // stars one to four show a thank-you toast.
                if (i > 3) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName()));
                    startActivity(intent);
                } else {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Thanks for rating", Toast.LENGTH_SHORT).show();
                }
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
        // The flag lives in a private preferences file "rated" under the key "rated" and reads
        // false until rated() runs.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("rated", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("rated", false);
    }

    public void rated() {
        SharedPreferences.Editor editor = getContext().getSharedPreferences("rated", Context.MODE_PRIVATE).edit();
        // commit writes the flag synchronously before returning.
        editor.putBoolean("rated", true).commit();
    }

}
