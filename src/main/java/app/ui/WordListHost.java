package app.ui;

/**
 * A screen that shows a WordListAdapter's rows and takes their clicks (Favorites, History).
 */
public interface WordListHost {
}
