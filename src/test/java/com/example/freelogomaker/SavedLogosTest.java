/*
 * Drives the saved-logos list and the image details screen under Robolectric. Each test first
 * seeds logos with save, which writes a blank 600x600 JPEG into the app's logomaker directory with
 * a chosen modification time and stores the logo, text, font and color Prefs strings under the
 * file name. The screens are then clicked, and what they started is read back from the shadow
 * activity. idle drains the main looper so that posted work and dialog fragment transactions have
 * run before anything is checked.
 */
package com.example.freelogomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.example.freelogomaker.activities.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.*;

/** A logo is saved as the editor's save dialog does it: a JPEG in the app's logomaker dir and four Prefs keys. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy mode cannot decode a file: ImageView.setImageURI fails
public class SavedLogosTest extends AppTest {
    @Test
    public void listShowsSavedLogosNewestFirstAndOpensOne() throws Exception {
        // Built before any logo exists, so the empty view must show.
        ActivityController<SavedLogosList> list = Robolectric.buildActivity(SavedLogosList.class).setup();
        assertTrue(list.get().findViewById(R.id.emptyMedia).isShown());
        // Modification times of 1,000,000 and 2,000,000 ms, so newer is expected at position 0 and
        // older at position 1.
        File older = save(1_000_000), newer = save(2_000_000);
        // The test relies on a pause and resume making the list pick up files saved after setup.
        list.pause().resume();
        idle();
        assertFalse(list.get().findViewById(R.id.emptyMedia).isShown());
        assertEquals(2, grid(list).getChildCount());
        // getNextStartedActivity removes the intent it returns, so each open sees only the intent
        // from its own click.
        assertEquals(newer.getPath(), open(list, 0).getStringExtra("ImgUrl"));
        assertEquals(older.getPath(), open(list, 1).getStringExtra("ImgUrl"));
    }

    @Test
    public void deleteAsksFirstThenTheFileGoesAndTheListShowsOneFewer() throws Exception {
        save(1_000_000);
        File logo = save(2_000_000);
        ActivityController<SavedLogosList> list = Robolectric.buildActivity(SavedLogosList.class).setup();
        ImageDetails details = details(open(list, 0));
        // The list is paused and stopped as if the details screen covered it; restarting it below
        // must then show one logo fewer.
        list.pause().stop();
        // Cancel must leave both the file and the screen in place; confirm must delete the file
        // and finish.
        delete(details, R.id.cancelBtn);
        assertTrue(logo.exists() && !details.isFinishing());
        delete(details, R.id.confirmBtn);
        assertTrue(!logo.exists() && details.isFinishing());
        list.restart().start().resume();
        idle();
        assertEquals(1, grid(list).getChildCount());
        // A details screen for the path just deleted: confirming must show the errorImg toast and
        // keep the screen open.
        ImageDetails gone = details(new Intent().putExtra("ImgUrl", logo.getPath()));
        delete(gone, R.id.confirmBtn);
        assertEquals(gone.getString(R.string.errorImg), ShadowToast.getTextOfLatestToast());
        assertFalse(gone.isFinishing());
    }

    @Test
    public void editOpensTheEditorWithTheStoredLogoAndBackLeaves() throws Exception {
        ImageDetails details = details(new Intent().putExtra("ImgUrl", save(1_000_000).getPath()));
        assertNotNull(((ImageView) details.findViewById(R.id.mainImageView)).getDrawable());
        details.findViewById(R.id.edit_img).performClick();
        Intent edit = shadowOf(details).getNextStartedActivity();
        assertEquals(LogoMakerEditor.class.getName(), edit.getComponent().getClassName());
        // The five extras are joined with | so that one assertion compares them all. The first
        // four are the values save put in Prefs, and empty_logo is expected to be text_present.
        assertEquals("real_estate/logo_1.png|Acme|#0D47A1|fonts/font_business_1.ttf|text_present", edit.getStringExtra("logo_file_name")
                + "|" + edit.getStringExtra("text_name_logo") + "|" + edit.getStringExtra("logo_text_color")
                + "|" + edit.getStringExtra("logo_font_file_name") + "|" + edit.getStringExtra("empty_logo"));
        details.findViewById(R.id.navigate_back).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void shareSendsTheFilesContentUriWhatsappOnlyWhenInstalled() throws Exception {
        File logo = save(1_000_000);
        ImageDetails details = details(new Intent().putExtra("ImgUrl", logo.getPath()));
        Uri uri = Uri.parse("content://com.example.freelogomaker.provider/logomaker/" + logo.getName());
        details.findViewById(R.id.shareBtn).performClick();
        assertEquals(uri, shared(details).getParcelableExtra(Intent.EXTRA_STREAM));
        // With no com.whatsapp package installed, this button must start nothing.
        details.findViewById(R.id.whatsappBtn).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering the PackageInfo with the shadow package manager makes the package look
        // installed, so the same click now shares.
        shadowOf(details.getPackageManager()).installPackage(whatsapp);
        details.findViewById(R.id.whatsappBtn).performClick();
        Intent send = shared(details);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static File save(long time) throws IOException {
        // getDir with mode 0 (MODE_PRIVATE) creates the directory if it is missing. Time 1_000_000
        // gives IMG_1000000_.jpg, and each Prefs key appends to that name, as in
        // IMG_1000000_.jpglogo.
        File file = new File(RuntimeEnvironment.getApplication().getDir("logomaker", 0), "IMG_" + time + "_.jpg");
        Prefs.addString(file.getName() + "logo", "real_estate/logo_1.png");
        Prefs.addString(file.getName() + "text", "Acme");
        Prefs.addString(file.getName() + "font", "fonts/font_business_1.ttf");
        Prefs.addString(file.getName() + "color", "#0D47A1");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The list's order depends on this time, so a failed setLastModified, which returns false,
        // fails the test here.
        assertTrue(file.setLastModified(time));
        return file;
    }

    private static ViewGroup grid(ActivityController<SavedLogosList> list) {
        return list.get().findViewById(R.id.gridView);
    }

    private static Intent open(ActivityController<SavedLogosList> list, int position) {
        grid(list).getChildAt(position).performClick();
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(ImageDetails.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ImageDetails details(Intent intent) {
        return Robolectric.buildActivity(ImageDetails.class, intent).setup().get();
    }

    private static void delete(ImageDetails details, int button) {
        details.findViewById(R.id.deleteBtn).performClick();
        // This idle commits the dialog fragment so that the lookup can find it; requireView throws
        // if the dialog has no view. The second idle commits the dismissal, and the null lookup
        // then checks that the dialog is gone after either button.
        idle();
        ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("")).requireView().findViewById(button).performClick();
        idle();
        assertNull(details.getSupportFragmentManager().findFragmentByTag(""));
    }

    private static Intent shared(ImageDetails details) {
        // Sharing goes through a chooser; the intent actually sent is the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
