/*
 * Runs the app's launcher activity as Android would and prints what it shows. main runs this class
 * as a JUnit test, prints each failure's trace and exits with 0 on success or 1 otherwise. launch
 * finds the launcher activity through the package manager and builds it. It then waits for the
 * categories and for seven seconds of looper time, and prints the activity's name, the Constants
 * url and each shown view that has an app id.
 */
package com.example.freelogomaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.freelogomaker.apphelper.Constants;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as Android does (README): the manifest's Application, then its LAUNCHER activity; prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start extends AppTest {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent names the activity only by class name, so the class is loaded by
        // reflection; that unchecked cast is why the warning is suppressed.
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        idleUntil(() -> Constants.Companion.getAllCategoriesList().size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        System.out.println(activity.getClass().getSimpleName() + " (logo host " + Constants.Companion.getUrl() + ")");
        print(activity.getWindow().getDecorView());
    }

    static void print(View view) {
        if (!view.isShown()) return;
        // App resource ids carry package id 0x7f in their top byte, so 0x7f0a0001 >>> 24 is 0x7f.
        // Framework ids and views without an id (-1) are skipped. Hidden views already returned
        // above, which also skips their whole subtree.
        if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + " " + view.getClass().getSimpleName() + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
