package welrario.english.assamese.dictionary

import G5.h_2
import L3.t_2
import L3.u_2
import N0.G_2
import O1.f_2
import O1.j_2
import S2.b_2
import V0.i_2
import Y1.a_2
import app.ui.AdLoadCallback
import app.ui.AppSettings
import app.ui.AppUpdateInfoCallback
import app.ui.AppUpdateListener
import app.ui.ConsentManager
import app.ui.DrawerListener
import app.ui.MainAdRunnable
import app.ui.MainClickListener
import app.ui.ReviewCompleteListener
import database.DatabaseHelper
import database.WordDao
import database.WordEntry
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.bumptech.glide.m_2
import com.bumptech.glide.o_2
import com.google.android.gms.internal.ads.Aw
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.s0_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.analytics.FirebaseAnalytics
import g0.p_2
import h.e_2
import h.q_2
import l0.D_2
import n.G1_2
import n1.v_2
import u3.g_2
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Main dictionary screen. It listens to typing in the English input, to picks from the suggestion
 * list and to text-to-speech start-up, and it also runs the drawer, the floating buttons, consent,
 * ads, the rating prompt and the in-app update check.
 */
class MainActivity : q_2(), b_2, TextWatcher, AdapterView.OnItemClickListener, TextToSpeech.OnInitListener {
    lateinit var fabShowAnimFirst: Animation
    lateinit var fabHideAnimFirst: Animation
    lateinit var fabShowAnimSecond: Animation
    lateinit var fabHideAnimSecond: Animation
    lateinit var fabShowAnimThird: Animation
    lateinit var fabHideAnimThird: Animation
    var fabsVisible = false
    lateinit var backButton: AppCompatImageButton
    lateinit var searchButton: AppCompatImageButton
    lateinit var mainFab: FloatingActionButton
    lateinit var firstFab: FloatingActionButton
    lateinit var secondFab: FloatingActionButton
    lateinit var thirdFab: FloatingActionButton
    lateinit var toolbar: Toolbar

    var analytics: FirebaseAnalytics? = null

    var measurementHelper: u_2? = null

    lateinit var preferences: SharedPreferences
    lateinit var englishWordInput: AppCompatAutoCompleteTextView
    var favourite = false
    var tts: TextToSpeech? = null
    lateinit var wordDao: WordDao
    lateinit var englishTextView: AppCompatTextView
    lateinit var hindiTextView: AppCompatTextView
    var interstitialAd: a_2? = null
    lateinit var bottomAdContainer: FrameLayout
    lateinit var topAdContainer: FrameLayout
    var bottomBannerAd: j_2? = null
    var topBannerAd: j_2? = null
    val initialized = AtomicBoolean(false)

    val remoteConfig: u4.b_2 = Aw.G()

    var currentWordId = -1
    lateinit var consentManager: ConsentManager
    val backClickListener = MainClickListener(this, 5)
    val searchClickListener = MainClickListener(this, 6)
    val backPressedCallback = D_2(this, 3)
    lateinit var appUpdater: i_2


    /**
     * Pushes each secondary button out by a multiple of its own size. For a 56 px button, the
     * first one moves 95 px right (56 × 1.7 = 95.2, truncated) and 14 px up (56 × 0.25). hideFabs
     * subtracts the same products, so the two must stay paired and must not run twice in a row, or
     * the margins drift.
     */
    fun showFabs() {
        val firstFabParams = firstFab.layoutParams as FrameLayout.LayoutParams
        firstFabParams.rightMargin += (firstFab.width * 1.7).toInt()
        firstFabParams.bottomMargin += (firstFab.height * 0.25).toInt()
        firstFab.layoutParams = firstFabParams
        firstFab.startAnimation(fabShowAnimFirst)
        firstFab.isClickable = true

        val secondFabParams = secondFab.layoutParams as FrameLayout.LayoutParams
        secondFabParams.rightMargin += (secondFab.width * 1.5).toInt()
        secondFabParams.bottomMargin += (secondFab.height * 1.5).toInt()
        secondFab.layoutParams = secondFabParams
        secondFab.startAnimation(fabShowAnimSecond)
        secondFab.isClickable = true

        val thirdFabParams = thirdFab.layoutParams as FrameLayout.LayoutParams
        thirdFabParams.rightMargin += (thirdFab.width * 0.25).toInt()
        thirdFabParams.bottomMargin += (thirdFab.height * 1.7).toInt()
        thirdFab.layoutParams = thirdFabParams
        thirdFab.startAnimation(fabShowAnimThird)
        thirdFab.isClickable = true
    }


    /**
     * Shared counter checked against three remote thresholds, in this order. If two thresholds are
     * equal, the earlier branch wins. For example, with ads_count = 5, reaching 5 shows the loaded
     * interstitial (or starts a load if none is ready) and resets the counter to 2. Every other
     * branch increments it.
     */
    fun countAdsAndShow() {
        if (AppSettings.adsPerPage == remoteConfig.d("ads_count").toInt()) {
            AppSettings.adsPerPage = 2
            if (interstitialAd != null) {
                interstitialAd!!.c(this)
            } else {
                loadInterstitialAd()
            }
        } else if (AppSettings.adsPerPage == remoteConfig.d("load_ads_count").toInt()) {
            AppSettings.adsPerPage++
            loadInterstitialAd()
        } else if (AppSettings.adsPerPage == remoteConfig.d("in_app_ads_count").toInt()) {
            AppSettings.adsPerPage++
            if(h_2.N1(remoteConfig.e("inapp_ads"),"on")) {
                // analytics is set in onCreate, so calling this before onCreate throws.
                val firebaseAnalytics = analytics!!
                val bundle = Bundle()
                val measurement: g0_2 = firebaseAnalytics.a
                measurement.f(s0_2(measurement, null, "open_inapp", bundle, false))
            }
        } else {
            AppSettings.adsPerPage++
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        toolbar = findViewById(R.id.toolbar)
        m(toolbar)

        preferences = G_2.l(this)
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val toggle = e_2(this,drawerLayout,toolbar)
        drawerLayout.a(toggle)

        val toggleDrawerLayout = toggle.b
        val drawerView = toggleDrawerLayout.f(Gravity.START)
        // Sets the drawer indicator to fully open (1) or closed (0) to match the drawer's current
        // state. This keeps the icon correct after the activity is recreated with the drawer
        // already open.
        if (drawerView != null && DrawerLayout.o(drawerView)) {
            toggle.d(1f)
        } else {
            toggle.d(0f)
        }
        val veto = toggleDrawerLayout.f(Gravity.START)
        val offset = veto != null && DrawerLayout.o(veto)
        val toggleCountDrawable = if (offset) toggle.e else toggle.d
        val animate = toggle.f
        val actionBar = toggle.a
        // The toggle can only show if the navigation icon is visible. The warning is logged only
        // once, because the flag is set afterwards.
        if (!animate && !actionBar.f()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);")
            toggle.f = true
        }
        actionBar.e(toggle.c, toggleCountDrawable)
        val navigationView = findViewById<NavigationView>(R.id.navigation_view)
        val header = navigationView.r.b.getChildAt(0)
        navigationView.setNavigationItemSelectedListener(this)
        val menu = navigationView.menu
        val signOutMenu: MenuItem? = menu.findItem(R.id.nav_sign_out)

        // Shared consent manager, created once under the companion lock
        val appContext = applicationContext
        // Double-checked creation, so one ConsentManager exists per process. The instance is read
        // again inside the lock, so two callers racing here cannot both construct one.
        var manager = ConsentManager.instance
        if (manager == null) {
            synchronized(ConsentManager) {
                manager = ConsentManager.instance
                if (manager == null) {
                    manager = ConsentManager(appContext)
                    ConsentManager.instance = manager
                }
            }
        }
        consentManager = manager!!
        // The menu item is passed to the consent callbacks as well. Both the success and the
        // failure path end in onConsentGathered.
        val onConsentGathered = t0.a_2(this, 4, signOutMenu)
        val debugSettings = ConsentDebugSettings.Builder(this)
            .build()

        val params = ConsentRequestParameters
            .Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
        val onConsentInfoUpdated = t0.a_2(this, 2, onConsentGathered)
        val onConsentInfoFailed = t_2(onConsentGathered, 3)
        consentManager.consentInfo.requestConsentInfoUpdate(this, params, onConsentInfoUpdated, onConsentInfoFailed)

        // The privacy menu entry is shown only when privacy options are REQUIRED. The status is
        // read right after the request is started, so it reflects what is known at that moment.
        signOutMenu?.setVisible(consentManager.consentInfo.privacyOptionsRequirementStatus ==ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)

        h().a(this, backPressedCallback)

        topAdContainer = findViewById(R.id.top_banner_container)
        bottomAdContainer = findViewById(R.id.bottom_banner_container)

        analytics = FirebaseAnalytics.getInstance(this)
        measurementHelper = g_2.c().b(u_2::class.java) as u_2?
        measurementHelper!!.a.a.a("auto_init", true)
        measurementHelper!!.d = false

        loadInterstitialAd()

        val llAppOtherMenuText = header.findViewById<LinearLayoutCompat>(R.id.ll_app_other_menutext)
        val imgAppOtherImage = header.findViewById<AppCompatImageView>(R.id.img_app_other_image)

        // The "test" tag shows the text row and skips the icon load entirely. Any other value
        // loads the promoted icon from the remote link.
        if (h_2.N1(
                remoteConfig.e("other_appicon_tag"), "test")) {
            llAppOtherMenuText.visibility = View.VISIBLE
            imgAppOtherImage.visibility = View.GONE
        } else {
            llAppOtherMenuText.visibility = View.GONE
            imgAppOtherImage.visibility = View.VISIBLE

            // Load the promoted app icon with Glide
            val requestManager: o_2 = com.bumptech.glide.b_2.a(this).n.c(this)
            val iconLink = remoteConfig.e("other_menudrawer_link")
            val requestBuilder: m_2<Drawable> =
                m_2(requestManager.a, requestManager, Drawable::class.java, requestManager.b).x(iconLink)

            x1.o_2.a()
            val requestOptions: t1.a_2<*> =
                if (!t1.a_2.f(requestBuilder.a, 2048) && requestBuilder.C && imgAppOtherImage.scaleType != null) {
                    when (imgAppOtherImage.scaleType) {
                        ImageView.ScaleType.CENTER_CROP ->
                            requestBuilder.clone().h(n1.n_2.c, n1.h_2())
                        ImageView.ScaleType.CENTER_INSIDE ->
                            requestBuilder.clone().h(n1.n_2.b, n1.i_2()).also { it.R = true }
                        ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END ->
                            requestBuilder.clone().h(n1.n_2.a, v_2()).also { it.R = true }
                        ImageView.ScaleType.FIT_XY ->
                            requestBuilder.clone().h(n1.n_2.b, n1.i_2()).also { it.R = true }
                        else -> requestBuilder
                    }
                } else {
                    requestBuilder
                }

            val transcodeClass = requestBuilder.V
            val target: u1.b_2
            // Only Bitmap and Drawable results can be shown in an ImageView. Any other transcode
            // class throws here instead of failing later.
            if (Bitmap::class.java == transcodeClass) {
                target = u1.b_2(imgAppOtherImage, 0)
            } else {
                if (!Drawable::class.java.isAssignableFrom(transcodeClass)) {
                    throw IllegalArgumentException("Unhandled class: $transcodeClass, try .as*(Class).transcode(ResourceTranscoder)")
                }
                target = u1.b_2(imgAppOtherImage, 1)
            }
            requestBuilder.w(target, requestOptions)
            imgAppOtherImage.setOnClickListener(MainClickListener(this, 0))
        }

        // With "come", the banner load is posted so that it runs after the container has been
        // attached and laid out. Otherwise a banner view is still created with its unit id, but
        // the container stays hidden.
        if (h_2.N1(remoteConfig.e("app_topbanner_tag"), "come")) {
            topAdContainer.visibility = View.VISIBLE
            topAdContainer.post(MainAdRunnable(this, 0))
        } else {
            topBannerAd = j_2(this)
            topBannerAd?.setAdUnitId(resources.getString(R.string.admob_banner_id))
            topAdContainer.visibility = View.GONE
        }

        if (h_2.N1(remoteConfig.e("app_bottombanner_tag"), "come")) {
            bottomAdContainer.visibility = View.VISIBLE
            bottomAdContainer.post(MainAdRunnable(this, 1))
        } else {
            bottomBannerAd = j_2(this)
            bottomBannerAd?.setAdUnitId(resources.getString(R.string.admob_banner_id))
            bottomAdContainer.visibility = View.GONE
        }

        val ratingDialog = E4.b_2(this)

        // Every setting is written with apply(), which saves asynchronously to the
        // "awesome_app_rate" preferences. The values are: 5 launches before the first prompt, then
        // 5 more launches and at least 4 days before it shows again.
        ratingDialog.b(2)
        val reviewManager = k3.e_2(
            if (ratingDialog.a.getApplicationContext() != null) {
                ratingDialog.a.getApplicationContext()
            } else {
                ratingDialog.a
            }
        )
        ratingDialog.b = V0.c_2(reviewManager)
        val Builder = ratingDialog.c
        Builder.E = true
        Log.i(
            "awesome_app_rating",
            "Use in-app review from Google instead of the library dialog."
        )

        val Builder1 = ratingDialog.c
        Builder1.H = ReviewCompleteListener

        ratingDialog.d()

        val dialog = E4.b_2(this)

        Log.v("awesome_app_rating", "Set minimum launch times to 5.")
        val getPrefs = dialog.a.getSharedPreferences("awesome_app_rate", 0)
        val editor = getPrefs.edit()
        editor.putInt("minimum_launch_times", 5)
        editor.apply()

        dialog.b(3)

        Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to 5.")
        val getPrefs1 = dialog.a.getSharedPreferences("awesome_app_rate", 0)
        val editor1 = getPrefs1.edit()
        editor1.putInt("minimum_launch_times_to_show_again", 5)
        editor1.apply()

        Log.v("awesome_app_rating", "Set minimum days to show the dialog again to 4.")
        val getPrefs2 = dialog.a.getSharedPreferences("awesome_app_rate", 0)
        val editor2 = getPrefs2.edit()
        editor2.putInt("minimum_days_to_show_again", 4)
        editor2.apply()

        dialog.c()

        val Builder2 = dialog.c

        val txtdialogtitle = resources.getString(R.string.title_dialog)

        val txtenjoy = getString(R.string.txt_enjoy)

        val txtRateNow = getString(R.string.txt_RateNow)

        Builder2.B = H4.a_2(
            txtdialogtitle,
            txtenjoy,
            txtRateNow
        )
        dialog.d()

        // Stored as a string and defaults to "12". If it cannot be parsed, AppSettings.textSize
        // keeps its previous value.
        val fontSize = preferences.getString(
            getString(R.string.textsize),
            "12"
        )
        try {
            AppSettings.textSize = fontSize!!.toInt()
        } catch (exception: NumberFormatException) {
            println("Could not parse $exception")
        }
        englishWordInput = findViewById(R.id.edtish_hindi)

        searchButton = findViewById(R.id.btn_search)
        backButton = findViewById(R.id.btn_back)
        englishTextView = findViewById(R.id.txt_english)
        // Example: with size 12 and density 2.0, the English text is set to 24 and the Hindi text
        // to (12 − 2) × 2 = 20. The Hindi text is always 2 smaller before scaling.
        englishTextView.textSize = AppSettings.textSize * resources.displayMetrics.density
        hindiTextView = findViewById(R.id.txt_hindi)
        hindiTextView.textSize = (AppSettings.textSize - 2) * resources.displayMetrics.density
        val database = DatabaseHelper(this).openDatabase()
        wordDao = WordDao(database)
        englishWordInput.addTextChangedListener(this)
        englishWordInput.onItemClickListener = this
        searchButton.setOnClickListener(searchClickListener)
        backButton.setOnClickListener(backClickListener)

        mainFab = findViewById(R.id.fab_show)
        firstFab = findViewById(R.id.fab_save)
        secondFab = findViewById(R.id.fab_fav)
        thirdFab = findViewById(R.id.fab_share)
        // Start-up is asynchronous. The language is set only later, in onInit, and only if
        // start-up succeeded.
        tts = TextToSpeech(this, this)
        // The animations must be loaded before any button click can call showFabs or hideFabs,
        // because those fields are lateinit.
        firstFabShowInit()
        mainFab.setOnClickListener(MainClickListener(this, 1))
        firstFab.setOnClickListener(MainClickListener(this, 2))
        secondFab.setOnClickListener(h.b_2(this, 4))
        thirdFab.setOnClickListener(MainClickListener(this, 3))

        drawerLayout.a(DrawerListener(this))

        initAppUpdate()
    }



    private fun firstFabShowInit() {

        fabShowAnimFirst = AnimationUtils.loadAnimation(this, R.anim.slide_to_bottom_left)
        fabHideAnimFirst = AnimationUtils.loadAnimation(this, R.anim.slide_to_top_right)

        // Load the animation for second FAB
        fabShowAnimSecond = AnimationUtils.loadAnimation(this, R.anim.slide_to_right)
        fabHideAnimSecond = AnimationUtils.loadAnimation(this, R.anim.slide_to_left)

        // Load the animation for third FAB
        fabShowAnimThird = AnimationUtils.loadAnimation(this, R.anim.slide_to_top_left)
        fabHideAnimThird = AnimationUtils.loadAnimation(this, R.anim.slide_to_bottom_right)
    }

    /**
     * Removes the install listener under the same update manager lock used elsewhere. tts is
     * always set in onCreate. lastText is cleared so that a new instance does not restore a word
     * from this one.
     */
    override fun onDestroy() {
        val updater = appUpdater
        val updateManager = updater.b as g3.e_2?
        if (updateManager != null) {
            val installListener = updater.c as i3.a_2
            synchronized(updateManager) {
                updateManager.b.c(installListener)
            }
        }
        tts!!.stop()
        tts!!.shutdown()
        AppSettings.lastText = ""
        bottomBannerAd?.a()
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            tts!!.language = Locale.US
        }
    }

    /**
     * Looks up the full text now in the input rather than using position, then hides the keyboard.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, l: Long) {
        lookupWord(englishWordInput.text.toString())
        val windowToken = englishWordInput.windowToken
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onPause() {
        bottomBannerAd?.c()
        super.onPause()
    }

    /**
     * Clearing the input first fires onTextChanged with empty text, which empties the suggestions
     * before the last word is restored. Failures while restoring are only logged, so resume always
     * reaches the banner call.
     */
    override fun onResume() {
        super.onResume()
        englishWordInput.setText("")
        try {
            restoreLastWord()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bottomBannerAd?.d()
    }

    override fun afterTextChanged(editable: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Suggestions are fetched from the database only on the first character. Longer input leaves
     * the adapter in place, and its built-in filtering narrows that list. Empty input installs an
     * empty adapter.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isEmpty()) {
            searchButton.visibility = View.VISIBLE
            backButton.visibility = View.GONE
            englishWordInput.setAdapter(ArrayAdapter(this, R.layout.row_autocomplete, ArrayList<String>()))
        } else if (s.length == 1) {
            searchButton.visibility = View.VISIBLE
            backButton.visibility = View.VISIBLE
            val words = wordDao.searchWords(s.toString())
            englishWordInput.setAdapter(ArrayAdapter(this, R.layout.row_autocomplete, words))
        }
    }


    /**
     * Exact inverse of showFabs. The factors here must match those in showFabs, and the button
     * size must not change between the two calls, or the buttons do not return to where they
     * started.
     */
    fun hideFabs() {

        // Move the first FAB back to its resting position
        val firstFabParams = firstFab.layoutParams as FrameLayout.LayoutParams
        firstFabParams.rightMargin -= (firstFab.width * 1.7).toInt()
        firstFabParams.bottomMargin -= (firstFab.height * 0.25).toInt()

        firstFab.layoutParams = firstFabParams

        firstFab.startAnimation(fabHideAnimFirst)
        firstFab.isClickable = false


        // Move the second FAB back to its resting position
        val secondFabParams = secondFab.layoutParams as FrameLayout.LayoutParams
        secondFabParams.rightMargin -= (secondFab.width * 1.5).toInt()
        secondFabParams.bottomMargin -= (secondFab.height * 1.5).toInt()
        secondFab.layoutParams = secondFabParams

        secondFab.startAnimation(fabHideAnimSecond)
        secondFab.isClickable = false

        // Move the third FAB back to its resting position
        val thirdFabParams = thirdFab.layoutParams as FrameLayout.LayoutParams
        thirdFabParams.rightMargin -= (thirdFab.width * 0.25).toInt()
        thirdFabParams.bottomMargin -= (thirdFab.height * 1.7).toInt()
        thirdFab.layoutParams = thirdFabParams


        thirdFab.startAnimation(fabHideAnimThird)
        thirdFab.isClickable = false
    }



    fun loadInterstitialAd() {
        val adRequestBuilder = f_2()
        val adRequest = O1.g_2(adRequestBuilder)
        a_2.a(
            this,resources.getString(R.string.admob_interstitial_id)
                ,
                adRequest, AdLoadCallback(this, 2))
    }

    /**
     * Runs once per request. debugEnabled selects searchText over lastText, and both flags are
     * reset afterwards, so the next resume falls back to lastText.
     */
    fun restoreLastWord() {
        if (AppSettings.debugEnabled) {
            englishWordInput.setText(AppSettings.searchText)
            lookupWord(AppSettings.searchText)
        } else {
            englishWordInput.setText(AppSettings.lastText)
            lookupWord(AppSettings.lastText)
        }
        AppSettings.searchText = ""
        AppSettings.debugEnabled = false
        searchButton.visibility = View.VISIBLE
        backButton.visibility = View.VISIBLE
    }


    /**
     * Does nothing for an empty word. Matching on word1 is exact, and only the first matching row
     * is used. When nothing matches, the views, lastText and currentWordId keep their earlier
     * values, and the recent-word step below uses that earlier id.
     */
    fun lookupWord(englishWord: String) {
        if (englishWord.isNotEmpty()) {
            // Get the database from WordDao
            val db: SQLiteDatabase = wordDao.database

            // Define the columns you want to select in the query
            val columns = arrayOf("id", "word1", "word2", "favouriteword")

            // Define the selection criteria (WHERE clause)
            val selection = "word1 = ?"

            // Define the selection arguments for the query
            val selectionArgs = arrayOf(englishWord)

            // Query the words table for the entry
            val cursor = db.query("words", columns, selection, selectionArgs, null, null, null)

            // Initialize variables to hold WordEntry data
            var wordId = -1
            var word: String
            var hindi: String
            var isFavourite = false

            // Get the column indices
            val idColumnIndex = cursor.getColumnIndex("id")
            val word1ColumnIndex = cursor.getColumnIndex("word1")
            val word2ColumnIndex = cursor.getColumnIndex("word2")
            val favouriteColumnIndex = cursor.getColumnIndex("favouriteword")

            // Check if the cursor contains data
            var wordEntry: WordEntry? = null
            if (cursor.moveToNext()) {
                wordId = cursor.getInt(idColumnIndex)
                word = cursor.getString(word1ColumnIndex)
                hindi = cursor.getString(word2ColumnIndex)
                // favouriteword is stored as an integer. Only 1 counts as a favourite.
                isFavourite = cursor.getInt(favouriteColumnIndex) == 1
                wordEntry =
                    WordEntry(word, wordId, hindi, isFavourite)

                // Logging for debugging
                Log.d("txtEnglish", cursor.getString(word1ColumnIndex))
                Log.d("txtHindi", cursor.getString(word2ColumnIndex))
            }

            // Close the cursor when done
            cursor.close()

            // Update UI if WordEntry is retrieved
            if (wordEntry != null) {
                AppSettings.lastText = englishWord
                englishTextView.text = wordEntry.englishWord
                currentWordId = wordEntry.id
                favourite = wordEntry.favourite
                hindiTextView.text = wordEntry.hindiWord
            }


            // Check and update/add recent word
            try {
                // Keeps one recent_words row per id. An existing row only gets a new updatetime; a
                // missing one is inserted through WordDao.
                val recentWordCursor = db.query(
                    "recent_words",
                    arrayOf("id", "updatetime"),
                    "id = ?",
                    arrayOf(currentWordId.toString()),
                    null,
                    null,
                    null
                )

                // Move cursor to the first row
                recentWordCursor.moveToFirst()

                if (recentWordCursor.count > 0) {
                    // Word exists in recent_words, so update its timestamp
                    val word= currentWordId
                    val updateTime = "updatetime"

                    val contentValues = ContentValues()
                    contentValues.put(updateTime, WordDao.currentTimestamp())

                    val whereClause = "id = ?"
                    val whereArgs = arrayOf(word.toString())

                    // Update the 'updatetime' column for the word
                    db.update("recent_words", contentValues, whereClause, whereArgs)

                    // Log update
                    Log.d("dt", WordDao.currentTimestamp())
                    Log.d("update", "update")
                } else {
                    // Word doesn't exist in recent_words, add it with the current timestamp
                    wordDao.addRecentWord(currentWordId)

                    // Log insertion
                    Log.d("insert", "insert")
                }

                // Close the cursor when done
                recentWordCursor.close()
            } catch (ex: Exception) {
                // Recent-word bookkeeping is best effort
            }

            // Update AutoCompleteTextView suggestions
            val firstLetter = englishWord.substring(0, 1)
            val words = wordDao.searchWords(firstLetter)
            englishWordInput.setAdapter(ArrayAdapter(this, R.layout.row_autocomplete, words))
        }
    }


    fun initAppUpdate() {
        val updater = i_2()
        updater.a = this
        // The update component is built once per process under the class lock, and later calls
        // reuse it. The application context is preferred, and the activity is used only if that is
        // null.
        val component: G1_2 = synchronized(g3.b_2::class.java) {
            if (g3.b_2.a == null) {
                val builder = X1.u_2(20, 0)
                val appContext: Context? = applicationContext
                builder.b = p_2(appContext ?: this, 8, 0)
                g3.b_2.a = builder.J()
            }
            g3.b_2.a
        }
        val updateManager = (component.p as h3.c_2).a_6() as g3.e_2?
        updater.b = updateManager
        val installListener = AppUpdateListener(updater)
        updater.c = installListener
        if (updateManager != null) {
            updateManager.c(installListener)
        }

        // Register the launcher for the update flow result
        val activity = updater.a as l0.u_2
        val contract = f.d_2()
        val resultCallback = V0.p_2(2)
        val registry = activity.t
        // The counter makes every registration key unique, so repeated registrations never share a
        // result slot.
        val key = "activity_rq#" + activity.s.getAndIncrement()
        val lifecycle = activity.d
        // Result launchers must be registered before the activity reaches STARTED. This works
        // because initAppUpdate is called from onCreate. Moving the call to onStart or later would
        // throw.
        if (lifecycle.c.compareTo(androidx.lifecycle.l_2.STARTED) >= 0) {
            throw IllegalStateException("LifecycleOwner " + activity
                    + " is attempting to register while current state is " + lifecycle.c
                    + ". LifecycleOwners must call register before they are STARTED.")
        }
        registry.d(key)
        val lifecycleContainers = registry.c_4
        // One lifecycle container per key. The observer is added to the lifecycle and also
        // recorded in the container so that it can be removed later.
        var container = lifecycleContainers[key] as e.g_2?
        if (container == null) {
            container = e.g_2(lifecycle)
        }
        val observer = e.d_2(registry, key, resultCallback, contract)
        container.a.a(observer)
        container.b.add(observer)
        lifecycleContainers[key] = container
        updater.d = e.e_2(registry, key, contract, 0)
        appUpdater = updater

        // The success and failure listeners are attached to the task returned by each call to b().
        // If the manager is null, neither listener is attached and no update check runs.
        val infoManager = updater.b as g3.e_2?
        if (infoManager != null) {
            val task = infoManager.b()
            if (task != null) {
                val onUpdateInfo = AppUpdateInfoCallback(updater, 2)
                task.addOnSuccessListener(t_2(onUpdateInfo, 1))
            }
        }
        val failureManager = updater.b as g3.e_2?
        if (failureManager != null) {
            val task = failureManager.b()
            if (task != null) {
                task.addOnFailureListener(V0.p_2(1))
            }
        }
    }
}
