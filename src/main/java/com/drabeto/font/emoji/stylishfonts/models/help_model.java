package com.drabeto.font.emoji.stylishfonts.models;

/**
 * One help row: a title (one) and its text (two).
 */
public class help_model {
    private String _one;
    private String _two;

    /**
     * Both values are kept as given, with no check for null or empty.
     */
    public help_model(String one, String two)
    {
        _one = one;
        _two = two;
    }

    public String get_one() {
        return _one;
    }

    public String get_two() {
        return _two;
    }
}
