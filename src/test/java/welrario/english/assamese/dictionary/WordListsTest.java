/*
 * Robolectric tests of favourites and history, driven through the main screen's lookups, its
 * favourite button and the two list screens opened from the drawer. They borrow MainScreenTest's
 * helpers (lookUp, openFromDrawer, row, text, follow, pauseAndResume) and reset settings before
 * every test through MainScreenTest.freshSettings. Stored state is checked through main.wordDao,
 * while what the user sees is checked through row text, colours and sizes, the empty messages, and
 * the delete dialog with the banners it hides. deleteDialog and press split a deletion into
 * opening the confirmation and answering it, so each half can be asserted.
 */
package welrario.english.assamese.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static welrario.english.assamese.dictionary.MainScreenTest.follow;
import static welrario.english.assamese.dictionary.MainScreenTest.lookUp;
import static welrario.english.assamese.dictionary.MainScreenTest.openFromDrawer;
import static welrario.english.assamese.dictionary.MainScreenTest.pauseAndResume;
import static welrario.english.assamese.dictionary.MainScreenTest.row;
import static welrario.english.assamese.dictionary.MainScreenTest.text;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import database.WordEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Favourites and history, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class WordListsTest {
    @Before
    public void freshSettings() {
        // Borrows MainScreenTest's reset through a throwaway instance, so both classes start every
        // test from the same preferences.
        new MainScreenTest().freshSettings();
    }

    static List<String> words(List<WordEntry> entries) {
        // Keeps the entries' order, so assertEquals on the result also checks how the DAO or
        // screen sorted them.
        List<String> words = new ArrayList<>();
        entries.forEach(entry -> words.add(entry.word));
        return words;
    }

    static AlertDialog deleteDialog(View row) {
        row.findViewById(R.id.item_delete).performClick();
        // The idle lets a posted dialog appear. The result is whatever dialog was shown last, or
        // null if none was.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        // Every button is expected to close the dialog, whatever it does to the data.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theFavouriteButtonMarksAndUnmarksTheShownWord() {
        MainActivity main = AppStart.start();
        lookUp(main, "dog");
        main.firstFab.performClick();
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("dog"), words(main.wordDao.getFavorites()));
        // After the add, the favourite-button menu flag is still true. After the removal below, it
        // is false.
        assertTrue(main.isMenuOpen);
        main.firstFab.performClick();
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        assertTrue(main.wordDao.getFavorites().isEmpty());
        assertFalse(main.isMenuOpen);
    }

    @Test
    public void theFavouriteButtonFollowsTheShownWordAndNeedsOne() {
        MainActivity main = AppStart.start();
        // With no word shown, the click neither toasts nor stores anything and leaves the menu
        // flag set.
        main.firstFab.performClick();
        assertNull(ShadowToast.getLatestToast());
        assertTrue(main.wordDao.getFavorites().isEmpty());
        assertTrue(main.isMenuOpen);
        lookUp(main, "dog");
        main.firstFab.performClick();
        lookUp(main, "cat");
        main.firstFab.performClick();
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        // cat is listed before dog although dog was marked first.
        assertEquals(Arrays.asList("cat", "dog"), words(main.wordDao.getFavorites()));
        lookUp(main, "dog");
        // Looking dog up again makes it the shown word, so the button now removes dog rather than
        // acting on cat, the last word added.
        main.firstFab.performClick();
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("cat"), words(main.wordDao.getFavorites()));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void theFavoritesScreenListsTheWordsAndOpensOne() {
        // Written before start so the main screen and the list rows read a font size of 16.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("font_size", "16").commit();
        MainActivity main = AppStart.start();
        lookUp(main, "dog");
        main.firstFab.performClick();
        lookUp(main, "cat");
        main.firstFab.performClick();
        FavoriteActivity favorites = openFromDrawer(main, R.id.nav_favorite, FavoriteActivity.class);
        View cat = row(favorites.historyList, 0);
        View dog = row(favorites.historyList, 1);
        // Word cells end with a newline, so expected texts include it.
        assertEquals("cat\n", text(cat.findViewById(R.id.wordText)));
        assertEquals("মেকুৰী", text(cat.findViewById(R.id.meaningText)));
        assertEquals("dog\n", text(dog.findViewById(R.id.wordText)));
        // Row backgrounds alternate: the first row is #f7f7f7 and the second is white.
        assertEquals(Color.parseColor("#f7f7f7"), ((ColorDrawable) cat.getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) dog.getBackground()).getColor());
        // At hdpi with font scale 1, density and scaledDensity are both 1.5, so scale is 2.25:
        // words at 16 give 36 px and meanings at 14 give 31.5 px.
        float scale = main.getResources().getDisplayMetrics().density * main.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(16 * scale, ((TextView) cat.findViewById(R.id.wordText)).getTextSize(), 0.01f);
        assertEquals(14 * scale, ((TextView) cat.findViewById(R.id.meaningText)).getTextSize(), 0.01f);
        assertNotNull(favorites.loader);
        // The loader is set while the screen is open, and tapping a row clears it before main
        // opens with the tapped word.
        dog.performClick();
        assertNull(favorites.loader);
        assertEquals("dog", text(follow(favorites, MainActivity.class).englishTextView));
    }

    @Test
    public void withNothingSavedBothListsShowTheirMessage() {
        MainActivity main = AppStart.start();
        FavoriteActivity favorites = openFromDrawer(main, R.id.nav_favorite, FavoriteActivity.class);
        assertEquals("No favourite words yet", text(favorites.emptyText));
        // An empty list shows its message and hides the RecyclerView, on both screens.
        assertEquals(View.VISIBLE, favorites.emptyText.getVisibility());
        assertEquals(View.GONE, favorites.historyList.getVisibility());
        HistoryActivity history = openFromDrawer(main, R.id.nav_history, HistoryActivity.class);
        assertEquals("No history yet", text(history.emptyText));
        assertEquals(View.VISIBLE, history.emptyText.getVisibility());
        assertEquals(View.GONE, history.historyList.getVisibility());
    }

    @Test
    public void deletingAFavouriteAsksFirstAndOnlyYesUnmarksIt() {
        MainActivity main = AppStart.start();
        lookUp(main, "dog");
        main.firstFab.performClick();
        FavoriteActivity favorites = openFromDrawer(main, R.id.nav_favorite, FavoriteActivity.class);
        AlertDialog dialog = deleteDialog(row(favorites.historyList, 0));
        // Not cancelable, so only the dialog's buttons can close it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(text(dialog.findViewById(R.id.ad_headline)).startsWith("Ad "));
        // Both banners are hidden while the dialog is up, and either answer brings them back.
        assertEquals(View.GONE, favorites.ad_top_view_container.getVisibility());
        assertEquals(View.GONE, favorites.adContainerView.getVisibility());
        // The negative answer keeps the favourite, so dog is still stored afterwards.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, favorites.ad_top_view_container.getVisibility());
        assertEquals(View.VISIBLE, favorites.adContainerView.getVisibility());
        assertEquals(Arrays.asList("dog"), words(main.wordDao.getFavorites()));
        dialog = deleteDialog(row(favorites.historyList, 0));
        assertEquals(View.GONE, favorites.adContainerView.getVisibility());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, favorites.ad_top_view_container.getVisibility());
        assertEquals(View.VISIBLE, favorites.adContainerView.getVisibility());
        // The positive answer removes the favourite, and with the list now empty the message
        // shows.
        assertTrue(main.wordDao.getFavorites().isEmpty());
        assertEquals(View.VISIBLE, favorites.emptyText.getVisibility());
    }

    @Test
    public void historyListsEachLookUpOnceNewestFirstAndOpensOrDeletesIt() throws InterruptedException {
        MainActivity main = AppStart.start();
        // sun is looked up twice. The 5 ms sleeps give each lookup a distinct time, so
        // newest-first order is deterministic.
        for (String word : new String[]{"sun", "moon", "dog", "sun"}) {
            lookUp(main, word);
            Thread.sleep(5);
        }
        HistoryActivity history = openFromDrawer(main, R.id.nav_history, HistoryActivity.class);
        // Newest first, with each word once: the second sun replaces the first, giving sun, dog,
        // moon.
        assertEquals(Arrays.asList("sun", "dog", "moon"), words(history.words));
        assertEquals("moon\n", text(row(history.historyList, 2).findViewById(R.id.wordText)));
        press(deleteDialog(row(history.historyList, 2)), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("sun", "dog"), words(main.wordDao.getHistory()));
        // The deletion must update both the stored history and the adapter that is already
        // showing.
        assertEquals(2, history.historyList.getAdapter().getItemCount());
        row(history.historyList, 1).performClick();
        MainActivity opened = follow(history, MainActivity.class);
        assertEquals("dog", text(opened.englishTextView));
        lookUp(opened, "cat");
        // After pause and resume, the input still holds the last word looked up (cat), not the
        // word the screen was opened with.
        pauseAndResume(opened);
        assertEquals("cat", text(opened.englishWordInput));
    }

    @Test
    public void aRowTappedWhileItsListUpdatesHasNoPositionAndDoesNothing() {
        MainActivity main = AppStart.start();
        lookUp(main, "dog");
        main.firstFab.performClick();
        FavoriteActivity favorites = openFromDrawer(main, R.id.nav_favorite, FavoriteActivity.class);
        View favourite = row(favorites.historyList, 0);
        // notifyDataSetChanged leaves the held row without an adapter position until the next
        // layout, so the tap finds no position.
        favorites.historyList.getAdapter().notifyDataSetChanged();
        favourite.performClick();
        assertNull(shadowOf(favorites).getNextStartedActivity());
        HistoryActivity history = openFromDrawer(main, R.id.nav_history, HistoryActivity.class);
        View recent = row(history.historyList, 0);
        history.historyList.getAdapter().notifyDataSetChanged();
        recent.findViewById(R.id.item_delete).performClick();
        // On the history screen the same case shows no delete dialog and leaves the banner
        // visible.
        assertEquals(View.VISIBLE, history.adContainerView.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void openingAListTrimsTheRecentWordsPastTheThirtyFifth() {
        MainActivity main = AppStart.start();
        // Querying with an empty string is used to get the dictionary's words, and the first 36
        // are looked up.
        List<String> all = main.wordDao.searchWords("");
        for (String word : all.subList(0, 36)) {
            lookUp(main, word);
        }
        HistoryActivity history = openFromDrawer(main, R.id.nav_history, HistoryActivity.class);
        // Opening the list keeps only 35 of the 36 lookups, and the word at index 35 is the one
        // left out.
        assertEquals(35, history.words.size());
        assertFalse(words(history.words).contains(all.get(35)));
    }
}
