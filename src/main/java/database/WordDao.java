/*
 * Reads and updates dictionary rows over a database the caller has already opened. Prefix search
 * returns plain English words. Favourites and history go through one helper that maps id, word1,
 * word2 and favouriteword, in that order, to WordEntry objects. Each lookup recorded by
 * addRecentWord gets a time stamp that sorts as text, so history can be ordered newest first.
 */
package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Queries of the words and recent_words tables.
 */
public final class WordDao {
    public final SQLiteDatabase db;

    public WordDao(SQLiteDatabase db) {
        this.db = db;
    }

    /** A time stamp whose text order is its time order. */
    public static String currentTimestamp() {
        // Every field is zero-padded and ordered from year down to milliseconds, so comparing two
        // stamps as strings compares their times. The fixed locale keeps the format independent of
        // device settings.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }

    /** The English words that start with the prefix, in alphabetical order. */
    public ArrayList<String> searchWords(String prefix) {
        ArrayList<String> words = new ArrayList<>();
        // This compares the first length(prefix) characters instead of using LIKE, so % and _
        // match only themselves, and the default comparison is case-sensitive. The prefix is bound
        // once per placeholder. An empty prefix gives length 0 and matches every word.
        try (Cursor cursor = db.query("words", new String[]{"word1"}, "substr(word1, 1, length(?)) = ?",
                new String[]{prefix, prefix}, null, null, "word1")) {
            while (cursor.moveToNext()) {
                words.add(cursor.getString(0));
            }
        }
        return words;
    }

    public ArrayList<WordEntry> getFavorites() {
        return entries("SELECT id, word1, word2, favouriteword FROM words WHERE favouriteword = 1 ORDER BY word1");
    }

    /** The looked-up words, newest first. */
    public ArrayList<WordEntry> getHistory() {
        // A word looked up twice appears twice. If two stamps are equal, row_id puts the later
        // insert first.
        return entries("SELECT w.id, w.word1, w.word2, w.favouriteword FROM recent_words r JOIN words w ON w.id = r.id ORDER BY r.updatetime DESC, r.row_id DESC");
    }

    public void removeFavourite(int id) {
        ContentValues values = new ContentValues();
        values.put("favouriteword", 0);
        // An unknown id updates no rows and raises no error.
        db.update("words", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public void addRecentWord(int id) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("updatetime", currentTimestamp());
        db.insert("recent_words", null, values);
    }

    private ArrayList<WordEntry> entries(String sql) {
        ArrayList<WordEntry> entries = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                // Columns are read by position, so each SELECT must list id, word1, word2 and
                // favouriteword in that order.
                entries.add(new WordEntry(cursor.getString(1), cursor.getInt(0), cursor.getString(2), cursor.getInt(3) == 1));
            }
        }
        return entries;
    }
}
