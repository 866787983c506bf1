package com.drabeto.font.emoji.stylishfonts.util;

/**
 * Whether the start screen may still show its interstitial: "show" until one has been shown.
 */
public class Preference {
    /**
     * Held only in memory, so each new process starts at "show" again.
     */
    private static String showAd = "show";

    public static String getShowAd() {
        return showAd;
    }

    public static void setShowAd(String value) {
        showAd = value;
    }
}
