package com.drabeto.font.emoji.stylishfonts.interfaces;

/**
 * Implemented by the Activity that hosts TabAdapter: told which tab was tapped.
 */
public interface listner {
    /**
     * position is the tab's index. Main2Activity opens Help for any value outside 0 to 4.
     */
    void setitem(int position);
}
