package com.drabeto.font.emoji.stylishfonts.models;

/**
 * One tab of the main screen: its title, its colour and whether it is the selected one.
 */
public class tab_model {
    private String _name;
    /**
     * A colour value, as Main2Activity reads it through getResources().getColor, not a resource
     * id.
     */
    private int _color;
    private boolean _selected;

    public tab_model(String name, int color, boolean selected)
    {
        _name = name;
        _color = color;
        _selected = selected;
    }

    public String get_name() {
        return _name;
    }

    public int get_color() {
        return _color;
    }
}
