package com.example.freelogomaker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.freelogomaker.apphelper.Constants;
import com.example.freelogomaker.apphelper.ExtensionKt;
import com.example.freelogomaker.model.MainContainerForModelClass;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import logohost.LogoImageHost;

/** Shared by the tests: the logo image host runs and the setting points at it before the app starts. */
public abstract class AppTest {
    static {
        // This runs once, when the class loads, so it is ahead of every test's app start.
        LogoImageHost.start();
    }

    /** Android creates the manifest's providers (Picasso's) when the app starts; Robolectric leaves that to the test. */
    @Before
    public void createProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Fills the categories from assets/logos.json as the splash does. */
    public static void loadCategories() {
        Constants.Companion.setAllCategoriesList(new ArrayList<>(ExtensionKt.readToObjectList("logos.json",
                RuntimeEnvironment.getApplication(), MainContainerForModelClass.class)));
    }

    /** Lays a list out at screen size, so that its rows are bound. */
    public static RecyclerView laidOut(View view) {
        RecyclerView rv = (RecyclerView) view;
        // Exact 1080x1920 specs make the list bind as many rows as fit on that screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Lets the main looper run until the condition holds (background work posts back to it). */
    public static void idleUntil(BooleanSupplier condition) {
        // The ten-second limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            // The 20 ms sleep gives background threads time to post their results before the next
            // idle.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Picasso posts its results after a delay on the looper clock, so the clock has to move. */
    public static void until(BooleanSupplier condition) {
        idleUntil(() -> {
            // Each poll moves the looper clock 100 ms, so delayed posts come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
