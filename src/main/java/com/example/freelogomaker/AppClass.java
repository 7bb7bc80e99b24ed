/*
 * Application subclass that, once per process, installs multidex, initialises Firebase, in-app
 * billing, the PRDownloader client and Prefs. It also receives every activity's lifecycle
 * callbacks so that ADs_Instructor.act tracks the activity most recently created or resumed.
 */
package com.example.freelogomaker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.google.firebase.FirebaseApp;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class AppClass extends Application implements Application.ActivityLifecycleCallbacks {

    public Context context;
    public static String appOpenID = "ca-app-pub-0000000000000000/0000000000";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Both the AndroidX and the legacy support installers run here, in attachBaseContext,
        // which comes before onCreate, so classes in secondary dex files can load before any other
        // app code.
        MultiDex.install(this);
        android.support.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/example/freelogomaker/AppClass;->onCreate()V");
        // These SafeDK hooks run before super.onCreate, so they see the application before any
        // other setup below.
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();

        context = this;
        // Registering this object routes every activity's lifecycle events to the callbacks below.
        registerActivityLifecycleCallbacks(this);

        FirebaseApp.initializeApp(getApplicationContext());
        // Billing is set up with the key from the IN_APP_KEY string resource and initialised at
        // once.
        new BillingProcessor(this, getString(R.string.IN_APP_KEY), new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

            }

            @Override
            public void onPurchaseHistoryRestored() {

            }

            @Override
            public void onBillingError(int errorCode, @Nullable Throwable error) {

            }

            @Override
            public void onBillingInitialized() {

            }
        }).initialize();

        // Connect and read timeouts are 30,000 ms each, that is 30 seconds; with the database
        // disabled, PRDownloader keeps no download records in its database.
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .setDatabaseEnabled(false)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);

        // Prefs must be initialised before any getter or setter is called; doing it here makes it
        // ready before any activity starts.
        Prefs.init(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Set on creation as well as on resume, so act already points to the activity during that
        // activity's own onCreate.
        ADs_Instructor.act = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        ADs_Instructor.act = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears act only if it still refers to the destroyed activity, so a newer activity
        // already stored there is kept when an older one is destroyed.
        if (ADs_Instructor.act == activity) ADs_Instructor.act = null;
    }
}
