/*
 * Robolectric tests for the dashboard: the category list, the logo-name animations, the buttons,
 * the drawer rows, and the rating and exit dialogs. One test also checks which activity the ad
 * helper holds after the user returns from another screen. click stores each started intent in the
 * static last and turns it into a short label with target, so one string can compare a whole
 * sequence of taps. The looper clock is moved with idle(ms). frames steps the drawer's slide,
 * because no frames are ever drawn.
 */
package com.example.freelogomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.freelogomaker.activities.DashboardAct;
import com.example.freelogomaker.activities.EsportsCategoriesActivity;
import com.example.freelogomaker.dialogfragment.AppExitDialog;
import com.example.freelogomaker.dialogfragment.RateAppDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppTest {

    /**
     * Categories are filled before the build so the dashboard list has rows. idle(0) runs tasks
     * that are due without moving the clock.
     */
    private static DashboardAct start() {
        loadCategories();
        DashboardAct a = Robolectric.buildActivity(DashboardAct.class).setup().get();
        idle(0);
        return a;
    }

    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Holds the intent from the latest click so a test can read its extras after comparing the
     * label. Being static, it is overwritten by every click in any test of this class.
     */
    private static Intent last;

    private static String click(Activity a, View v) {
        shadowOf(a).clearNextStartedActivities();
        v.performClick();
        idle(0);
        return target(last = shadowOf(a).getNextStartedActivity());
    }

    /**
     * For an explicit intent, everything up to the last dot is dropped, so a full activity class
     * name becomes its simple name such as PremiumScreen. For an implicit intent, the
     * android.intent.action. prefix is cut and the data is appended, giving for example "CHOOSER
     * null" when there is no data. A null intent gives null.
     */
    private static String target(Intent i) {
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName().replaceAll(".*\\.", "")
                : i.getAction().replace("android.intent.action.", "") + " " + i.getData();
    }

    /**
     * Idles first so a pending fragment transaction commits. It then asserts the dialog type and
     * returns the dialog's view.
     */
    private static View dialog(DashboardAct a, Class<?> type) {
        idle(0);
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(type.isInstance(f));
        return f.requireView();
    }

    @Test
    public void listShowsBothContainersWithLogosAndOpensThem() {
        DashboardAct a = start();
        RecyclerView list = laidOut(a.findViewById(R.id.business_main_cateogories_list));
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            s.append(((TextView) row.findViewById(R.id.categoryTitle)).getText())
                    .append(((RecyclerView) row.findViewById(R.id.rv_child)).getChildCount()).append(',');
        }
        // Business rows come first, then esports rows, and each row binds three logos.
        assertEquals("Real Estate3,Restaurant3,Technology3,Gaming Team3,Skull3,Team Sword3,", s.toString());
        // Row 3 is Gaming Team; its second logo is the one tapped below.
        View row = list.getChildAt(3), logo = ((RecyclerView) row.findViewById(R.id.rv_child)).getChildAt(1);
        assertEquals("Logo Name", ((TextView) logo.findViewById(R.id.tv_logo_name_for_esports)).getText().toString());
        ImageView img = logo.findViewById(R.id.logo_container_professional);
        // until moves the looper clock on each poll, because Picasso posts its result after a
        // delay.
        until(() -> img.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));

        assertEquals("LogoMakerEditor", click(a, logo));
        // Logo position 1 maps to logo_2 under the row's folder, and the row arrow passes that
        // folder name as identifier.
        assertEquals("gaming_team/logo_2.png", last.getStringExtra("logo_file_name"));
        assertEquals("OpenSpecificCategory", click(a, row.findViewById(R.id.goArrow)));
        assertEquals("gaming_team", last.getStringExtra("identifier"));
    }

    @Test
    public void logoNamesStillAnimateSoonAfterTheRowsAreBoundAgain() {
        RecyclerView logos = laidOut(start().findViewById(R.id.business_main_cateogories_list)).getChildAt(0).findViewById(R.id.rv_child);
        // Two seconds lets the first round of name animations finish before their records are
        // cleared.
        idle(2000);
        List<View> names = new ArrayList<>();
        for (int i = 0; i < logos.getChildCount(); i++)
            for (int id : new int[]{R.id.tv_logo_name_for_esports, R.id.tv_logo_for_second_stroke}) {
                View name = logos.getChildAt(i).findViewById(id);
                shadowOf(name).clearAnimations();
                names.add(name);
            }
        // Rebinding the rows and laying them out again must start one fresh animation on each of
        // the six name views.
        logos.getAdapter().notifyDataSetChanged();
        laidOut(logos);
        idle(1800); // six names, 300 ms apart
        for (View name : names) assertEquals(1, shadowOf(name).getAnimations().size());
    }

    @Test
    public void backFromAScreenLeavesAdsWithTheDashboard() {
        loadCategories();
        // The dashboard is paused and stopped, as when another screen opens on top of it.
        ActivityController<DashboardAct> dash = Robolectric.buildActivity(DashboardAct.class).setup();
        dash.pause().stop();
        ActivityController<EsportsCategoriesActivity> es = Robolectric.buildActivity(EsportsCategoriesActivity.class).setup();
        es.get().onBackPressed();
        assertTrue(es.get().isFinishing());
        // The lifecycle follows Android's order on return: the finishing screen pauses, the
        // dashboard resumes, and then the screen stops and is destroyed. After that, the ad
        // helper's static act must still be the dashboard.
        es.pause();
        dash.resume();
        es.stop().destroy();
        assertSame(dash.get(), ADs_Instructor.act);
    }

    @Test
    public void buttonsOpenTheirScreens() {
        DashboardAct a = start();
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.create_logo, R.id.saved_files, R.id.btn_goprem, R.id.share_app, R.id.more_apps,
                R.id.professional_container, R.id.esports_container, R.id.iv_search_me})
            s.append(click(a, a.findViewById(id))).append(',');
        // The share button gives a chooser with no data, and the more-apps button gives a VIEW
        // intent for the store page.
        assertEquals("LogoMakerEditor,SavedLogosList,PremiumScreen,CHOOSER null,"
                + "VIEW https://play.google.com/store/apps/details?id=com.example.freelogomaker,"
                + "BusinessCategoriesActivity,EsportsCategoriesActivity,MakeSearchLogos,", s.toString());
    }

    @Test
    public void drawerRowsDoTheirJobAndClose() {
        DashboardAct a = start();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        RecyclerView rv = laidOut(a.findViewById(R.id.navigation_rv));
        // The drawer shows seven rows. Only the first shows the animation view, and the ad marker
        // is visible on row 1 but gone on row 2.
        assertEquals(7, rv.getChildCount());
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.animationView).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.navigation_ad).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(2).findViewById(R.id.navigation_ad).getVisibility());
        StringBuilder s = new StringBuilder();
        for (int k = 0; k < 7; k++) {
            a.findViewById(R.id.open_drawer_button).performClick();
            frames(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            shadowOf(a).clearNextStartedActivities();
            // The row is read after a fresh layout so that its top is current and the touch lands
            // inside it.
            View row = laidOut(rv).getChildAt(k);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
                rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, row.getTop() + 5, 0));
            frames(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            s.append(target(shadowOf(a).getNextStartedActivity())).append(',');
        }
        // The entry that starts no activity shows as null in the string. After the loop, the shown
        // fragment must be the rate dialog.
        assertEquals("PremiumScreen,VIEW https://play.google.com/store/apps/developer?id=Example+Developer,"
                + "VIEW https://example.com/privacy-policy,CHOOSER null,null,IntroActivity,SENDTO mailto:,", s.toString());
        dialog(a, RateAppDialog.class);
    }

    private static void frames(View drawer) { // Robolectric draws no frames: drive the drawer's slide as drawing would
        // Forty steps of 16 ms move the looper clock 640 ms, with computeScroll called after each
        // step as a drawn frame would do.
        for (int k = 0; k < 40; k++) {
            idle(16);
            drawer.computeScroll();
        }
    }

    @Test
    public void ratingOfThreeOrMoreOpensStoreElseThanks() {
        DashboardAct a = start();
        // Runs with three stars and then with two.
        for (int stars = 3; stars >= 2; stars--) {
            a.findViewById(R.id.rate_app).performClick();
            View v = dialog(a, RateAppDialog.class);
            ((RatingBar) v.findViewById(R.id.app_rating_bar)).setRating(stars);
            // Three stars open the store page through the market scheme; two stars start nothing.
            assertEquals(stars == 3 ? "VIEW market://details?id=com.example.freelogomaker" : null,
                    click(a, v.findViewById(R.id.bt_submit_rating)));
        }
        // The toast is read after both submits, so it is the one shown for the low rating.
        assertEquals("Rating Submitted!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitDialogFromDrawerAndBackKey() {
        DashboardAct a = start();
        a.findViewById(R.id.exit_my_app).performClick();
        // Cancel keeps the activity running and dismisses the dialog.
        dialog(a, AppExitDialog.class).findViewById(R.id.btnCancelEnaDialog).performClick();
        idle(0);
        assertFalse(a.isFinishing());
        assertNull(a.getSupportFragmentManager().findFragmentByTag(""));
        // The back key opens the same exit dialog, and OK finishes the activity.
        a.onBackPressed();
        dialog(a, AppExitDialog.class).findViewById(R.id.btnOkEnaDialog).performClick();
        assertTrue(a.isFinishing());
    }
}
