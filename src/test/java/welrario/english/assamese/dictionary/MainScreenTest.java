/*
 * Drives the main screen as a user would: typing with suggestions, lookups, the clear button, the
 * expanding buttons, font size and text-to-speech. Each test starts the app through AppStart and
 * asserts on views and the stored history. The words used are air, ant, apple, cat, dog and sun,
 * and zebra is the unknown one. AppSettings static fields outlive a single test, so they are reset
 * before each test.
 */
package welrario.english.assamese.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.ui.AppSettings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void freshSettings() {
        // Without this reset, one test's last word, search text or user-action count would carry
        // into the next test and change what resume shows or how pacing counts.
        AppSettings.lastText = "";
        AppSettings.searchText = "";
        AppSettings.debugEnabled = false;
        AppSettings.adsPerPage = 2;
    }

    static void lookUp(MainActivity main, String word) {
        main.englishWordInput.setText(word);
        main.searchButton.performClick();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // The class-name check fails fast if the screen started something other than the expected
        // activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static <T extends Activity> T openFromDrawer(MainActivity main, int item, Class<T> screen) {
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        // The listener is called directly with the menu item, rather than through the drawer's
        // menu action.
        main.onNavigationItemSelected(drawer.getMenu().findItem(item));
        return follow(main, screen);
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only after measure and layout. The exact 480 by 1600
        // size leaves room for the rows a test asks for.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void pauseAndResume(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
    }

    static List<Object> items(ListAdapter adapter) {
        // Reads the suggestions the adapter now holds, in the adapter's order.
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    @Test
    public void typingSuggestsTheWordsThatStartWithIt() {
        MainActivity main = AppStart.start();
        // "a" suggests three words in order. Adding "p" narrows them to "apple", and clearing the
        // box leaves no suggestions, with search shown and clear hidden.
        main.englishWordInput.setText("a");
        assertEquals(Arrays.asList("air", "ant", "apple"), items(main.englishWordInput.getAdapter()));
        main.englishWordInput.append("p");
        assertEquals(Arrays.asList("apple"), items(main.englishWordInput.getAdapter()));
        main.englishWordInput.setText("");
        assertEquals(0, main.englishWordInput.getAdapter().getCount());
        assertEquals(View.VISIBLE, main.searchButton.getVisibility());
        assertEquals(View.GONE, main.backButton.getVisibility());
    }

    @Test
    public void aPickedSuggestionTheSearchButtonOrTheLookUpButtonShowsTheWord() {
        MainActivity main = AppStart.start();
        // Setting "d" and then appending "o" filters on two letters. Idling lets the filter's
        // results reach the popup before its first item, dog, is picked.
        main.englishWordInput.setText("d");
        main.englishWordInput.append("o");
        main.englishWordInput.showDropDown();
        ShadowLooper.idleMainLooper();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        assertEquals("dog", text(main.englishWordInput));
        assertEquals("dog", text(main.englishTextView));
        assertEquals("কুকুৰ", text(main.hindiTextView));
        lookUp(main, "cat");
        assertEquals("মেকুৰী", text(main.hindiTextView));
        // Opening the small buttons first makes them clickable. The second button then looks up
        // whatever is typed, here sun.
        main.mainFab.performClick();
        main.englishWordInput.setText("sun");
        main.secondFab.performClick();
        assertEquals("sun", text(main.englishTextView));
        assertEquals("সূৰ্য", text(main.hindiTextView));
        List<String> history = new ArrayList<>();
        main.wordDao.getHistory().forEach(entry -> history.add(entry.word));
        // The history is sorted because its stored order is not what this test checks.
        history.sort(null);
        assertEquals(Arrays.asList("cat", "dog", "sun"), history);
    }

    @Test
    public void anUnknownWordKeepsTheShownOneAndAnEmptyBoxAsksForAWord() {
        MainActivity main = AppStart.start();
        lookUp(main, "dog");
        // The unknown word leaves dog on screen. The empty box only shows a toast, so the history
        // holds dog alone.
        lookUp(main, "zebra");
        assertEquals("dog", text(main.englishTextView));
        assertEquals("কুকুৰ", text(main.hindiTextView));
        lookUp(main, "");
        assertEquals("Please enter a word", ShadowToast.getTextOfLatestToast());
        assertEquals("dog", text(main.englishTextView));
        assertEquals(1, main.wordDao.getHistory().size());
    }

    @Test
    public void theClearButtonEmptiesTheScreenAndForgetsTheWord() {
        MainActivity main = AppStart.start();
        lookUp(main, "dog");
        main.backButton.performClick();
        assertEquals("", text(main.englishTextView));
        assertEquals("", text(main.hindiTextView));
        assertEquals("", text(main.englishWordInput));
        assertEquals(View.VISIBLE, main.searchButton.getVisibility());
        assertEquals(View.GONE, main.backButton.getVisibility());
        // Once the clear button has run, resuming brings back no word, because the last word was
        // forgotten.
        pauseAndResume(main);
        assertEquals("", text(main.englishWordInput));
        assertEquals("", text(main.englishTextView));
    }

    @Test
    public void resumingShowsTheLastWordAgain() {
        MainActivity main = AppStart.start();
        lookUp(main, "dog");
        pauseAndResume(main);
        assertEquals("dog", text(main.englishWordInput));
        assertEquals("dog", text(main.englishTextView));
    }

    @Test
    public void theMenuButtonMovesTheSmallButtonsOutAndBack() {
        MainActivity main = AppStart.start();
        FloatingActionButton[] fabs = {main.firstFab, main.secondFab, main.thirdFab};
        // Each row gives the width and height factors for one small button's right and bottom
        // margins. For a 56 px button the first moves right by (int)(56*1.7)=95 and down by
        // (int)(56*0.25)=14.
        double[][] factors = {{1.7, 0.25}, {1.5, 1.5}, {0.25, 1.7}};
        int[][] before = new int[3][];
        for (int i = 0; i < 3; i++) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fabs[i].getLayoutParams();
            before[i] = new int[]{params.rightMargin, params.bottomMargin};
            assertTrue(fabs[i].getWidth() > 0);
        }
        main.mainFab.performClick();
        for (int i = 0; i < 3; i++) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fabs[i].getLayoutParams();
            assertEquals(before[i][0] + (int) (fabs[i].getWidth() * factors[i][0]), params.rightMargin);
            assertEquals(before[i][1] + (int) (fabs[i].getHeight() * factors[i][1]), params.bottomMargin);
            assertTrue(fabs[i].isClickable());
        }
        // A second click brings every margin back to its starting value and makes the buttons
        // unclickable again.
        main.mainFab.performClick();
        for (int i = 0; i < 3; i++) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fabs[i].getLayoutParams();
            assertEquals(before[i][0], params.rightMargin);
            assertEquals(before[i][1], params.bottomMargin);
            assertFalse(fabs[i].isClickable());
        }
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void theWordTakesTheFontSizeSettingAndTheMeaningTwoLess() {
        MainActivity main = AppStart.start();
        float density = main.getResources().getDisplayMetrics().density;
        float scaled = main.getResources().getDisplayMetrics().scaledDensity;
        // At hdpi the density is 1.5. With the default size of 12, the expected size is 12 * 1.5 *
        // 1.5 = 27 px, because scaledDensity also holds the density.
        assertEquals(12 * density * scaled, main.englishTextView.getTextSize(), 0.01f);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("font_size", "16").commit();
        // The new font_size is read when the screen starts, so the app is started again. The word
        // then takes 16 and the meaning 14.
        main = AppStart.start();
        assertEquals(16 * density * scaled, main.englishTextView.getTextSize(), 0.01f);
        assertEquals(14 * density * scaled, main.hindiTextView.getTextSize(), 0.01f);
    }

    @Test
    public void textToSpeechTakesUsEnglishOnceReady() {
        MainActivity main = AppStart.start();
        ShadowTextToSpeech speech = shadowOf(main.getTts());
        // An init error sets no language; success sets US English.
        speech.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(speech.getCurrentLanguage());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, speech.getCurrentLanguage());
    }
}
