package com.example.freelogomaker;

import static org.junit.Assert.assertEquals;

import com.example.freelogomaker.activities.SplashScreen;
import com.example.freelogomaker.apphelper.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest extends AppTest {
    @Test
    public void launchFillsCategoriesFromAssets() {
        Constants.Companion.getAllCategoriesList().clear();
        Robolectric.buildActivity(SplashScreen.class).setup();
        idleUntil(() -> Constants.Companion.getAllCategoriesList().size() == 2);
        assertEquals("business", Constants.Companion.getAllCategoriesList().get(0).getCategory_id());
        assertEquals("esports", Constants.Companion.getAllCategoriesList().get(1).getCategory_id());
    }
}
