/*
 * Serves several MainActivity buttons through one click handler, with the action fixed by the
 * caseId passed at construction. The ids cover opening a store page for a package named in remote
 * settings, toggling the menu, toggling the current word as a favourite and sharing the text in
 * hindiTextView. Case 5 clears the search screen, and every other id, including 4, looks up the
 * typed word. Branches that toggle the menu write isMenuOpen back to match the openMenu or
 * closeMenu call just made.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import database.WordDao;

import welrario.english.assamese.dictionary.MainActivity;

import com.google.android.gms.internal.ads.BK;

import remoteconfig.RemoteSettings;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. There is no case 4, so 4 and any unlisted id take the lookup branch.
     */
    public final int caseId;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i2) {
        this.caseId = i2;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.caseId;
        // Starts true and is cleared only when a branch closes the menu, so afterwards it holds
        // the new menu state.
        boolean open = true;
        MainActivity mainActivity = this.activity;
        switch (i2) {
            case 0: {
                RemoteSettings remoteConfig = mainActivity.remoteConfig;
                try {
                    // Tries the market: URI first; if no activity can handle it, the same package
                    // name is opened as a web store URL instead.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=".concat(remoteConfig.getString("other_pakage_name")))));
                } catch (ActivityNotFoundException e) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    .concat(remoteConfig.getString("other_pakage_name")))));
                }
                return;
            }
            case 1:
                // Opens the menu when it is closed and closes it when it is open, then stores the
                // new state.
                if (!mainActivity.isMenuOpen) {
                    mainActivity.openMenu();
                } else {
                    mainActivity.closeMenu();
                    open = false;
                }
                mainActivity.isMenuOpen = open;
                return;
            case 2: {
                int wordId = mainActivity.currentWordId;
                // A currentWordId of -1 skips the favourite change entirely, but the menu toggle
                // below still runs.
                if (wordId != -1) {
                    if (!mainActivity.isFavourite) {
                        WordDao wordDao = mainActivity.wordDao;
                        if (wordDao == null) {
                            BK.l("wordDao");
                            throw null;
                        }
                        ContentValues values = new ContentValues();
                        // Sets favouriteword to 1 on the words row with this id. The id is bound
                        // as a where argument rather than joined into the SQL.
                        values.put("favouriteword", Integer.valueOf(1));
                        String[] whereArgs = {String.valueOf(wordId)};
                        wordDao.db.update("words", values, "id = ?", whereArgs);
                        Toast.makeText(mainActivity, mainActivity.getResources().getString(2131951644), 0).show();
                        mainActivity.isFavourite = true;
                        mainActivity.onUserAction();
                    } else {
                        // Removing goes through the DAO's removeFavourite. Here the toast is shown
                        // before the change, while the add branch shows it after the update.
                        Toast.makeText(mainActivity, mainActivity.getResources().getString(2131951943), 0).show();
                        WordDao wordDao = mainActivity.wordDao;
                        if (wordDao == null) {
                            BK.l("wordDao");
                            throw null;
                        }
                        wordDao.removeFavourite(mainActivity.currentWordId);
                        mainActivity.isFavourite = false;
                        mainActivity.onUserAction();
                    }
                }
                // Runs whether or not a word was loaded.
                if (!mainActivity.isMenuOpen) {
                    mainActivity.openMenu();
                } else {
                    mainActivity.closeMenu();
                    open = false;
                }
                mainActivity.isMenuOpen = open;
                return;
            }
            case 3: {
                // The menu toggles before the share sheet opens.
                if (!mainActivity.isMenuOpen) {
                    mainActivity.openMenu();
                } else {
                    mainActivity.closeMenu();
                    open = false;
                }
                mainActivity.isMenuOpen = open;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(2131951960));
                AppCompatTextView txtHindi = mainActivity.hindiTextView;
                if (txtHindi == null) {
                    BK.l("txtHindi");
                    throw null;
                }
                CharSequence text = txtHindi.getText();
                String appName = mainActivity.getApplicationContext().getResources().getString(2131951707);
                String packageName = mainActivity.getApplicationContext().getPackageName();
                // The text sent is the hindiTextView text, a blank line, a dash with the app name,
                // then a store link to this app's package in parentheses. The closing parenthesis
                // lands on its own line after a newline.
                intent.putExtra("android.intent.extra.TEXT",
                        text + "\n\n-" + appName + "\n(https://play.google.com/store/apps/details?id=" + packageName
                                + "\n)");
                // Wrapped in a chooser whose title is the same string resource as the app name
                // above.
                mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getResources().getString(2131951707)));
                mainActivity.onUserAction();
                return;
            }
            case 5: {
                TextView txtEnglish = mainActivity.englishTextView;
                if (txtEnglish == null) {
                    BK.l("txtEnglish");
                    throw null;
                }
                // Clears both text views and the input, shows search and hides back, and resets
                // AppSettings.lastText.
                txtEnglish.setText("");
                TextView txtHindi = mainActivity.hindiTextView;
                if (txtHindi == null) {
                    BK.l("txtHindi");
                    throw null;
                }
                txtHindi.setText("");
                TextView inputView = mainActivity.englishWordInput;
                if (inputView == null) {
                    BK.l("autoCompleteEnglishWord");
                    throw null;
                }
                inputView.setText("");
                View searchView = mainActivity.searchButton;
                if (searchView == null) {
                    BK.l("search");
                    throw null;
                }
                searchView.setVisibility(View.VISIBLE);
                View backView = mainActivity.backButton;
                if (backView == null) {
                    BK.l("back");
                    throw null;
                }
                backView.setVisibility(View.GONE);
                AppSettings.lastText = "";
                mainActivity.onUserAction();
                return;
            }
            default: {
                EditText inputView = mainActivity.englishWordInput;
                if (inputView == null) {
                    BK.l("autoCompleteEnglishWord");
                    throw null;
                }
                CharSequence text = inputView.getText();
                BK.d(text, "getText(...)");
                // Only non-empty input is looked up. Spaces alone count as non-empty and are
                // passed to lookupWord as they are.
                if (text.length() > 0) {
                    EditText inputView2 = mainActivity.englishWordInput;
                    if (inputView2 == null) {
                        BK.l("autoCompleteEnglishWord");
                        throw null;
                    }
                    mainActivity.lookupWord(inputView2.getText().toString());
                } else {
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(2131951953), 0).show();
                }
                // Runs in both the lookup case and the empty-input case.
                mainActivity.onUserAction();
                return;
            }
        }
    }
}
