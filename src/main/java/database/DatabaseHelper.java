/*
 * Creates the SQLite dictionary on first open and fills it from a bundled tab-separated resource.
 * SQLiteOpenHelper calls onCreate only when the database does not yet exist, inside a transaction,
 * so the schema and word import run together once. open returns the writable database that WordDao
 * works on.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import welrario.english.assamese.dictionary.R;

/**
 * Opens the dictionary database, creating its tables and loading the bundled word list
 * (res/raw/words: one "English word, tab, Assamese meaning" per line) on first open.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private final Context context;

    public DatabaseHelper(Context context) {
        // Version 1; raising it would send existing installs through onUpgrade, which leaves the
        // tables untouched.
        super(context, "dictionary.db", null, 1);
        this.context = context;
    }

    public SQLiteDatabase open() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // favouriteword holds 0 or 1, and WordDao treats only 1 as a favourite.
        db.execSQL("CREATE TABLE words (id INTEGER PRIMARY KEY, word1 TEXT NOT NULL, word2 TEXT NOT NULL, favouriteword INTEGER NOT NULL DEFAULT 0)");
        // One row per lookup, pointing at words.id, so the same word can appear many times.
        db.execSQL("CREATE TABLE recent_words (row_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER NOT NULL, updatetime TEXT NOT NULL)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.words), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // split drops trailing empty strings, so "dog\t" gives one part and is skipped, as
                // are an empty line and a line with two tabs.
                String[] pair = line.split("\t");
                if (pair.length == 2) {
                    ContentValues values = new ContentValues();
                    values.put("word1", pair[0]);
                    values.put("word2", pair[1]);
                    db.insert("words", null, values);
                }
            }
        } catch (IOException e) {
            // The unchecked exception propagates out of open, so database creation does not
            // complete.
            throw new IllegalStateException("Could not read the bundled word list", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
