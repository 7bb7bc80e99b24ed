package com.example.freelogomaker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import logohost.LogoImageHost;

/** Shared by the tests: the logo image host runs and the setting points at it before the app starts. */
public abstract class AppTest {
    static {
        LogoImageHost.start();
    }

    /** Lets the main looper run until the condition holds (background work posts back to it). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }
}
