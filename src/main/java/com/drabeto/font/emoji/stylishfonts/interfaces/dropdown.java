package com.drabeto.font.emoji.stylishfonts.interfaces;

/**
 * Implemented by the Activity that hosts the row adapters: shows a row's whole text in its colour.
 */
public interface dropdown {
    /**
     * color is a colour value, not a resource id: Main2Activity passes it to setTextColor.
     */
    void showText(String text, int color);
}
