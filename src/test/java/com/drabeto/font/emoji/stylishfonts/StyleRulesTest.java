/*
 * Checks `gettext` and `getArt` against the raw style tables in `R.array.texts`. Each table has 36
 * comma-separated entries: a to z at 0 to 25, digits 1 to 9 at 26 to 34, and 0 at 35. `getArt`
 * leaves the text as typed for style 0 and reads table n−1 for style n.
 */
package com.drabeto.font.emoji.stylishfonts;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The style tables' rules that every list of the app rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class StyleRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String[] styles = context.getResources().getStringArray(R.array.texts);

    @Test
    public void gettextFoldsCaseMapsDigitsOneToNineThenZeroAndKeepsTheRest() {
        List<String> styled = new gettext(context).get("Az 19 0-!");
        assertEquals(styles.length, styled.size());
        for (int s = 0; s < styles.length; s++) {
            String[] g = styles[s].split(",");
            assertEquals(36, g.length);
            // In "Az 19 0-!", A folds to entry 0 and z is 25. The digit 1 is 26, 9 is 34 and 0 is
            // 35, while spaces, '-' and '!' stay as they are.
            assertEquals(g[0] + g[25] + " " + g[26] + g[34] + " " + g[35] + "-!", styled.get(s));
        }
    }

    @Test
    public void getArtKeepsTheTextForStyleZeroAndReadsEntryNMinusOneForStyleN() {
        getArt art = new getArt(context);
        List<String> plain = art.generate("Ab 0", 0);
        List<String> third = art.generate("Ab 0", 3);
        String[] g = styles[2].split(",");
        assertEquals(art.prefixes.length, plain.size());
        for (int i = 0; i < art.prefixes.length; i++) {
            assertEquals(art.prefixes[i] + "Ab 0" + art.suffixes[i], plain.get(i));
            // Style 3 reads table 2, so "Ab 0" becomes `g[0] + g[1] + " " + g[35]` inside each
            // decoration.
            assertEquals(art.prefixes[i] + g[0] + g[1] + " " + g[35] + art.suffixes[i], third.get(i));
        }
    }
}
