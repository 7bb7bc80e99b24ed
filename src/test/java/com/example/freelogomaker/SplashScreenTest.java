/*
 * Tests the splash screen: how it fills the static category list from assets, the timed reveal of
 * the terms box and the Get Started button, and where Get Started leads depending on INTRO_DONE.
 * pass moves the main looper's clock forward by whole seconds.
 */
package com.example.freelogomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.example.freelogomaker.activities.*;
import com.example.freelogomaker.apphelper.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest extends AppTest {
    @Test
    public void launchFillsCategoriesFromAssets() {
        // The list is static and may still hold entries from an earlier launch. It is emptied
        // first so that the count of two comes from this launch alone.
        Constants.Companion.getAllCategoriesList().clear();
        Robolectric.buildActivity(SplashScreen.class).setup();
        idleUntil(() -> Constants.Companion.getAllCategoriesList().size() == 2);
        assertEquals("business", Constants.Companion.getAllCategoriesList().get(0).getCategory_id());
        assertEquals("esports", Constants.Companion.getAllCategoriesList().get(1).getCategory_id());
    }

    @Test
    public void afterTheWaitGetStartedShowsWhileTermsAreChecked() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        View bar = splash.findViewById(R.id.progressBar), start = splash.findViewById(R.id.btn_get_started);
        CheckBox terms = splash.findViewById(R.id.terms);
        // At 5 s only the progress bar shows. By 7 s the bar is gone and the checked terms box and
        // Get Started appear. Unchecking the box hides the button, and checking it again brings it
        // back.
        pass(5);
        assertTrue(bar.isShown() && !start.isShown() && !terms.isShown());
        pass(2);
        assertTrue(!bar.isShown() && terms.isShown() && terms.isChecked() && start.isShown());
        terms.performClick();
        assertFalse(start.isShown());
        terms.performClick();
        assertTrue(start.isShown());
    }

    @Test
    public void getStartedOpensIntroOnFirstRunThenPremium() {
        // INTRO_DONE false leads to the intro; true skips the intro and opens the premium screen
        // marked as coming from the splash.
        Prefs.addBool("INTRO_DONE", false);
        assertEquals(IntroActivity.class.getName(), getStarted().getComponent().getClassName());
        Prefs.addBool("INTRO_DONE", true);
        Intent next = getStarted();
        assertEquals(PremiumScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("yes", next.getStringExtra("from_splash"));
    }

    private static Intent getStarted() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Seven seconds pass so that the button is shown before it is clicked.
        pass(7);
        splash.findViewById(R.id.btn_get_started).performClick();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
