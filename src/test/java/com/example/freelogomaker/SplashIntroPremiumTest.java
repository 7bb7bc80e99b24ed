/*
 * Tests the intro pager and the premium screen under Robolectric. Views are clicked through click,
 * which then drains the main looper. Where a screen goes next is read from its next started intent
 * with assertPremium and assertDashboard. The from_splash extra is yes when the premium screen
 * follows the splash or the intro and absent otherwise, and these tests show that it decides
 * whether leaving the premium screen opens the dashboard.
 */
package com.example.freelogomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.TextView;

import com.example.freelogomaker.activities.*;
import com.example.freelogomaker.apphelper.Constants;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;

/** The intro and the premium screen (the splash's tests are in SplashScreenTest). */
@RunWith(RobolectricTestRunner.class)
public class SplashIntroPremiumTest extends AppTest {

    @Test
    public void introPagesNextBackAndGetStarted() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewGroup pager = intro.findViewById(R.id.screen_viewpager);
        assertEquals(3, ((TabLayout) intro.findViewById(R.id.tab_indicator)).getTabCount());
        // titles lists only the pages the pager holds as children. On the first of three pages
        // these are pages one and two; after two nexts, they are pages two and three.
        assertEquals("Logo Categories Templates|Text Properties|", titles(pager));
        View next = intro.findViewById(R.id.btn_next), back = intro.findViewById(R.id.btn_back), start = intro.findViewById(R.id.btn_get_started);
        click(next);
        click(next);
        assertEquals("Text Properties|Write Text|", titles(pager));
        // On the last page Get Started and Back show and Next hides; going back reverses this.
        assertTrue(start.isShown() && back.isShown() && !next.isShown());
        click(back);
        assertTrue(!start.isShown() && next.isShown());
        click(next);
        click(start);
        // Finishing the intro sets INTRO_DONE in Prefs and intro_done in the default preferences,
        // then opens the premium screen as if from the splash.
        assertTrue(Prefs.getBool("INTRO_DONE") && prefs().getBoolean("intro_done", false));
        assertPremium(intro, "yes");
        assertTrue(intro.isFinishing());
    }

    @Test
    public void introSkipAndPremiumAnimationOpenPremiumBackOpensDashboard() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        click(intro.findViewById(R.id.tv_skip_intro));
        assertPremium(intro, "yes");
        // The premium animation opens the screen without from_splash, which getStringExtra reads
        // as null. Each getNextStartedActivity consumes its intent, so this check sees the second
        // start.
        click(intro.findViewById(R.id.premium_view));
        assertPremium(intro, null);
        intro.onBackPressed();
        assertDashboard(intro);
    }

    @Test
    public void premiumCancelAfterThreeSecondsOpensDashboardOnlyFromSplash() {
        PremiumScreen fromSplash = premium("yes");
        View cancel = fromSplash.findViewById(R.id.iv_cancel_this);
        // The cancel button is still hidden at 2.9 s and shown by 3.1 s, so it appears at about
        // three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(cancel.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(cancel.isShown());
        click(cancel);
        assertDashboard(fromSplash);
        PremiumScreen other = premium(null);
        // Without from_splash, back only finishes the screen and starts nothing.
        other.onBackPressed();
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(other.isFinishing());
    }

    @Test
    public void premiumPurchaseIsUnpaidUntilTheLibraryReportsOne() {
        PremiumScreen screen = premium("yes");
        // A click on purchase alone must change nothing: no toast, no started screen, no finish
        // and no billing flag.
        click(screen.findViewById(R.id.continue_purchasing_container));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing() || prefs().getBoolean(Constants.Companion.getBILLING_STATUS_KEY(), false));
        // The purchase callback is called directly with the app's product id and null details. It
        // must set the billing flag, show the toast and open the dashboard.
        screen.onProductPurchased(screen.getString(R.string.IN_APP_PRODUCT_ID), null);
        assertTrue(prefs().getBoolean(Constants.Companion.getBILLING_STATUS_KEY(), false));
        assertEquals("Product purchased successfully. Restarting Application!", ShadowToast.getTextOfLatestToast());
        assertDashboard(screen);
    }

    @Test
    public void premiumTermsAndPrivacyOpenThePolicy() {
        PremiumScreen screen = premium(null);
        // Terms and privacy must both open the privacy_policy string with ACTION_VIEW.
        for (int id : new int[] {R.id.tv_terms_conditions, R.id.tv_privacy_policy}) {
            click(screen.findViewById(id));
            Intent view = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(screen.getString(R.string.privacy_policy), view.getDataString());
        }
    }

    /** Its zoom in and out animations start each other: frames must follow the clock, or idle() never ends. */
    private static PremiumScreen premium(String fromSplash) {
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PremiumScreen.class).putExtra("from_splash", fromSplash);
        return Robolectric.buildActivity(PremiumScreen.class, intent).setup().get();
    }

    private static void assertPremium(Activity from, String fromSplash) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PremiumScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(fromSplash, next.getStringExtra("from_splash"));
    }

    private static void assertDashboard(Activity from) {
        assertEquals(DashboardAct.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    private static String titles(ViewGroup pager) {
        String titles = "";
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Appends each page's intro_title followed by a |, so two pages titled A and B give
            // A|B|.
            titles += ((TextView) pager.getChildAt(i).findViewById(R.id.intro_title)).getText() + "|";
        }
        return titles;
    }

    private static SharedPreferences prefs() {
        // These are the default SharedPreferences, where the tests expect intro_done and the
        // billing status key.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void click(View view) {
        view.performClick();
        // Idling after the click lets posted work, such as started activities and visibility
        // changes, run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
