package com.drabeto.font.emoji.stylishfonts.models;

/**
 * One row of a list: its text and the palette colour it was given.
 */
public class listModel {
    private String _name;
    private int _color;

    /**
     * Text and colour are fixed once made, since there are no setters.
     */
    public listModel(String name, int color)
    {
        _name = name;
        _color = color;
    }

    public String get_name() {
        return _name;
    }

    public int get_color() {
        return _color;
    }
}
