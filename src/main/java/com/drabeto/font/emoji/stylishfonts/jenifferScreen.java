/*
 * Shows a full-screen start page carrying a native ad. The start button may show a preloaded
 * interstitial before opening Main2Activity. A shared Preference flag gates the ad. When it reads
 * "show" and the ad is loaded, the ad is shown, the flag becomes "nowShow", and navigation waits
 * until the ad is closed. Otherwise the next screen opens at once.
 */
package com.drabeto.font.emoji.stylishfonts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drabeto.font.emoji.stylishfonts.util.Preference;
import com.drabeto.font.emoji.stylishfonts.util.UtlisAdsFull;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class jenifferScreen extends AppCompatActivity {
    TextView start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jeniffer_screen);
        UtlisAdsFull.showGoogleNativeAds(this, findViewById(R.id.fjeniffer), false);

        // Hides the status bar while this screen is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        start = findViewById(R.id.start_btn);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialAd();
            }
        });

    }
    /**
     * There are three paths: the flag is not "show" and the app navigates now; the ad is loaded
     * and navigation is deferred to onAdClosed; or the ad is not loaded and the app navigates now.
     */
    private void showInterstitialAd() {
        if (Preference.getShowAd().equals("show")) {
            InterstitialAd mInterstitialAd = UtlisAdsFull.getpreloadFullAds(this);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Releases the preloaded ad held by UtlisAdsFull before moving on, so
                    // navigation happens only after the user dismisses the ad.
                    UtlisAdsFull.releaseFullAds();
                    doneEvent();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });
            if (mInterstitialAd != null) {
                try {
                    if (mInterstitialAd.isLoaded()) {
                        try {
                            mInterstitialAd.show();
                            // The flag changes only after show() returns without throwing, so
                            // later taps skip the interstitial.
                            Preference.setShowAd("nowShow");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The flag stays "show" here, so the next tap tries the ad again.
                        doneEvent();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            doneEvent();
        }
    }

    /**
     * This activity is not finished, so Back returns to this screen.
     */
    private void doneEvent() {
        Intent mainintent = new Intent(this, Main2Activity.class);
        startActivity(mainintent);
    }
}
