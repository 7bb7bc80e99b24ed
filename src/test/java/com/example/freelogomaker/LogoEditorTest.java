/*
 * Robolectric tests for the logo editor. They cover opening a template or an empty logo, dragging
 * stickers, the text property panels with their restore buttons, backgrounds, shapes and icons,
 * undo and redo, and saving. template goes through the splash and the esports list, so the editor
 * starts from the intent a real tap builds; emptyLogo starts from the dashboard's create button.
 * Sticker state is read through the StickerView. paint reads the current text sticker's private
 * textPaint by reflection, and the font and shadow checks read Robolectric's recorded values from
 * that paint. The click helper idles the main looper after each tap, so posted work has finished
 * before the assertions run.
 */
package com.example.freelogomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.freelogomaker.activities.DashboardAct;
import com.example.freelogomaker.activities.EsportsCategoriesActivity;
import com.example.freelogomaker.activities.LogoMakerEditor;
import com.example.freelogomaker.activities.SplashScreen;
import com.example.freelogomaker.advancedsticker.DrawableSticker;
import com.example.freelogomaker.advancedsticker.StickerView;
import com.example.freelogomaker.advancedsticker.TextSticker;
import com.example.freelogomaker.apphelper.Constants;
import com.example.freelogomaker.colorpicker.ColorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LogoEditorTest extends AppTest {

    @Test
    public void templateOpensWithImageTextFontShadowAndBackground() throws Exception {
        LogoMakerEditor ed = template(null);
        StickerView sv = ed.findViewById(R.id.parent_sticker_container);
        // A template holds an image sticker and a text sticker, and the text is current.
        assertEquals(2, sv.getStickerCount());
        TextSticker text = (TextSticker) sv.getCurrentSticker();
        assertEquals("Logo Name", text.getText());
        assertEquals("fonts/font_gun_1.ttf", font(sv));
        assertEquals(Color.parseColor("#4A148C"), shadowOf(paint(sv)).getShadowColor());
        assertEquals(Color.BLACK, ((ColorDrawable) sv.getBackground()).getColor());
        // Each restore button shows, because the template intent carries original values to return
        // to.
        for (int id : new int[]{R.id.carry_original_font, R.id.carry_original_color, R.id.carry_original_opacity, R.id.carry_original_shadow})
            assertEquals(View.VISIBLE, ed.findViewById(id).getVisibility());
        RectF b = text.getMappedBound();
        // The text is centred across the view to within one pixel and sits in the lower half
        // without passing the bottom edge.
        assertEquals(sv.getWidth() / 2f, b.centerX(), 1);
        assertTrue(b.top > sv.getHeight() / 2f && b.bottom <= sv.getHeight());
        // dragging the image past the right edge makes it current and keeps it inside
        touch(sv, MotionEvent.ACTION_DOWN, 150, 150);
        touch(sv, MotionEvent.ACTION_MOVE, 450, 150);
        touch(sv, MotionEvent.ACTION_UP, 450, 150);
        assertTrue(sv.getCurrentSticker() instanceof DrawableSticker);
        // The image's right edge ends at the view's width, within half a pixel.
        assertEquals(sv.getWidth(), sv.getCurrentSticker().getMappedBound().right, 0.5);
        // Once the image is current, the text property panel is hidden.
        assertEquals(View.GONE, ed.findViewById(R.id.text_properties_container).getVisibility());
    }

    @Test
    public void templateWhoseImageIsNotCachedStillShowsItsName() throws Exception {
        // This intent is built by hand with an image path that the esports list never loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogoMakerEditor.class)
                .putExtra("logo_file_name", "skull/not_cached.png").putExtra("text_name_logo", "Logo Name")
                .putExtra("logo_background_color", "#000000").putExtra("logo_shadow_color", "#4A148C")
                .putExtra("logo_font_file_name", "fonts/font_gun_1.ttf").putExtra("empty_logo", "text_present");
        StickerView sv = Robolectric.buildActivity(LogoMakerEditor.class, intent).setup().get().findViewById(R.id.parent_sticker_container);
        // The wait ends only when exactly one sticker, the text, is present.
        until(() -> { System.gc(); return sv.getStickerCount() == 1; }); // Picasso holds its target only weakly
        assertEquals("Logo Name", ((TextSticker) sv.getCurrentSticker()).getText());
    }

    @Test
    public void tapOnTextOpensItsPropertiesAndEachApplies() throws Exception {
        LogoMakerEditor ed = template(null);
        StickerView sv = ed.findViewById(R.id.parent_sticker_container);
        View props = ed.findViewById(R.id.text_properties_container);
        RectF b = sv.getCurrentSticker().getMappedBound();
        // A down and an up at the text's centre count as a tap on it and show its property panel.
        touch(sv, MotionEvent.ACTION_DOWN, b.centerX(), b.centerY());
        touch(sv, MotionEvent.ACTION_UP, b.centerX(), b.centerY());
        assertEquals(View.VISIBLE, props.getVisibility());

        click(ed, R.id.text_proptery_add_text_font);
        RecyclerView fonts = ed.findViewById(R.id.horizontal_list_view_for_fonts);
        // Font item 3 applies ecommerece_font_4, and restore returns the template font.
        fonts.getChildAt(3).performClick();
        assertEquals("fonts/ecommerece_font_4.ttf", font(sv));
        click(ed, R.id.carry_original_font);
        assertEquals("fonts/font_gun_1.ttf", font(sv));
        click(ed, R.id.close_font_recyler_layout);
        // Closing the font list leaves the property panel open.
        assertEquals(View.VISIBLE, props.getVisibility());

        click(ed, R.id.text_proptery_add_text_color);
        // The colour chips are the children of the first child of the colour list.
        ViewGroup colors = (ViewGroup) ((ViewGroup) ed.findViewById(R.id.horizontal_list_view_for_text_colors)).getChildAt(0);
        colors.getChildAt(3).performClick();
        assertEquals(Color.parseColor("#1BD3E9"), paint(sv).getColor());
        click(ed, R.id.carry_original_color);
        // Restore returns the text colour the template started with.
        assertEquals(Color.parseColor("#FFEB3B"), paint(sv).getColor());
        // Chip 0 opens the colour picker dialog rather than applying a colour itself.
        colors.getChildAt(0).performClick();
        pickCyan(ed);
        assertEquals(Color.CYAN, paint(sv).getColor());
        click(ed, R.id.close_color_for_text_layout);

        click(ed, R.id.text_proptery_add_text_opacity);
        ((SeekBar) ed.findViewById(R.id.opacitybar)).setProgress(40);
        // The opacity bar's progress is used directly as the paint's alpha: 40 gives 40, and
        // restore gives 125.
        assertEquals(40, paint(sv).getAlpha());
        click(ed, R.id.carry_original_opacity);
        assertEquals(125, paint(sv).getAlpha());
        click(ed, R.id.close_opasity_layout);

        click(ed, R.id.text_proptery_add_text_shadow);
        click(ed, R.id.show_color_picker_for_shdow);
        pickCyan(ed);
        ((SeekBar) ed.findViewById(R.id.shadowBar)).setProgress(5);
        // Shadow radius takes the bar's progress, 5 gives 5, and restore brings back radius 10
        // with the template shadow colour.
        assertEquals(5f, shadowOf(paint(sv)).getShadowRadius(), 0);
        assertEquals(Color.CYAN, shadowOf(paint(sv)).getShadowColor());
        click(ed, R.id.carry_original_shadow);
        assertEquals(10f, shadowOf(paint(sv)).getShadowRadius(), 0);
        assertEquals(Color.parseColor("#4A148C"), shadowOf(paint(sv)).getShadowColor());
    }

    @Test
    public void propertiesOnAnEmptyTextSayEmptyText() throws Exception {
        // Passing an empty name overrides the template's text, so the text sticker is empty.
        LogoMakerEditor ed = template("");
        click(ed, R.id.text_proptery_add_text_color);
        click(ed, R.id.text_proptery_add_text_font);
        // The count is taken after both panels are opened, so any toasts from opening them are
        // left out.
        int shown = ShadowToast.shownToastCount();
        ((SeekBar) ed.findViewById(R.id.opacitybar)).setProgress(40);
        ((SeekBar) ed.findViewById(R.id.shadowBar)).setProgress(5);
        for (int id : new int[]{R.id.carry_original_font, R.id.carry_original_color, R.id.carry_original_opacity, R.id.carry_original_shadow})
            click(ed, id);
        ((ViewGroup) ((ViewGroup) ed.findViewById(R.id.horizontal_list_view_for_text_colors)).getChildAt(0)).getChildAt(3).performClick();
        ((RecyclerView) ed.findViewById(R.id.horizontal_list_view_for_fonts)).getChildAt(3).performClick();
        // Each of the eight actions that follow must show exactly one toast.
        assertEquals(shown + 8, ShadowToast.shownToastCount());
        assertEquals("Empty text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyLogoAddsTheTypedNameAsBlackText() throws Exception {
        LogoMakerEditor ed = emptyLogo();
        StickerView sv = ed.findViewById(R.id.parent_sticker_container);
        // With no template values, the font restore button stays hidden.
        assertEquals(View.GONE, ed.findViewById(R.id.carry_original_font).getVisibility());
        addText(ed, "");
        // An empty name adds no sticker.
        assertEquals(0, sv.getStickerCount());
        addText(ed, "Acme");
        assertEquals(1, sv.getStickerCount());
        assertEquals("Acme", ((TextSticker) sv.getCurrentSticker()).getText());
        assertEquals(Color.BLACK, paint(sv).getColor());
        // Typed text gets black paint and the font_car_1 font, and its property panel opens.
        assertEquals("fonts/font_car_1.ttf", font(sv));
        assertEquals(View.VISIBLE, ed.findViewById(R.id.text_properties_container).getVisibility());
        click(ed, R.id.iv_do_forward_button);
        // The forward button then brings the sticker count to two.
        assertEquals(2, sv.getStickerCount());
    }

    @Test
    public void backgroundsShapesIconsAndTheBackKey() throws Exception {
        LogoMakerEditor ed = emptyLogo();
        StickerView sv = ed.findViewById(R.id.parent_sticker_container);
        // Background 0 is the transparent drawable and background 2 is bg_3.
        assertEquals(R.drawable.bg_transparent_for_logo_screen, pickBackground(ed, 0));
        assertEquals(R.drawable.bg_3, pickBackground(ed, 2));
        // Background 1 opens an image picker instead of setting a drawable, so its return value is
        // not checked.
        pickBackground(ed, 1);
        Intent pick = shadowOf(ed).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // Registers content for the uri, so when the editor reads the picked image it gets these
        // asset bytes.
        shadowOf(ed.getContentResolver()).registerInputStream(image, ed.getAssets().open("Text/text_1.png"));
        shadowOf(ed).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The background bitmap must be the one decoded from the picked uri.
        assertEquals("Bitmap for " + image, shadowOf(((BitmapDrawable) sv.getBackground()).getBitmap()).getDescription());

        click(ed, R.id.add_shapes_parent);
        ((RecyclerView) ed.findViewById(R.id.id_rvshapes)).getChildAt(4).performClick();
        // Shape item 4 becomes shape_5 and icon item 2 becomes icon_3, each added as a sticker.
        assertEquals(R.drawable.shape_5, resId(sv));
        click(ed, R.id.add_icons_parent);
        ((RecyclerView) ed.findViewById(R.id.id_rvicons)).getChildAt(2).performClick();
        assertEquals(R.drawable.icon_3, resId(sv));
        assertEquals(2, sv.getStickerCount());

        click(ed, R.id.add_icons_parent);
        // With the icon list open, back only hides that list; a second back finishes the editor.
        ed.onBackPressed();
        assertEquals(View.GONE, ed.findViewById(R.id.bg_for_icons_list_container).getVisibility());
        assertFalse(ed.isFinishing());
        ed.onBackPressed();
        assertTrue(ed.isFinishing());
    }

    @Test
    public void undoRemovesCurrentThenAllAndRedoAddsTextThenImage() throws Exception {
        LogoMakerEditor ed = template(null);
        StickerView sv = ed.findViewById(R.id.parent_sticker_container);
        // The first undo removes the current sticker, the second removes the rest, and the third
        // changes nothing. Redo brings back the text first, then the image, and then changes
        // nothing.
        int[] undo = {1, 0, 0}, redo = {1, 2, 2};
        for (int n : undo) {
            click(ed, R.id.iv_undo_backward_button);
            assertEquals(n, sv.getStickerCount());
        }
        for (int n : redo) {
            click(ed, R.id.iv_do_forward_button);
            assertEquals(n, sv.getStickerCount());
            if (n == 1) assertEquals("Logo Name", ((TextSticker) sv.getCurrentSticker()).getText());
        }
        // After the redos, the image is current.
        assertTrue(sv.getCurrentSticker() instanceof DrawableSticker);
    }

    @Test
    public void saveWritesA600JpegAndRemembersTheLogo() throws Exception {
        LogoMakerEditor ed = emptyLogo();
        click(ed, R.id.save_logo);
        // With no stickers, save shows a toast and opens no dialog.
        assertEquals("Nothing to save", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        addText(ed, "Acme");
        click(ed, R.id.save_logo);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOkSaveDialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Successfully saved", ShadowToast.getTextOfLatestToast());
        // OK writes exactly one file into the app's logomaker directory.
        File[] files = ed.getDir("logomaker", 0).listFiles();
        assertEquals(1, files.length);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(files[0].getPath(), o);
        byte[] head = java.nio.file.Files.readAllBytes(files[0].toPath());
        // head[0] is placed in the low byte and head[1] in the high byte, so the bytes FF then D8
        // give 0xD8FF.
        assertEquals(0xD8FF, (head[1] & 0xFF) << 8 | head[0] & 0xFF); // JPEG start of image
        // Decoding only the bounds shows that the saved image is 600 by 600.
        assertEquals(600, o.outWidth);
        assertEquals(600, o.outHeight);
        String name = files[0].getName();
        // The prefs keys are the file name plus the suffixes logo, text and color.
        assertEquals("Text/text_1.png", Prefs.getString(name + "logo"));
        assertEquals("Acme", Prefs.getString(name + "text"));
        assertEquals("#000000", Prefs.getString(name + "color"));
        for (int format : new int[]{R.id.btn_png, R.id.btn_transparent}) { // PNG keeps the transparency
            // Deleting the earlier file keeps listFiles at one entry, so files[0] is the new save.
            files[0].delete();
            click(ed, R.id.save_logo);
            ShadowDialog.getLatestDialog().findViewById(format).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOkSaveDialog).performClick();
            files = ed.getDir("logomaker", 0).listFiles();
            // Bytes 1 to 3 of a PNG spell PNG.
            assertEquals("PNG", new String(java.nio.file.Files.readAllBytes(files[0].toPath()), 1, 3));
        }
    }

    /** Opens a template from the esports screen, whose list loads its image through Picasso first. */
    private static LogoMakerEditor template(String name) {
        // The list is cleared, so reaching size two proves the splash filled it again.
        Constants.Companion.getAllCategoriesList().clear();
        Robolectric.buildActivity(SplashScreen.class).setup();
        idleUntil(() -> Constants.Companion.getAllCategoriesList().size() == 2);
        EsportsCategoriesActivity es = Robolectric.buildActivity(EsportsCategoriesActivity.class).setup().get();
        RecyclerView list = es.findViewById(R.id.esports_cateogories_list);
        View item = ((RecyclerView) list.getChildAt(0).findViewById(R.id.rv_child)).getChildAt(0);
        ImageView image = item.findViewById(R.id.logo_container_professional);
        // until moves the looper clock so Picasso's delayed result arrives before the tap.
        until(() -> image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        item.performClick();
        // The intent started by tapping the first logo of the first esports row.
        Intent intent = shadowOf(es).getNextStartedActivity();
        // A non-null name replaces the template's text before the editor starts.
        if (name != null) intent.putExtra("text_name_logo", name);
        return Robolectric.buildActivity(LogoMakerEditor.class, intent).setup().get();
    }

    /** Opens the editor from the dashboard's create logo. */
    private static LogoMakerEditor emptyLogo() {
        DashboardAct d = Robolectric.buildActivity(DashboardAct.class).setup().get();
        d.findViewById(R.id.create_logo).performClick();
        // The editor is built from the intent the create button started.
        return Robolectric.buildActivity(LogoMakerEditor.class, shadowOf(d).getNextStartedActivity()).setup().get();
    }

    private static void addText(LogoMakerEditor ed, String text) {
        click(ed, R.id.text_editor_parent);
        // Reads the text dialog that opened from the text button.
        View v = ((DialogFragment) ed.getSupportFragmentManager().findFragmentByTag("")).getView();
        ((EditText) v.findViewById(R.id.et_for_logo_name)).setText(text);
        v.findViewById(R.id.btnOkEnaDialog).performClick();
        // Idles so the sticker is added before the caller checks the count.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int pickBackground(LogoMakerEditor ed, int pos) {
        click(ed, R.id.add_background_parent);
        ((RecyclerView) ed.findViewById(R.id.horizontal_list_view_for_bg_colors)).getChildAt(pos).performClick();
        // Returns the resource id that Robolectric records for the background drawable just
        // picked.
        return shadowOf(ed.findViewById(R.id.parent_sticker_container).getBackground()).getCreatedFromResId();
    }

    private static void pickCyan(LogoMakerEditor ed) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ColorPicker picker = dialog.findViewById(R.id.colorPicker);
        // Idles so the picker is laid out and has a width before the touch.
        shadowOf(Looper.getMainLooper()).idle();
        // The tests expect a touch at the horizontal middle, 10 px down, to give Color.CYAN.
        touch(picker, MotionEvent.ACTION_DOWN, picker.getWidth() / 2f, 10);
        dialog.findViewById(R.id.confirmBtn).performClick();
    }

    private static void click(Activity a, int id) {
        // Idles after each tap, so anything the tap posts has run before the caller checks.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View v, int action, float x, float y) {
        // Builds a single-pointer event at x, y with down time, event time and meta state all
        // zero.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static TextPaint paint(StickerView sv) throws Exception {
        // Reads the private textPaint field by reflection. Field.get throws if the current sticker
        // is not a TextSticker.
        Field f = TextSticker.class.getDeclaredField("textPaint");
        f.setAccessible(true);
        return (TextPaint) f.get(sv.getCurrentSticker());
    }

    private static String font(StickerView sv) throws Exception {
        // Reads the family name that Robolectric's typeface shadow recorded; the tests expect it
        // to be the font's asset path.
        return shadowOf(paint(sv).getTypeface()).getFontDescription().getFamilyName();
    }

    private static int resId(StickerView sv) {
        // The cast fails if the current sticker is not a DrawableSticker.
        return shadowOf(((DrawableSticker) sv.getCurrentSticker()).getDrawable()).getCreatedFromResId();
    }
}
