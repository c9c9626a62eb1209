/*
 * Mutable static settings shared across screens, including list text size and search text.
 */
package app.ui;

public abstract class AppSettings {

    public static int adsPerPage = 2;
    public static int textSize = 12;
    public static String lastText = "";
    public static String searchText = "";
    public static boolean debugEnabled;

}
