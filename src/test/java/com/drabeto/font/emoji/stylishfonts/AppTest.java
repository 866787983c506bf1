/*
 * Drives each screen through Robolectric the way a user would: `tapStart` clicks Start and
 * captures the intent it sends, `openMain` builds `Main2Activity` from that intent, and `openTab`
 * taps a tab in the row. Expected rows are rebuilt independently from `R.array.texts` by `style`
 * and `styled`, then compared with `rows`, which binds every adapter position. `settle` mixes real
 * sleeps with looper idling, because the screens work on other threads and post their results to
 * the main thread. Helpers that read resources or fragments use the `main` field, so a test must
 * set it first.
 */
package com.drabeto.font.emoji.stylishfonts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.font.emoji.stylishfonts.fragments.stylish_text_frag;
import com.drabeto.font.emoji.stylishfonts.fragments.text_art_frag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Each job of the app, run from its start screen as a person would use it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    /**
     * Set by `openMain` or directly by a test. `currentTab`, `color` and `pickColour` need it set,
     * and each later `openMain` replaces it with a new Activity.
     */
    private Main2Activity main;

    /** Lets the screens' worker threads finish and runs what they post: three seconds in all. */
    static void settle() throws InterruptedException {
        // Each round gives worker threads 100 ms of real time, then runs main-thread messages due
        // within the next 300 ms of the paused clock. Ten rounds move the looper clock 3000 ms
        // while about one real second passes. Interleaving matters: a result a thread posts after
        // one idle is run by the next.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    static String[] styles() {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.texts);
    }

    /** The lower-case text in style s: letters from the style's table, the rest kept. */
    static String style(int s, String text) {
        // Only a to z index the table (`c - 'a'` from 0 to 25), and everything else is copied as
        // it is, so callers pass lower-case text. For example, `style(s, "ab c")` gives `glyphs[0]
        // + glyphs[1] + " " + glyphs[2]`.
        String[] glyphs = styles()[s].split(",");
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            builder.append(c >= 'a' && c <= 'z' ? glyphs[c - 'a'] : String.valueOf(c));
        }
        return builder.toString();
    }

    private Intent tapStart() {
        // `setup` takes the start screen through create, start and resume. The returned intent is
        // the one it started, or null if it started none.
        jenifferScreen start = Robolectric.buildActivity(jenifferScreen.class).setup().get();
        start.findViewById(R.id.start_btn).performClick();
        return shadowOf(start).getNextStartedActivity();
    }

    /** The main screen as Start opens it, on its first tab. */
    private View openMain() throws InterruptedException {
        // `Main2Activity` is built from the exact intent Start sent. `settle` then lets the first
        // tab's background work fill its list and commit its fragment, so `getView` below is not
        // null.
        main = Robolectric.buildActivity(Main2Activity.class, tapStart()).setup().get();
        settle();
        return currentTab().getView();
    }

    private Fragment currentTab() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private View openTab(int position) throws InterruptedException {
        openMain();
        RecyclerView tabs = main.findViewById(R.id.tabs);
        // `findViewHolderForAdapterPosition` returns null for a position with no laid-out view, so
        // the tab is scrolled to and the looper idled before the lookup.
        tabs.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // By now `openMain`'s `settle` has moved the clock well past the first 200 ms, during
        // which the tab test expects taps to be ignored.
        tabs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name).performClick();
        settle();
        return currentTab().getView();
    }

    private static void type(View screen, int id, String text) throws InterruptedException {
        ((EditText) screen.findViewById(id)).setText(text);
        settle();
    }

    /** Types over a shown list: its rows change only once the main thread takes the new ones. */
    private static void typeOverList(View screen, String text) throws InterruptedException {
        // The 500 ms real wait does not idle the looper, so a finished background result still
        // sits in the main queue. The equality check proves the rows change only when the main
        // thread takes them, and `settle` then lets them through.
        List<String> shown = rows(screen);
        ((EditText) screen.findViewById(R.id.edit_query)).setText(text);
        Thread.sleep(500);
        assertEquals(shown, rows(screen));
        settle();
    }

    /** Every row's text, each bound by the list's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> rows(View screen) {
        // Fresh holders are created and bound for every position, rather than reading visible
        // children, so rows that are off screen count too. Each row layout must hold a `TextView`
        // with id `text`.
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int p = 0; p < adapter.getItemCount(); p++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(p));
            adapter.bindViewHolder(holder, p);
            rows.add(((TextView) holder.itemView.findViewById(R.id.text)).getText().toString());
        }
        return rows;
    }

    /**
     * For example, `styled("Ab", "ab")` is `["Ab", style(0,"ab"), style(1,"ab"), …]`, one entry
     * per style in `R.array.texts` order. A null prefix leaves out the first row.
     */
    private static List<String> styled(String prefix, String text) {
        List<String> rows = new ArrayList<>();
        if (prefix != null) {
            rows.add(prefix);
        }
        for (int s = 0; s < styles().length; s++) {
            rows.add(style(s, text));
        }
        return rows;
    }

    private static View row(View screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Only rows already laid out have a holder, so the tests pass positions near the top of
        // the list.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under root, root included, that match accepts. */
    private static View find(View root, Predicate<View> match) {
        // Searches depth-first, parent before children, so the earliest match in child order wins.
        // It returns null when nothing matches.
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView findText(View root, String text) {
        // Matches only a `TextView` whose whole text equals the given text.
        return (TextView) find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    private int color(int id) {
        return main.getResources().getColor(id);
    }

    private static void clickItem(AdapterView<?> view, int position) {
        // `getChildAt` indexes the visible children, so it equals the adapter position only while
        // the list shows its first item at the top. The idle then runs work the click posted, such
        // as a dismiss.
        view.performItemClick(view.getChildAt(position), position, view.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a colour menu and taps the item with the given id. */
    private void pickColour(View screen, int menu, int item) {
        // The click opens a popup menu whose list holds `MenuItemImpl` entries. The item is
        // matched by id, not by position, so the menu's order does not matter, and a missing id
        // fails the test.
        screen.findViewById(menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                v -> v instanceof ListView);
        for (int p = 0; p < list.getCount(); p++) {
            if (((MenuItemImpl) list.getItemAtPosition(p)).getItemId() == item) {
                clickItem(list, p);
                return;
            }
        }
        throw new AssertionError("no such colour");
    }

    @Test
    public void startOpensTheMainScreen() {
        // Start must open `Main2Activity`, checked by class name.
        assertEquals(Main2Activity.class.getName(), tapStart().getComponent().getClassName());
    }

    @Test
    public void aTabTapShowsItsScreenOnlyAfterTheFirst200Ms() {
        // Built without `settle`, so the looper clock still stands at the Activity's start. The
        // test expects a tap at that moment to leave the first tab in place, and the same tap to
        // work once 200 ms have passed.
        main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        RecyclerView tabs = main.findViewById(R.id.tabs);
        View textArt = tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name);

        textArt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentTab() instanceof stylish_text_frag);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        textArt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentTab() instanceof text_art_frag);
    }

    @Test
    public void stylishTextShowsTheTypedTextInEveryStyle() throws InterruptedException {
        View screen = openMain();
        // Before anything is typed, every style shows "fancy text".
        assertEquals(styled(null, "fancy text"), rows(screen));

        // Typed before the screen is five seconds old, and still shown after.
        typeOverList(screen, "Hi there");
        // A second `settle` takes the looper clock to six seconds, past the five-second mark, and
        // the typed rows must remain.
        settle();
        // Mixed-case input shows up as the styled lower-case text.
        assertEquals(styled(null, "hi there"), rows(screen));

        // Clearing the field falls back to "type something".
        type(screen, R.id.edit_query, "");
        assertEquals(styled(null, "type something"), rows(screen));
    }

    @Test
    public void textArtWrapsTheStyledTextInEachDecoration() throws InterruptedException {
        View screen = openTab(1);
        getArt art = new getArt(main);
        Spinner spinner = screen.findViewById(R.id.spinner1);
        // Spinner position 0 is "Normal" and position n shows style n−1, so `setSelection(2)`
        // below picks style 1.
        assertEquals("Normal", spinner.getItemAtPosition(0));
        assertEquals(style(0, "text style"), spinner.getItemAtPosition(1));
        List<String> rows = rows(screen);
        assertEquals(art.prefixes.length, rows.size());
        // While "Normal" is selected, the default text sits unstyled inside each prefix and suffix
        // pair.
        assertEquals(art.prefixes[0] + "text decoration" + art.suffixes[0], rows.get(0));

        spinner.setSelection(2);
        settle();
        typeOverList(screen, "Ab");
        rows = rows(screen);
        for (int i = 0; i < art.prefixes.length; i++) {
            assertEquals(art.prefixes[i] + style(1, "ab") + art.suffixes[i], rows.get(i));
        }

        type(screen, R.id.edit_query, "");
        // Clearing the field keeps the chosen style: row 3 wraps "type something" in style 1.
        assertEquals(art.prefixes[3] + style(1, "type something") + art.suffixes[3], rows(screen).get(3));
    }

    @Test
    public void proNameListsTheNameAndInsertsSymbols() throws InterruptedException {
        View screen = openTab(2);
        // The first row is the name exactly as typed, followed by every style of its lower-case
        // form.
        assertEquals(styled("pro gamer", "pro gamer"), rows(screen));
        typeOverList(screen, "Ab");
        assertEquals(styled("Ab", "ab"), rows(screen));
        type(screen, R.id.edit_query, "");
        // An empty field shows "Write something" as the first row and its lower-case form in every
        // style.
        assertEquals(styled("Write something", "write something"), rows(screen));

        GridView grid = screen.findViewById(R.id.gridView);
        View symbols = screen.findViewById(R.id.textChoose1);
        // The symbol button toggles the grid between hidden and shown.
        assertEquals(View.GONE, grid.getVisibility());
        symbols.performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        symbols.performClick();
        assertEquals(View.GONE, grid.getVisibility());

        // With the caret between a and b, picking cell 3 inserts `getSymbols()[3]` at the caret
        // and hides the grid again.
        EditText field = screen.findViewById(R.id.edit_query);
        field.setText("ab");
        field.setSelection(1);
        symbols.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickItem(grid, 3);
        assertEquals("a" + new getArt(main).getSymbols()[3] + "b", field.getText().toString());
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void preloadedArtShowsEachArt() throws InterruptedException {
        // The list must hold the preloaded arts in the same order as `preloadedarts().get()`.
        assertEquals(new preloadedarts().get(), rows(openTab(3)));
    }

    @Test
    public void textToImageTakesColoursSizeAndStyle() throws InterruptedException {
        View screen = openTab(4);
        TextView text = screen.findViewById(R.id.text);

        // The text colour menu sets the text colour. In the background menu, item `blue` must give
        // the `darkblue` colour.
        pickColour(screen, R.id.textChoose1, R.id.red);
        assertEquals(color(R.color.red), text.getCurrentTextColor());
        pickColour(screen, R.id.textChoose2, R.id.blue);
        View frame = screen.findViewById(R.id.frame);
        assertEquals(color(R.color.darkblue), ((ColorDrawable) frame.getBackground()).getColor());

        ((Spinner) screen.findViewById(R.id.textSize)).setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        // Spinner position 5 must give 30 sp. The view reports its size in pixels, so 30 sp is
        // converted with the screen's metrics, within 0.01.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, main.getResources().getDisplayMetrics());
        assertEquals(size, text.getTextSize(), 0.01);

        type(screen, R.id.text, "Hey");
        screen.findViewById(R.id.spinnerStyle).performClick();
        ListView styleList = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        shadowOf(Looper.getMainLooper()).idle();
        // The style dialog lists the plain text at position 0, so position 3 below is style 2.
        assertEquals("Hey", styleList.getItemAtPosition(0));
        // The styles of a later text land while the dialog still lists those of "Hey".
        text.setText("Yo");
        settle();
        assertEquals("Hey", styleList.getItemAtPosition(0));
        clickItem(styleList, 3);
        assertEquals(style(2, "hey"), text.getText().toString());
    }

    @Test
    public void textToImageSavesAndSharesThePicture() throws Exception {
        // The pictures go to the "Fancy Text Stech" folder under external storage.
        View screen = openTab(4);
        File folder = new File(Environment.getExternalStorageDirectory(), "Fancy Text Stech");

        screen.findViewById(R.id.saveImage).performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // Without the permission, the first tap only requests it and writes no file. The `exists`
        // check keeps `list()` from returning null.
        assertFalse(folder.exists() && folder.list().length > 0);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.saveImage).performClick();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        View frame = screen.findViewById(R.id.frame);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // One PNG is saved, as wide as the frame, and its pixel at (1, 1) must carry the
        // `darkyellow` colour.
        assertEquals(frame.getWidth(), picture.getWidth());
        assertEquals(color(R.color.darkyellow), picture.getPixel(1, 1));

        // The rating prompt follows the first save; a low rating thanks, and it never comes back.
        GridView stars = ShadowDialog.getLatestDialog().findViewById(R.id.grid);
        // Position 1 is a low rating.
        clickItem(stars, 1);
        assertEquals("Thanks for rating", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.saveImage).performClick();
        // A second save shows no new prompt: the latest dialog is still the dismissed rating one.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Sharing must send the PNG as a content URI under this package's `.provider` authority,
        // with read permission granted. The URI's last segment names the saved file, and both must
        // have the same bytes.
        screen.findViewById(R.id.shareImage).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(main.getPackageName() + ".provider", uri.getAuthority());
        File shared = new File(folder, uri.getLastPathSegment());
        try (InputStream in = main.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(shared.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void helpOpensTheVideoThenListsEachPair() throws InterruptedException {
        ListView list = openTab(5).findViewById(R.id.listView);
        String[] one = main.getResources().getStringArray(R.array.one);
        String[] two = main.getResources().getStringArray(R.array.two);
        // The list has one row more than `R.array.one`. Row 0 opens a video through `ACTION_VIEW`,
        // and row i shows `one[i−1]` and `two[i−1]`.
        assertEquals(one.length + 1, list.getCount());

        list.getAdapter().getView(0, null, list).findViewById(R.id.text).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://youtu.be/kE0cp5tKAYk", video.getDataString());

        for (int i = 1; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(one[i - 1], ((TextView) row.findViewById(R.id.one)).getText().toString());
            assertEquals(two[i - 1], ((TextView) row.findViewById(R.id.two)).getText().toString());
        }
    }

    @Test
    public void rowsCopyAndShowTheirText() throws InterruptedException {
        View screen = openMain();
        View row = row(screen, 2);
        // Row 2 is style 2 of the default "fancy text".
        String text = style(2, "fancy text");

        row.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        // Tapping the row shows its text in a dialog, in purple, the Stylish Text tab's colour.
        row.performClick();
        TextView shown = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertEquals(color(R.color.purple), shown.getCurrentTextColor());

        // `openTab` builds a new Activity. The clipboard is system-wide, so the manager taken from
        // the first Activity still sees this copy.
        screen = openTab(3);
        String art = new preloadedarts().get().get(1);
        row(screen, 1).findViewById(R.id.copy).performClick();
        assertEquals(art, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(screen, 1).findViewById(R.id.dropdown).performClick();
        shown = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), art);
        // An art's dropdown shows it in pink, the Preloaded Art tab's colour.
        assertEquals(color(R.color.pink), shown.getCurrentTextColor());
    }

    @Test
    public void ratingPromptFollowsACopyUntilRated() throws InterruptedException {
        View screen = openMain();
        row(screen, 0).findViewById(R.id.copy).performClick();
        GridView stars = ShadowDialog.getLatestDialog().findViewById(R.id.grid);
        shadowOf(Looper.getMainLooper()).idle();
        // The first copy brings up the rating grid with five cells.
        assertEquals(5, stars.getCount());

        // The top rating, position 4, opens this package's store page and closes the prompt. A
        // later copy shows no prompt.
        clickItem(stars, 4);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        row(screen, 1).findViewById(R.id.copy).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
