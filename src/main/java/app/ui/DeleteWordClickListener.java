/*
 * Handles the confirm button of a delete dialog for the favourites or history list. kind 0 means
 * FavoriteActivity and any other value means HistoryActivity. The handler closes the dialog and
 * makes both banner containers visible again. It then removes the word at the stored position from
 * the database and posts a runnable with action 5 to the UI thread. For favourites that runnable
 * is an AdBannerTask, whose default branch reloads the words. FavoriteViewHolder hides the banners
 * when it opens this dialog and supplies the position.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import base.BaseActivity;

import welrario.english.assamese.dictionary.FavoriteActivity;
import welrario.english.assamese.dictionary.HistoryActivity;

import com.google.android.gms.internal.ads.BK;

import database.WordDao;
import database.WordEntry;

import java.util.List;

public final class DeleteWordClickListener implements DialogInterface.OnClickListener {

    public final BaseActivity activity;
    /**
     * This index into the host's words list was captured when the dialog opened and is not looked
     * up again. It must still match the list when the button is pressed.
     */
    public final int position;
    public final int kind;

    public DeleteWordClickListener(BaseActivity activity, int position, int kind_) {
        this.kind = kind_;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int act_index = 0;
        WordEntry wordEntry_1 = null;
        final int position = this.position;
        switch (this.kind) {
            case 0:
                FavoriteActivity favoriteAct = (FavoriteActivity) activity;
                act_index = FavoriteActivity.DEFAULT_INDEX;
                BK.e(favoriteAct, "this$0");
                BK.e(dialog, "dialog");
                // The dialog is cancelled first, so it closes even if the deletion below throws.
                dialog.cancel();
                ViewGroup view1 = favoriteAct.ad_top_view_container;
                if (view1 == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                // Restores the banners that FavoriteViewHolder set to GONE while the dialog was
                // open.
                view1.setVisibility(View.VISIBLE);
                ViewGroup _bannerAd1 = favoriteAct.adContainerView;
                if (_bannerAd1 == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                _bannerAd1.setVisibility(View.VISIBLE);
                try {
                    WordDao wordDao_2 = favoriteAct.wordDao;
                    if (wordDao_2 == null) {
                        BK.l("wordDao");
                        throw null;
                    }
                    List words_2 = favoriteAct.words;
                    // A null words list leaves wordEntry_1 null, and this path then ends in an
                    // exception instead of a deletion.
                    if (words_2 != null) {
                        wordEntry_1 = (WordEntry) words_2.get(position);
                    }
                    BK.b(wordEntry_1);
                    // Favourites are removed through the DAO's removeFavourite, whereas the
                    // history branch deletes the row itself.
                    wordDao_2.removeFavourite(wordEntry_1.id);
                    favoriteAct.runOnUiThread(new AdBannerTask(favoriteAct, 5));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return;
            default:
                HistoryActivity historyAct = (HistoryActivity) activity;
                act_index = HistoryActivity.DEFAULT_INDEX;
                BK.e(historyAct, "this$0");
                BK.e(dialog, "dialog");
                dialog.cancel();
                ViewGroup view2 = historyAct.ad_top_view_container;
                if (view2 == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                view2.setVisibility(View.VISIBLE);
                ViewGroup _bannerAd2 = historyAct.adContainerView;
                if (_bannerAd2 == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                _bannerAd2.setVisibility(View.VISIBLE);
                try {
                    WordDao wordDao_1 = historyAct.wordDao;
                    if (wordDao_1 == null) {
                        BK.l("wordDao");
                        throw null;
                    }
                    List words_1 = historyAct.words;
                    if (words_1 != null) {
                        wordEntry_1 = (WordEntry) words_1.get(position);
                    }
                    BK.b(wordEntry_1);
                    // Deletes from the recent_words table by id with a bound argument. For
                    // example, id 42 becomes whereArgs {"42"}.
                    String whereClause = "id = ?";
                    String[] whereArgs = { String.valueOf(wordEntry_1.id) };
                    wordDao_1.db.delete("recent_words", whereClause, whereArgs);
                    // Posted only after the delete call has returned.
                    historyAct.runOnUiThread(new HistoryActivityRunnable(historyAct, 5));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
