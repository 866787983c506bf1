package com.drabeto.font.emoji.stylishfonts.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the app's ads: a banner on each tab, the start screen's native slot and its interstitial.
 * A slot that gets no ad is hidden, with its label.
 */
public class UtlisAdsFull {

    // Google's published test ad units.
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

    private static InterstitialAd mInterstitialAd;

    public static void AdmobBanner(LinearLayout banner, TextView label, Activity activity) {
        loadInto(banner, label, AdSize.BANNER, activity);
    }

    /**
     * Fills the frame with a banner AdView, not a native ad: small gives 320 by 50 dp, otherwise
     * 300 by 250. There is no label to hide on failure.
     */
    public static void showGoogleNativeAds(Activity activity, FrameLayout frame, boolean small) {
        loadInto(frame, null, small ? AdSize.BANNER : AdSize.MEDIUM_RECTANGLE, activity);
    }

    private static void loadInto(final ViewGroup slot, final TextView label, AdSize size, Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(BANNER_ID);
        // The view is added before it loads, so the slot takes up room until a failure hides it.
        slot.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // GONE rather than INVISIBLE, so the empty slot gives up its space in the layout.
                slot.setVisibility(View.GONE);
                if (label != null) {
                    label.setVisibility(View.GONE);
                }
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The one preloaded interstitial, made and loaded on the first call after releaseFullAds.
     */
    public static InterstitialAd getpreloadFullAds(Activity activity) {
        // Later calls return this same ad whatever activity they pass, even while it is still
        // loading. Only the first caller's activity is used.
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(activity);
            mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        return mInterstitialAd;
    }

    /**
     * Called once the interstitial has closed: it cannot be shown again, so the next call loads
     * a fresh one.
     */
    public static void releaseFullAds() {
        mInterstitialAd = null;
    }
}
