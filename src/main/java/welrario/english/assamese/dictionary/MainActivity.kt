/*
 * Runs the main dictionary screen. Text typed into the search box is looked up as an exact match
 * in the local words table through WordDao, the matching word and its meaning are shown in two
 * text views, and the looked-up id is recorded in recent_words. onCreate wires everything in a
 * fixed order: the consent request, ads and review settings driven by remote config, the text
 * size, the views and database, text-to-speech, and the in-app update helper. State shared with
 * other screens lives in AppSettings (adsPerPage, lastText, searchText, debugEnabled, textSize);
 * onResume reads it to restore the last word and onDestroy clears lastText. A speed dial of three
 * floating buttons is opened by openMenu and closed by closeMenu, whose margin shifts must cancel
 * each other out.
 */
package welrario.english.assamese.dictionary

import L3.u_2
import ads.AdRequest
import ads.AdRequestBuilder
import ads.BannerView
import app.ui.AdLoadCallback
import app.ui.AppSettings
import app.ui.AppUpdateInfoCallback
import app.ui.AppUpdateListener
import app.ui.ConsentDismissListener
import app.ui.ConsentManager
import app.ui.DrawerListener
import app.ui.MainAdRunnable
import app.ui.MainClickListener
import app.ui.MainDialogClickListener
import app.ui.ReviewCompleteListener
import appinit.AppRegistry
import base.BaseActivity
import continuation.ResultContinuation
import database.DatabaseHelper
import database.WordDao
import database.WordEntry
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.preference.PreferenceManager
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.util.Util
import com.google.android.gms.internal.ads.Aw
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.s0_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import fragment.ActionBackCallback
import interstitial.FullScreenAd
import listeners.MultiCallback
import remoteconfig.RemoteSettings
import update.AppUpdateHelper
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The activity is its own listener for drawer menu items, search-box text changes, suggestion taps
 * and TextToSpeech start-up, so each of those callbacks works against the views and fields bound
 * in onCreate.
 */
class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener, TextWatcher, AdapterView.OnItemClickListener, TextToSpeech.OnInitListener {
    /**
     * The show/hide animation pairs are loaded in firstFabShowInit; because they are lateinit,
     * calling openMenu or closeMenu before that method runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fabShowAnimFirst: Animation
    lateinit var fabHideAnimFirst: Animation
    lateinit var fabShowAnimSecond: Animation
    lateinit var fabHideAnimSecond: Animation
    lateinit var fabShowAnimThird: Animation
    lateinit var fabHideAnimThird: Animation
    /**
     * openMenu and closeMenu never read or write this flag, so whichever code calls them must keep
     * it in step with the real menu state.
     */
    @JvmField var isMenuOpen = false
    lateinit var backButton: AppCompatImageButton
    lateinit var searchButton: AppCompatImageButton
    lateinit var mainFab: FloatingActionButton
    lateinit var firstFab: FloatingActionButton
    lateinit var secondFab: FloatingActionButton
    lateinit var thirdFab: FloatingActionButton
    lateinit var toolbar: Toolbar

    /**
     * Assigned in onCreate; onUserAction dereferences it with !!, so that branch must not run
     * before onCreate.
     */
    var analytics: FirebaseAnalytics? = null

    var measurementHelper: u_2? = null

    lateinit var preferences: SharedPreferences
    lateinit var englishWordInput: AppCompatAutoCompleteTextView
    /**
     * Holds the favourite flag of the most recently matched entry (favouriteword == 1). lookupWord
     * declares a local with the same name, so this field is set only through this.isFavourite.
     */
    @JvmField var isFavourite = false
    /**
     * Created in onCreate; onInit and onDestroy both dereference it with !!.
     */
    var tts: TextToSpeech? = null
    lateinit var wordDao: WordDao
    lateinit var englishTextView: AppCompatTextView
    lateinit var hindiTextView: AppCompatTextView
    /**
     * onUserAction shows this ad when it is non-null and otherwise asks for another load.
     */
    @JvmField var interstitialAd: FullScreenAd? = null
    lateinit var adContainerView: FrameLayout
    lateinit var ad_top_view_container: FrameLayout
    @JvmField var bottomBannerAd: BannerView? = null
    @JvmField var topBannerAd: BannerView? = null
    val initialized = AtomicBoolean(false)

    @JvmField val remoteConfig: RemoteSettings = Aw.G()

    /**
     * Stays -1 until a lookup finds a row. It is also the id that lookupWord uses for the
     * recent_words bookkeeping.
     */
    @JvmField var currentWordId = -1
    lateinit var consentManager: ConsentManager
    val backClickListener = MainClickListener(this, 5)
    val searchClickListener = MainClickListener(this, 6)
    val backPressedCallback = ActionBackCallback(this, 3)
    /**
     * Assigned only at the end of initAppUpdate's setup; onDestroy reads it unconditionally, so
     * initAppUpdate must have run first.
     */
    lateinit var appUpdater: AppUpdateHelper


    /**
     * Each satellite button moves outward by margins proportional to its own current size, then
     * plays its show animation and becomes clickable. For example, a 56 px wide first button gains
     * 95 px of right margin (56 * 1.7 = 95.2, truncated) and 14 px of bottom margin. A second call
     * without closeMenu pushes the buttons further out, and buttons with zero size (not yet laid
     * out) do not move.
     */
    fun openMenu() {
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


    fun onUserAction() {
        // AppSettings.adsPerPage is compared against three remote thresholds in this order, and
        // the first match wins. With ads_count 5, load_ads_count 3 and in_app_ads_count 4, the
        // counter goes 2→3 with nothing done, at 3 preloads and becomes 4, at 4 may log and
        // becomes 5, and at 5 shows the ad and resets to 2.
        if (AppSettings.adsPerPage == remoteConfig.getLong("ads_count").toInt()) {
            // The reset goes to 2, not 0, so a full cycle is shorter than the ads_count value
            // itself.
            AppSettings.adsPerPage = 2
            if (interstitialAd != null) {
                interstitialAd!!.show(this)
            } else {
                // When no ad is ready at the show threshold, a load is started instead, and no ad
                // is shown in this cycle.
                loadInterstitialAd()
            }
        } else if (AppSettings.adsPerPage == remoteConfig.getLong("load_ads_count").toInt()) {
            AppSettings.adsPerPage++
            loadInterstitialAd()
        } else if (AppSettings.adsPerPage == remoteConfig.getLong("in_app_ads_count").toInt()) {
            AppSettings.adsPerPage++
            if(remoteConfig.getString("inapp_ads") == "on") {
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
        setSupportActionBar(toolbar)

        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // syncState is called after the toggle is registered, so the toolbar indicator matches the
        // drawer's restored open or closed state.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)

        toggle.syncState()
        val navigationView = findViewById<NavigationView>(R.id.navigation_view)
        val header = navigationView.getHeaderView(0)
        navigationView.setNavigationItemSelectedListener(this)
        val menu = navigationView.menu
        val signOutMenu: MenuItem? = menu.findItem(R.id.nav_sign_out)

        // Shared consent manager, created once under the companion lock
        val appContext = applicationContext
        // The first read is lock-free. The second read inside the lock lets a caller that lost a
        // race reuse the instance the winner stored, so only one manager is ever created.
        var manager = ConsentManager.instance
        if (manager == null) {
            synchronized(ConsentManager.helper) {
                manager = ConsentManager.instance
                if (manager == null) {
                    // The application context is passed so the shared instance keeps no reference
                    // to this activity after it is destroyed.
                    manager = ConsentManager(appContext)
                    ConsentManager.instance = manager
                }
            }
        }
        consentManager = manager!!
        // The same onConsentGathered callback is wrapped by both the success and failure handlers,
        // so the same follow-up runs whether the consent-info update succeeds or fails.
        val onConsentGathered = MultiCallback(this, 4, signOutMenu)
        // The builder sets no options, so the debug settings carry nothing beyond their defaults.
        val debugSettings = ConsentDebugSettings.Builder(this)
            .build()

        val params = ConsentRequestParameters
            .Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
        val onConsentInfoUpdated = MultiCallback(this, 2, onConsentGathered)
        val onConsentInfoFailed = ConsentDismissListener(onConsentGathered)
        // The update is asynchronous; the handlers run later, after this method has moved on.
        consentManager.consentInfo.requestConsentInfoUpdate(this, params, onConsentInfoUpdated, onConsentInfoFailed)

        // The item's visibility is read once, immediately, from whatever status the consent info
        // holds at this moment. onConsentGathered also holds the item, so it can be updated again
        // later.
        signOutMenu?.setVisible(consentManager.consentInfo.privacyOptionsRequirementStatus ==ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)

        backDispatcher.addCallback(this, backPressedCallback)

        ad_top_view_container = findViewById(R.id.top_banner_container)
        adContainerView = findViewById(R.id.bottom_banner_container)

        analytics = FirebaseAnalytics.getInstance(this)
        // A missing registry entry makes the !! on the next line throw during onCreate.
        measurementHelper = AppRegistry.getInstance().get(u_2::class.java) as u_2?
        measurementHelper!!.a.a.a("auto_init", true)
        measurementHelper!!.d = false

        // The first interstitial is requested at start-up, so onUserAction may already find one
        // loaded when it reaches the show threshold.
        loadInterstitialAd()

        val llAppOtherMenuText = header.findViewById<LinearLayoutCompat>(R.id.ll_app_other_menutext)
        val imgAppOtherImage = header.findViewById<AppCompatImageView>(R.id.img_app_other_image)

        // Only the exact tag "test" shows the text row. Any other value, including an empty one,
        // hides it and loads the icon image from the remote link instead.
        if (remoteConfig.getString("other_appicon_tag") == "test") {
            llAppOtherMenuText.visibility = View.VISIBLE
            imgAppOtherImage.visibility = View.GONE
        } else {
            llAppOtherMenuText.visibility = View.GONE
            imgAppOtherImage.visibility = View.VISIBLE

            // Load the promoted app icon with Glide
            val requestManager: RequestManager = Glide.with(this)
            val iconLink = remoteConfig.getString("other_menudrawer_link")
            val requestBuilder: RequestBuilder<Drawable> =
                requestManager.asDrawable().load(iconLink)

            // Glide's into() requires the main thread; this assertion throws anywhere else, and
            // onCreate already runs on the main thread.
            Util.assertMainThread()
            // When no transformation is set yet, this picks Glide's optional transform from the
            // view's scale type, working on a clone so requestBuilder's own options stay
            // untouched. FIT_XY maps to center-inside, and CENTER and MATRIX fall to the else
            // branch with no transform.
            val requestOptions: BaseRequestOptions<*> =
                if (!requestBuilder.isTransformationSet && requestBuilder.isTransformationAllowed && imgAppOtherImage.scaleType != null) {
                    when (imgAppOtherImage.scaleType) {
                        ImageView.ScaleType.CENTER_CROP ->
                            requestBuilder.clone().optionalCenterCrop()
                        ImageView.ScaleType.CENTER_INSIDE ->
                            requestBuilder.clone().optionalCenterInside()
                        ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END ->
                            requestBuilder.clone().optionalFitCenter()
                        ImageView.ScaleType.FIT_XY ->
                            requestBuilder.clone().optionalCenterInside()
                        else -> requestBuilder
                    }
                } else {
                    requestBuilder
                }

            val transcodeClass = Drawable::class.java
            // The target kind follows the transcode class: a Bitmap class gets a bitmap target, a
            // Drawable class gets a drawable target, and anything else throws
            // IllegalArgumentException. Here Drawable yields a DrawableImageViewTarget on the
            // header image.
            val target: Target<Drawable>
            if (Bitmap::class.java == transcodeClass) {
                @Suppress("UNCHECKED_CAST")
                target = BitmapImageViewTarget(imgAppOtherImage) as Target<Drawable>
            } else {
                if (!Drawable::class.java.isAssignableFrom(transcodeClass)) {
                    throw IllegalArgumentException("Unhandled class: $transcodeClass, try .as*(Class).transcode(ResourceTranscoder)")
                }
                target = DrawableImageViewTarget(imgAppOtherImage)
            }
            requestBuilder.apply(requestOptions).into(target)
            imgAppOtherImage.setOnClickListener(MainClickListener(this, 0))
        }

        val topAdContainer = ad_top_view_container
        val bottomAdContainer = adContainerView
        // The value "come" shows the container and defers MainAdRunnable through post, so it runs
        // from the view's queue after onCreate returns. Any other value creates a BannerView here
        // but keeps the container hidden.
        if (remoteConfig.getString("app_topbanner_tag") == "come") {
            topAdContainer.visibility = View.VISIBLE
            topAdContainer.post(MainAdRunnable(this, 0))
        } else {
            // In this method topBannerAd is assigned only on this branch; the ?. calls in onPause,
            // onResume and onDestroy accept the null left by the other branch.
            topBannerAd = BannerView(this)
            topBannerAd?.setAdUnitId(resources.getString(R.string.admob_banner_id))
            topAdContainer.visibility = View.GONE
        }

        if (remoteConfig.getString("app_bottombanner_tag") == "come") {
            bottomAdContainer.visibility = View.VISIBLE
            bottomAdContainer.post(MainAdRunnable(this, 1))
        } else {
            bottomBannerAd = BannerView(this)
            bottomBannerAd?.setAdUnitId(resources.getString(R.string.admob_banner_id))
            bottomAdContainer.visibility = View.GONE
        }

        val ratingDialog = E4.b_2(this)

        ratingDialog.b(2)
        // The review manager is built from the application context when one is available and falls
        // back to ratingDialog.a otherwise.
        val reviewManager = ReviewManagerFactory.create(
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
        // These three integer settings are written directly into the "awesome_app_rate"
        // preferences on every onCreate, replacing whatever values were stored before. apply()
        // makes each value visible in memory at once and writes it to disk in the background.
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

        // The dialog text comes from string resources, so it follows the current locale.
        Builder2.B = H4.a_2(
            txtdialogtitle,
            txtenjoy,
            txtRateNow
        )
        dialog.d()

        // The default is "12". A stored value that is not a number is only printed, and
        // AppSettings.textSize keeps its previous value.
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
        // setTextSize(float) takes sp units, so a textSize of 12 on a 2.0-density screen sets 24.
        // The meaning view uses (12 - 2) * 2 = 20.
        englishTextView.textSize = AppSettings.textSize * resources.displayMetrics.density
        hindiTextView = findViewById(R.id.txt_hindi)
        hindiTextView.textSize = (AppSettings.textSize - 2) * resources.displayMetrics.density
        // The database is opened once per activity. WordDao keeps it, and lookupWord queries
        // wordDao.db directly.
        val database = DatabaseHelper(this).open()
        wordDao = WordDao(database)
        englishWordInput.addTextChangedListener(this)
        englishWordInput.onItemClickListener = this
        searchButton.setOnClickListener(searchClickListener)
        backButton.setOnClickListener(backClickListener)

        mainFab = findViewById(R.id.fab_show)
        firstFab = findViewById(R.id.fab_save)
        secondFab = findViewById(R.id.fab_fav)
        thirdFab = findViewById(R.id.fab_share)
        // TextToSpeech starts asynchronously; the language is set only later, in onInit.
        tts = TextToSpeech(this, this)
        // The animations must be loaded before the main button listener can reach openMenu or
        // closeMenu.
        firstFabShowInit()
        mainFab.setOnClickListener(MainClickListener(this, 1))
        firstFab.setOnClickListener(MainClickListener(this, 2))
        secondFab.setOnClickListener(MainClickListener(this, 4))
        thirdFab.setOnClickListener(MainClickListener(this, 3))

        drawerLayout.addDrawerListener(DrawerListener(this))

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

    override fun onDestroy() {
        // The install listener is unregistered only when a manager exists. initAppUpdate sets the
        // manager and the listener together, so the !! on the listener holds in that case.
        val updater = appUpdater
        val updateManager = updater.updateManager
        if (updateManager != null) {
            val installListener = updater.installListener!!
            synchronized(updateManager) {
                updateManager.unregisterListener(installListener)
            }
        }
        // stop ends any speech in progress, and shutdown then releases the engine; tts must not be
        // used after this point.
        tts!!.stop()
        tts!!.shutdown()
        // Clearing lastText means the next MainActivity instance starts with an empty word in
        // onResume, unless debugEnabled is set.
        AppSettings.lastText = ""
        bottomBannerAd?.destroy()
        topBannerAd?.destroy()
        super.onDestroy()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Every item, including unknown ids, closes the drawer and returns true, so the item is
        // shown as selected.
        when (item.itemId) {
            R.id.nav_history -> startActivity(Intent(this, HistoryActivity::class.java))
            R.id.nav_favorite -> startActivity(Intent(this, FavoriteActivity::class.java))
            R.id.nav_settings -> startActivity(Intent(this, SettingsActivity::class.java))
            R.id.nav_privacy -> startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            // The positive button is English and the negative one is Assamese; the handlers are
            // told apart by the index passed to MainDialogClickListener.
            R.id.nav_language -> MaterialAlertDialogBuilder(this, R.style.DialogTheme)
                .setTitle(R.string.language)
                .setPositiveButton(R.string.english, MainDialogClickListener(this, 0))
                .setNegativeButton(R.string.assamese, MainDialogClickListener(this, 1))
                .show()
            // Dismissing the privacy options form reaches the same MultiCallback code 4 used after
            // consent gathering, this time with the tapped menu item.
            R.id.nav_sign_out -> UserMessagingPlatform.showPrivacyOptionsForm(this, ConsentDismissListener(MultiCallback(this, 4, item)))
        }
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }

    override fun onInit(status: Int) {
        // On any other status no language is set.
        if (status == TextToSpeech.SUCCESS) {
            tts!!.language = Locale.US
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, l: Long) {
        // The lookup uses the input's text, which the AutoCompleteTextView has already replaced
        // with the tapped suggestion, rather than using position; the keyboard is then hidden.
        lookupWord(englishWordInput.text.toString())
        val windowToken = englishWordInput.windowToken
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onPause() {
        bottomBannerAd?.pause()
        topBannerAd?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the input triggers onTextChanged's empty branch, which resets the suggestions
        // before restoreLastWord refills them.
        englishWordInput.setText("")
        try {
            // A failing lookup is only printed, so resuming the screen does not crash.
            restoreLastWord()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bottomBannerAd?.resume()
        topBannerAd?.resume()
    }

    override fun afterTextChanged(editable: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Suggestions are reloaded only when the text becomes empty or exactly one character long.
     * Typing "ca" queries searchWords("c") at the first letter, and after that the adapter's own
     * filter narrows the list. Pasting several characters at once runs no query here.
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
     * This subtracts the same size-based margins that openMenu added, so the buttons land back in
     * place only if their sizes have not changed in between.
     */
    fun closeMenu() {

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



    /**
     * Each call builds a new request; the result is delivered to AdLoadCallback with code 2.
     */
    fun loadInterstitialAd() {
        val adRequestBuilder = AdRequestBuilder()
        val adRequest = AdRequest(adRequestBuilder)
        FullScreenAd.load(
            this,resources.getString(R.string.admob_interstitial_id)
                ,
                adRequest, AdLoadCallback(this, 2))
    }

    fun restoreLastWord() {
        // The debug path uses searchText only once: both flags are cleared afterwards, so the next
        // resume falls back to lastText.
        if (AppSettings.debugEnabled) {
            englishWordInput.setText(AppSettings.searchText)
            lookupWord(AppSettings.searchText)
        } else {
            // setText fires onTextChanged; a one-letter lastText therefore also reloads the
            // suggestions there.
            englishWordInput.setText(AppSettings.lastText)
            lookupWord(AppSettings.lastText)
        }
        AppSettings.searchText = ""
        AppSettings.debugEnabled = false
        searchButton.visibility = View.VISIBLE
        backButton.visibility = View.VISIBLE
    }


    /**
     * An empty word does nothing. Otherwise the word is matched exactly against word1 through a
     * bound argument, only the first matching row is used, and the views, lastText and
     * currentWordId change only when a row is found.
     */
    fun lookupWord(englishWord: String) {
        if (englishWord.isNotEmpty()) {
            // Get the database from WordDao
            val db: SQLiteDatabase = wordDao.db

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
            // A new cursor starts before the first row, so moveToNext moves to the first match or
            // returns false when nothing matched.
            if (cursor.moveToNext()) {
                wordId = cursor.getInt(idColumnIndex)
                word = cursor.getString(word1ColumnIndex)
                hindi = cursor.getString(word2ColumnIndex)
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
                englishTextView.text = wordEntry.word
                currentWordId = wordEntry.id
                this.isFavourite = wordEntry.favourite
                hindiTextView.text = wordEntry.meaning
            }


            // Check and update/add recent word
            try {
                // Recent-word bookkeeping is keyed by currentWordId, the id from the latest
                // successful lookup, and not by the text just searched.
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

                // The decision rests on count, so the result of moveToFirst is not needed: an
                // existing row gets a new updatetime, and a missing one is added through
                // addRecentWord.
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
        // The activity, manager and install listener are stored on the helper before anything
        // else, so the listener and later callbacks can reach them through it.
        val updater = AppUpdateHelper()
        updater.activity = this
        // The application context is preferred, with the activity as the fallback.
        val updateManager = AppUpdateManagerFactory.create(applicationContext ?: this)
        updater.updateManager = updateManager
        val installListener = AppUpdateListener(updater)
        updater.installListener = installListener
        if (updateManager != null) {
            updateManager.registerListener(installListener)
        }

        // Register the launcher for the update flow result
        // Result launchers must be registered before the activity reaches STARTED. This works
        // because initAppUpdate is called from onCreate. Moving the call to onStart or later would
        // throw.
        updater.updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ResultContinuation(2))
        // From here on, onDestroy can read appUpdater and unregister the install listener.
        appUpdater = updater

        // The success and failure listeners are attached to the task of each getAppUpdateInfo().
        // If the manager is null, neither listener is attached and no update check runs.
        val infoManager = updater.updateManager
        if (infoManager != null) {
            // appUpdateInfo is requested twice: the success listener is attached to this first
            // task, and the failure listener to the second.
            val task = infoManager.appUpdateInfo
            if (task != null) {
                val onUpdateInfo = AppUpdateInfoCallback(updater, 2)
                task.addOnSuccessListener(onUpdateInfo)
            }
        }
        val failureManager = updater.updateManager
        if (failureManager != null) {
            val task = failureManager.appUpdateInfo
            if (task != null) {
                task.addOnFailureListener(ResultContinuation(1))
            }
        }
    }
}
