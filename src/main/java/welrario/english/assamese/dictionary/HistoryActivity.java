/*
 * Shows the recently looked-up words in a RecyclerView, with optional top and bottom banners and a
 * full-screen ad. It follows the same flow as FavoriteActivity: it uses the activity_favorite
 * layout, titles the toolbar txtHistory, reads WordDao.getHistory and runs HistoryActivityRunnable
 * tasks for the ad work. In each banner slot, a remote string other than "come" makes onCreate
 * create that banner field and hide the slot; "come" posts a runnable to the container instead.
 * The pause, resume and destroy callbacks act only on non-null banner fields, and loadWords
 * switches between the list and an empty message.
 */
package welrario.english.assamese.dictionary;

import ads.AdRequestBuilder;
import ads.AdRequest;
import ads.BannerBase;
import ads.BannerView;

import app.ui.AdLoadCallback;
import app.ui.AppSettings;
import app.ui.HistoryActivityRunnable;
import app.ui.WordListHost;
import app.ui.WordListAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fragment.ActionBackCallback;

import com.google.android.gms.internal.ads.Aw;
import com.google.android.gms.internal.ads.BK;

import base.BaseActivity;

import database.DatabaseHelper;
import database.WordDao;

import interstitial.FullScreenAd;

import java.util.ArrayList;

import android.preference.PreferenceManager;

import remoteconfig.RemoteSettings;

import kotlin.text.StringsKt;

public final class HistoryActivity extends BaseActivity implements WordListHost {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Bound in onCreate and bound again from the same view id by loadWords.
     */
    public RecyclerView historyList;
    public AppCompatTextView emptyText;
    public BannerView bottomAdView;
    /**
     * The lifecycle methods skip this banner while the field is null.
     */
    public BannerView topAdView;
    public FrameLayout adContainerView;
    public FrameLayout ad_top_view_container;
    public Toolbar toolbar;
    /**
     * Replaced with a new WordDao over a newly opened DatabaseHelper on each loadWords call.
     */
    public WordDao wordDao;
    public FullScreenAd loader;
    /**
     * History from the last loadWords; if null, loadWords leaves both views as they were.
     */
    public ArrayList words;
    /**
     * Read in onCreate for the two banner tag strings.
     */
    public final RemoteSettings remoteConfig = Aw.G();

    /**
     * Registered in onCreate with this activity as its lifecycle owner.
     */
    public final ActionBackCallback backPressCallback = new ActionBackCallback(this, 2);

    /**
     * Rebuilds the history screen: binds the views, opens a WordDao, trims recent_words, reads
     * history again and then shows either the list or the empty message. It needs setContentView
     * to have run, since it looks views up itself.
     */
    public final void loadWords() {
        emptyText = findViewById(R.id.emptyText);
        View history_list = findViewById(R.id.history_list);
        BK.d(history_list, "findViewById(...)");
        this.historyList = (RecyclerView) history_list;
        wordDao = new WordDao(new DatabaseHelper(this).open());
        WordDao wordDao2 = this.wordDao;
        if (wordDao2 == null) {
            BK.l("wordDao");
            throw null;
        }
        // This first read's result is dropped; words comes from the read after the trim.
        wordDao2.getHistory();
        WordDao wordDao3 = this.wordDao;
        if (wordDao3 == null) {
            BK.l("wordDao");
            throw null;
        }
        // Deletes the recent_words rows matching row_id > ?, with 35 bound as a string argument,
        // so the list read next reflects the trimmed table.
        wordDao3.db.delete("recent_words", "row_id > ?", new String[]{"35"});
        WordDao wordDao4 = this.wordDao;
        if (wordDao4 == null) {
            BK.l("wordDao");
            throw null;
        }
        words = wordDao4.getHistory();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        RecyclerView recyclerView = this.historyList;
        if (recyclerView == null) {
            BK.l("history_list");
            throw null;
        }
        recyclerView.setLayoutManager(manager);
        // The adapter is built before the empty check but is attached only when there are words;
        // host is also set explicitly after construction.
        WordListAdapter adapter = new WordListAdapter(this.words, this);
        adapter.host = this;
        ArrayList arrayList = this.words;
        // A null list returns here, leaving the visibility of both views unchanged.
        if (arrayList == null) {
            return;
        }
        // Non-empty: hide the empty message, show the list and attach the new adapter.
        if (!arrayList.isEmpty()) {
            AppCompatTextView appCompatTextView = this.emptyText;
            BK.b(appCompatTextView);
            appCompatTextView.setVisibility(8);
            RecyclerView recyclerView2 = this.historyList;
            if (recyclerView2 == null) {
                BK.l("history_list");
                throw null;
            }
            recyclerView2.setVisibility(0);
            RecyclerView recyclerView3 = this.historyList;
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(adapter);
                return;
            } else {
                BK.l("history_list");
                throw null;
            }
        }
        // Empty list: put the history-empty text in the message, hide the list and show the
        // message; no adapter is attached on this path.
        AppCompatTextView appCompatTextView2 = this.emptyText;
        BK.b(appCompatTextView2);
        appCompatTextView2.setText(getResources().getString(R.string.txtEmptyHistory));
        RecyclerView recyclerView4 = this.historyList;
        if (recyclerView4 == null) {
            BK.l("history_list");
            throw null;
        }
        recyclerView4.setVisibility(8);
        AppCompatTextView appCompatTextView3 = this.emptyText;
        BK.b(appCompatTextView3);
        appCompatTextView3.setVisibility(0);
    }

    /**
     * Sets up the screen once per creation. Every findViewById below relies on the
     * activity_favorite layout set first, which this screen shares with the favorites screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        View toolbar_main = findViewById(R.id.toolbar_main);
        BK.d(toolbar_main, "findViewById(...)");
        this.toolbar = (Toolbar) toolbar_main;
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            BK.l("toolbar");
            throw null;
        }
        toolbar.setTitle(getResources().getString(R.string.txtHistory));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            BK.l("toolbar");
            throw null;
        }
        // setSupportActionBar must run before getSupportActionBar, which the up-button setup
        // reads.
        setSupportActionBar(toolbar2);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // Bound here so emptyText exists even if loadWords never runs.
        emptyText = findViewById(R.id.emptyText);
        getBackDispatcher().addCallback(this, backPressCallback);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        BK.d(preferences, "getDefaultSharedPreferences(...)");
        // The font size is stored as a string and defaults to "20". "16" sets AppSettings.textSize
        // to 16. An unparsable value is only printed, so textSize keeps whatever it held before.
        String string = preferences.getString(getString(R.string.pref_font_size_key), "20");
        try {
            BK.b(string);
            AppSettings.textSize = Integer.parseInt(string);
        } catch (NumberFormatException e) {
            String message = "Could not parse " + e;
            System.out.println((Object) message);
        }
        View history_list = findViewById(R.id.history_list);
        BK.d(history_list, "findViewById(...)");
        historyList = (RecyclerView) history_list;
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        // Starts loading a full-screen ad for the InterID unit with a request from an empty
        // builder; AdLoadCallback, given this activity, receives the outcome.
        FullScreenAd.load(this, getResources().getString(R.string.InterID), adRequest, new AdLoadCallback(this, 1));
        View ad_top_view_container = findViewById(R.id.ad_top_view_container);
        BK.d(ad_top_view_container, "findViewById(...)");
        this.ad_top_view_container = (FrameLayout) ad_top_view_container;
        // The remote flag "come" switches the banner on
        if (StringsKt.equals(remoteConfig.getString("app_list_topbanner_tag"), "come", false)) {
            FrameLayout frameLayout = this.ad_top_view_container;
            if (frameLayout == null) {
                BK.l("ad_top_view_container");
                throw null;
            }
            frameLayout.setVisibility(0);
            FrameLayout frameLayout2 = this.ad_top_view_container;
            if (frameLayout2 == null) {
                BK.l("ad_top_view_container");
                throw null;
            }
            // post defers the runnable through the view's message queue until after onCreate
            // returns.
            frameLayout2.post(new HistoryActivityRunnable(this, 2));
        } else {
            // The fallback banner gets the shared banner unit id, but onCreate attaches it to no
            // container, and the slot is hidden.
            BannerView bannerView = new BannerView(this);
            this.topAdView = bannerView;
            bannerView.setAdUnitId(getResources().getString(R.string.BANNER_AD_UNIT_ID));
            FrameLayout frameLayout3 = this.ad_top_view_container;
            if (frameLayout3 == null) {
                BK.l("ad_top_view_container");
                throw null;
            }
            frameLayout3.setVisibility(8);
        }
        View adContainerView = findViewById(R.id.ad_view_container);
        BK.d(adContainerView, "findViewById(...)");
        this.adContainerView = (FrameLayout) adContainerView;
        // The bottom slot makes the same choice, using its own remote tag and container.
        if (StringsKt.equals(remoteConfig.getString("app_list_bottombanner_tag"), "come", false)) {
            FrameLayout frameLayout4 = this.adContainerView;
            if (frameLayout4 == null) {
                BK.l("adContainerView");
                throw null;
            }
            frameLayout4.setVisibility(0);
            FrameLayout frameLayout5 = this.adContainerView;
            if (frameLayout5 == null) {
                BK.l("adContainerView");
                throw null;
            }
            frameLayout5.post(new HistoryActivityRunnable(this, 3));
        } else {
            BannerView bannerView2 = new BannerView(this);
            this.bottomAdView = bannerView2;
            bannerView2.setAdUnitId(getResources().getString(R.string.BANNER_AD_UNIT_ID));
            FrameLayout frameLayout6 = this.adContainerView;
            if (frameLayout6 == null) {
                BK.l("adContainerView");
                throw null;
            }
            frameLayout6.setVisibility(8);
        }
        // onCreate is on the UI thread, so this runnable executes immediately, not later.
        runOnUiThread(new HistoryActivityRunnable(this, 4));
    }

    /**
     * Destroys whichever banners exist before super.onDestroy; null fields are skipped.
     */
    @Override
    public final void onDestroy() {
        BannerBase banner = this.bottomAdView;
        if (banner != null) {
            BK.b(banner);
            banner.destroy();
        }
        BannerBase banner2 = this.topAdView;
        if (banner2 != null) {
            BK.b(banner2);
            banner2.destroy();
        }
        super.onDestroy();
    }

    /**
     * If the item id matches the fixed constant, starts MainActivity with the given flags. The
     * item is always passed on to onContextItemSelected, whose result is returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        BK.e(item, "item");
        if (item.getItemId() == 16908332) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
        }
        return onContextItemSelected(item);
    }

    /**
     * Pauses the banners before super.onPause, the reverse order of onResume.
     */
    @Override
    public final void onPause() {
        BannerBase banner = this.bottomAdView;
        if (banner != null) {
            BK.b(banner);
            banner.pause();
        }
        BannerBase banner2 = this.topAdView;
        if (banner2 != null) {
            BK.b(banner2);
            banner2.pause();
        }
        super.onPause();
    }

    /**
     * On each restart, runs a HistoryActivityRunnable at once on the UI thread.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        runOnUiThread(new HistoryActivityRunnable(this, 0));
    }

    /**
     * Resumes the banners after super.onResume, then runs another HistoryActivityRunnable
     * immediately on the UI thread.
     */
    @Override
    public final void onResume() {
        super.onResume();
        BannerBase banner = this.bottomAdView;
        if (banner != null) {
            BK.b(banner);
            banner.resume();
        }
        BannerBase banner2 = this.topAdView;
        if (banner2 != null) {
            BK.b(banner2);
            banner2.resume();
        }
        runOnUiThread(new HistoryActivityRunnable(this, 1));
    }
}
