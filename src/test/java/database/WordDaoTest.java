/*
 * Runs WordDao against a database that DatabaseHelper builds from the bundled word list. The tests
 * assume the list holds air, ant, apple, dog, sun and moon, and that no other entry starts with a.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordDaoTest {
    private WordDao dao;

    @Before
    public void open() {
        // Opening the database runs onCreate, so the words are imported before any query.
        dao = new WordDao(new DatabaseHelper(RuntimeEnvironment.getApplication()).open());
    }


    /**
     * Returns a word's row id and assumes the word exists, because reading from an empty cursor
     * fails.
     */
    private int lookup(String word) {
        try (android.database.Cursor c = dao.db.rawQuery("SELECT id FROM words WHERE word1 = ?", new String[]{word})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void searchListsTheWordsStartingWithThePrefix() {
        assertEquals(Arrays.asList("air", "ant", "apple"), dao.searchWords("a"));
        assertEquals(Arrays.asList("apple"), dao.searchWords("ap"));
        // A percent sign is matched literally, so it finds nothing instead of every word.
        assertTrue(dao.searchWords("%").isEmpty());
        assertTrue(dao.searchWords("zebra").isEmpty());
    }

    @Test
    public void favouritesAreTheMarkedWordsUntilUnmarked() {
        int dog = lookup("dog");
        ContentValues values = new ContentValues();
        values.put("favouriteword", 1);
        // WordDao can only clear the flag, so the test sets it with a direct update.
        dao.db.update("words", values, "id = ?", new String[]{String.valueOf(dog)});
        ArrayList<WordEntry> favourites = dao.getFavorites();
        assertEquals(1, favourites.size());
        assertEquals("dog", favourites.get(0).word);
        assertEquals("কুকুৰ", favourites.get(0).meaning);
        assertTrue(favourites.get(0).favourite);
        dao.removeFavourite(dog);
        assertTrue(dao.getFavorites().isEmpty());
    }

    @Test
    public void historyListsTheRecentWordsNewestFirst() throws InterruptedException {
        dao.addRecentWord(lookup("sun"));
        // The pause keeps the two stamps apart; equal stamps would still order by row_id.
        Thread.sleep(5);
        dao.addRecentWord(lookup("moon"));
        ArrayList<WordEntry> history = dao.getHistory();
        assertEquals("moon", history.get(0).word);
        assertEquals("sun", history.get(1).word);
        // Stamps begin with the four-digit year, so a plain text comparison against a year works.
        assertTrue(WordDao.currentTimestamp().compareTo("2026") > 0);
    }
}
