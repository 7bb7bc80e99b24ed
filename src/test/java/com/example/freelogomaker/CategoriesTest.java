/*
 * Robolectric tests that drive the business, esports, search and single-category screens by
 * clicking and laying out lists. Each test checks titles, chip reordering, search filtering, logo
 * names and the intent each tap starts. Every screen is built through start, which first fills the
 * shared category list from the asset JSON. Lists are laid out at a fixed size before rows are
 * read, so only bound rows count. The screen helper walks a category screen in a fixed order
 * (chips, list titles, name entry, premium, close) because later checks read the name entered
 * earlier.
 */
package com.example.freelogomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.freelogomaker.activities.*;
import com.example.freelogomaker.dialogfragment.AddTextDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class CategoriesTest extends AppTest {

    /**
     * Categories are reloaded before every build so the activity finds a filled list during setup.
     * Idling afterwards runs whatever setup posted to the main looper.
     */
    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        loadCategories();
        T a = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return a;
    }

    /**
     * Runs only the main looper tasks that are already due, without moving its clock, unlike the
     * timed waits in AppTest.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list is laid out before a child is read, so pos counts only rows bound in the 1080 by
     * 1920 layout. A position past those rows gives null.
     */
    private static View item(Activity a, int listId, int pos) {
        return laidOut(a.findViewById(listId)).getChildAt(pos);
    }

    /**
     * Casts without a check: id must name a TextView inside v.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Builds a comma-terminated string: three rows A, B, C give "A,B,C," and an empty list gives
     * an empty string. This is why every expected value in these tests ends with a comma.
     */
    private static String titles(Activity a, int id, int textId) {
        RecyclerView rv = laidOut(a.findViewById(id));
        String s = "";
        for (int i = 0; i < rv.getChildCount(); i++) s += text(rv.getChildAt(i), textId) + ",";
        return s;
    }

    /**
     * Clears earlier started intents first, so the result is the intent this click started, or
     * null if it started none.
     */
    private static Intent click(Activity a, View v) {
        shadowOf(a).clearNextStartedActivities();
        v.performClick();
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Opens the name dialog from the logo-name box, types the name and confirms. The final check
     * requires the dialog to be gone after OK, whatever text was typed.
     */
    private static void enterName(AppCompatActivity a, String name) {
        a.findViewById(R.id.logo_name_container).performClick();
        idle();
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(f instanceof AddTextDialog);
        ((EditText) f.requireView().findViewById(R.id.et_for_logo_name)).setText(name);
        f.requireView().findViewById(R.id.btnOkEnaDialog).performClick();
        idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag(""));
    }

    /**
     * The chip row must show All ahead of the same titles the main list shows. The name step
     * enters Acme and then an empty name. The checks that follow show the empty entry leaves Acme
     * in place, both on the screen label and on the third logo of each of the first three rows.
     * The premium button must start PremiumScreen, and the close button must finish the activity.
     */
    private static void screen(AppCompatActivity a, int chips, int list, String titles, int premium, int close) {
        assertEquals("All," + titles, titles(a, chips, R.id.iv_category_title));
        assertEquals(titles, titles(a, list, R.id.categoryTitle));
        // Before any name is entered, the first logo of the first row shows the default text.
        View logo = laidOut(item(a, list, 0).findViewById(R.id.rv_child)).getChildAt(0);
        assertEquals("Logo Name", text(logo, R.id.tv_logo_name_for_esports));
        enterName(a, "Acme");
        enterName(a, "");
        assertEquals("Acme", text(a.findViewById(android.R.id.content), R.id.logo_name));
        for (int i = 0; i < 3; i++)
            assertEquals("Acme", text(laidOut(item(a, list, i).findViewById(R.id.rv_child)).getChildAt(2), R.id.tv_logo_name_for_esports));
        assertEquals(PremiumScreen.class.getName(), click(a, a.findViewById(premium)).getComponent().getClassName());
        a.findViewById(close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void businessScreen() {
        // The three business titles appear in asset order.
        screen(start(BusinessCategoriesActivity.class, null), R.id.businnes_catefories_horizontal_list,
                R.id.business_main_cateogories_list, "Real Estate,Restaurant,Technology,",
                R.id.businees_premiusm_screen, R.id.close_business_activity);
    }

    @Test
    public void esportsScreen() {
        // The three esports titles appear in asset order.
        screen(start(EsportsCategoriesActivity.class, null), R.id.esports_horizontal_categories_recycler,
                R.id.esports_cateogories_list, "Gaming Team,Skull,Team Sword,",
                R.id.esports_premium_screen_option, R.id.close_esports_activity);
    }

    @Test
    public void chipPutsItsCategoryFirstAndAllRestoresOrder() {
        // All sits at chip 0, so chip 3 is Technology. Tapping it moves Technology to the front
        // and keeps the other two in their order; tapping All restores asset order.
        Activity b = start(BusinessCategoriesActivity.class, null);
        int chips = R.id.businnes_catefories_horizontal_list, list = R.id.business_main_cateogories_list;
        item(b, chips, 3).performClick();
        assertEquals("Technology,Real Estate,Restaurant,", titles(b, list, R.id.categoryTitle));
        item(b, chips, 0).performClick();
        assertEquals("Real Estate,Restaurant,Technology,", titles(b, list, R.id.categoryTitle));
        Activity e = start(EsportsCategoriesActivity.class, null);
        chips = R.id.esports_horizontal_categories_recycler;
        list = R.id.esports_cateogories_list;
        // On the esports screen chip 2 is Skull, which moves ahead of Gaming Team while Team Sword
        // stays last.
        item(e, chips, 2).performClick();
        assertEquals("Skull,Gaming Team,Team Sword,", titles(e, list, R.id.categoryTitle));
        item(e, chips, 0).performClick();
        assertEquals("Gaming Team,Skull,Team Sword,", titles(e, list, R.id.categoryTitle));
        // The back key on either screen finishes it.
        b.onBackPressed();
        e.onBackPressed();
        assertTrue(b.isFinishing() && e.isFinishing());
    }

    @Test
    public void searchListsBothContainersWithLogosFromAssets() {
        MakeSearchLogos a = start(MakeSearchLogos.class, null);
        int list = R.id.rv_search_categories;
        // Search shows the business titles and then the esports titles, six rows in all.
        assertEquals("Real Estate,Restaurant,Technology,Gaming Team,Skull,Team Sword,", titles(a, list, R.id.categoryTitle));
        // Row 4 is Skull. Its second logo must already hold a decoded bitmap, and the tap below
        // maps position 1 to skull/logo_2.png.
        View logo = laidOut(item(a, list, 4).findViewById(R.id.rv_child)).getChildAt(1);
        assertNotNull(((BitmapDrawable) ((ImageView) logo.findViewById(R.id.logo_container_professional)).getDrawable()).getBitmap());
        Intent i = click(a, logo);
        assertEquals(LogoMakerEditor.class.getName(), i.getComponent().getClassName());
        assertEquals("skull/logo_2.png", i.getStringExtra("logo_file_name"));
        // The row arrow opens the category screen and passes its title as the title extra.
        i = click(a, item(a, list, 1).findViewById(R.id.goArrow));
        assertEquals(OpenSpecificCategory.class.getName(), i.getComponent().getClassName());
        assertEquals("Restaurant", i.getStringExtra("title"));
        a.findViewById(R.id.close_search_screen).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchFiltersByTitleIgnoringCaseAndClears() {
        MakeSearchLogos a = start(MakeSearchLogos.class, null);
        EditText box = a.findViewById(R.id.search_main_categories);
        // Matching ignores case, so TEAM finds Gaming Team and Team Sword.
        box.setText("TEAM");
        assertEquals("Gaming Team,Team Sword,", titles(a, R.id.rv_search_categories, R.id.categoryTitle));
        box.setText("zzz");
        assertEquals("", titles(a, R.id.rv_search_categories, R.id.categoryTitle));
        // Clearing empties the box and brings back all six rows.
        a.findViewById(R.id.clear_my_et_text_search).performClick();
        assertEquals("", box.getText().toString());
        assertEquals(6, laidOut(a.findViewById(R.id.rv_search_categories)).getChildCount());
        // A second clear, with the box already empty, shows a toast once the looper runs.
        a.findViewById(R.id.clear_my_et_text_search).performClick();
        idle();
        assertEquals("Nothing here to clear", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryGridShowsLogosWithNameAndOpensEditor() {
        BusinessCategoriesActivity b = start(BusinessCategoriesActivity.class, null);
        // The name typed on the business screen travels with the arrow's intent into the category
        // grid.
        enterName(b, "Acme");
        Intent i = click(b, item(b, R.id.business_main_cateogories_list, 1).findViewById(R.id.goArrow));
        OpenSpecificCategory a = start(OpenSpecificCategory.class, i);
        assertEquals("Restaurant", text(a.findViewById(android.R.id.content), R.id.category_title));
        RecyclerView grid = laidOut(a.findViewById(R.id.specific_category_recycler));
        // The Restaurant grid holds three logos, and the third shows the entered name.
        assertEquals(3, grid.getChildCount());
        assertEquals("Acme", text(grid.getChildAt(2), R.id.logo_name));
        ImageView img = grid.getChildAt(2).findViewById(R.id.logo);
        // Polls with real sleeps until Picasso has set its drawable on the cell, so the click
        // below comes after the image load.
        idleUntil(() -> img.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        i = click(a, grid.getChildAt(2));
        assertEquals(LogoMakerEditor.class.getName(), i.getComponent().getClassName());
        // The third cell maps to restaurant/logo_3.png, and the entered name is passed to the
        // editor as text_name_logo.
        assertEquals("restaurant/logo_3.png", i.getStringExtra("logo_file_name"));
        assertEquals("Acme", i.getStringExtra("text_name_logo"));
        a.findViewById(R.id.arrow_back).performClick();
        assertTrue(a.isFinishing());
    }
}
