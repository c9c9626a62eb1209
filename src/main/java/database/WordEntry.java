package database;

/**
 * One dictionary entry: the English word, its row id, its Assamese meaning and whether it is
 * marked a favourite.
 */
public final class WordEntry {
    public final String word;
    public final int id;
    public final String meaning;
    public final boolean favourite;

    public WordEntry(String word, int id, String meaning, boolean favourite) {
        this.word = word;
        this.id = id;
        this.meaning = meaning;
        this.favourite = favourite;
    }
}
