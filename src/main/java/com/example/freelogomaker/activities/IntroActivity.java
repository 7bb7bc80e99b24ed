/*
 * Runs a three-page onboarding pager and then hands off to the premium screen. onCreate builds the
 * page list, shows it through IntroViewPagerAdapter and ties the TabLayout to the pager as its
 * indicator. The next and back buttons move the pager, and the page-change listener copies the
 * selected index into position and calls updateUI to switch which buttons show. Get Started
 * records the intro as finished in two stores and moves on, while system back goes to the
 * dashboard.
 */
package com.example.freelogomaker.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.example.freelogomaker.ADs_Instructor;
import com.example.freelogomaker.FirebaseEngageEvents;
import com.example.freelogomaker.Prefs;
import com.example.freelogomaker.R;
import com.example.freelogomaker.adapter.IntroViewPagerAdapter;
import com.example.freelogomaker.apphelper.TinyDB;
import com.example.freelogomaker.model.ScreenItem;
import com.google.android.material.tabs.TabLayout;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity{

    IntroViewPagerAdapter introViewPagerAdapter;
    AppCompatButton tv_skip_intro;
    TabLayout tabIndicator;
    ImageView btnNext;
    ImageView btnBack;
    AppCompatButton btnGetStarted;
    Animation btnAnim;
    private ViewPager screenPager;
    /**
     * Index of the current page; the buttons and onPageSelected both overwrite it, so after each
     * change it matches the pager.
     */
    int position= 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later, lets the window draw into the display cutout along the short
            // edges.
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }


        LottieAnimationView lottieAnimationPremium = findViewById(R.id.premium_view);
        lottieAnimationPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IntroActivity.this, PremiumScreen.class);
                // Only from_intro is set here, while Skip and Get Started also pass from_splash.
                intent.putExtra("from_intro", "yes");
                safedkStartActivity(IntroActivity.this, intent);
            }
        });

        tv_skip_intro=findViewById(R.id.tv_skip_intro);

        btnNext = findViewById(R.id.btn_next);
        btnBack =findViewById(R.id.btn_back);
        btnGetStarted = findViewById(R.id.btn_get_started);
        tabIndicator = findViewById(R.id.tab_indicator);

        btnAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_animation);

        // The three items match updateUI's cases 0, 1 and 2, so a new page needs a matching case
        // there.
        final List<ScreenItem> mList = new ArrayList<>();
        mList.add(new ScreenItem("Logo Categories Templates", "You can choose your desired logo from logo categories", R.drawable.app_into_12));
        mList.add(new ScreenItem("Text Properties", "Click on text button to select text properties", R.drawable.app_into_22));
        mList.add(new ScreenItem("Write Text", "Click on text box to add your company or logo name which you want to be in logo", R.drawable.app_into33));

        // Skip opens the premium screen but neither records the intro as done nor finishes this
        // activity.
        tv_skip_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(IntroActivity.this, PremiumScreen.class);
                intent.putExtra("from_splash", "yes");
                intent.putExtra("from_intro", "yes");
                safedkStartActivity(IntroActivity.this, intent);

            }
        });

        screenPager = findViewById(R.id.screen_viewpager);
        introViewPagerAdapter = new IntroViewPagerAdapter(this,mList);
        screenPager.setAdapter(introViewPagerAdapter);

        // setup tabLayout with viewpager
        tabIndicator.setupWithViewPager(screenPager);

        //next button click listner

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the pager's page rather than trusting position. Example: on page 1,
                // position becomes 2, the pager moves to the last page, and loaddLastScreen shows
                // Get Started.
                position = screenPager.getCurrentItem();
                if (position < mList.size()){
                    position++;
                    screenPager.setCurrentItem(position);
                }
                if (position==mList.size()-1){
                    loaddLastScreen();
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position = screenPager.getCurrentItem();
                if (position < mList.size()){
                    position--;
                    screenPager.setCurrentItem(position);
                }
            }
        });

        screenPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every page change, whether from the buttons or a swipe, ends here, so this is
                // where button visibility follows the page.
                position=i;

                updateUI();


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        btnGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //mark intro as done, then open the premium screen
                Prefs.addBool("INTRO_DONE",true);
                // The flag goes to two stores, INTRO_DONE in Prefs and intro_done in TinyDB, so
                // any change to it has to touch both.
                TinyDB.getInstance(getApplicationContext()).putBoolean("intro_done",true);
                FirebaseEngageEvents.FireabseEvent("Intro_Next_Button",IntroActivity.this);

                // The navigation lives in the Runnable passed to showAdOrContinue under the
                // INTRO_CONTINUE_INTER key, so the premium screen opens and this activity finishes
                // only when that Runnable runs.
                ADs_Instructor.showAdOrContinue("INTRO_CONTINUE_INTER", new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(IntroActivity.this, PremiumScreen.class);
                        intent.putExtra("from_intro", "yes");
                        intent.putExtra("from_splash", "yes");
                        safedkStartActivity(IntroActivity.this, intent);
                        finish();
                    }
                });


            }
        });

        FrameLayout frameLayout=findViewById(R.id.framelayout);
        // Fills the frame layout with a native ad under the INTRO_NATIVE key.
        ADs_Instructor.showNative(frameLayout,"INTRO_NATIVE",false);
    }


    /**
     * Sets visibility for pages 0 to 2: skip shows only on the first page, back from the second
     * page on, and Get Started replaces next on the last. Any other index leaves all four buttons
     * as they were.
     */
    void updateUI(){

        if(position == 0 ){
            tv_skip_intro.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
            btnNext.setVisibility(View.VISIBLE);
            btnGetStarted.setVisibility(View.GONE);
        }else if(position == 1){
            tv_skip_intro.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
            btnGetStarted.setVisibility(View.GONE);
        }else if (position ==2){
            tv_skip_intro.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.GONE);
            btnGetStarted.setVisibility(View.VISIBLE);
        }

    }
    private void loaddLastScreen(){
        // Only shows Get Started and changes no other button.
        btnGetStarted.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

         // Back from the intro always goes to the dashboard rather than to the previous screen.
         Intent intent = new Intent(this, DashboardAct.class);
        safedkStartActivity(this, intent);
        finish();
        // Logged after finish, which only schedules the activity's end, so the event still fires.
        FirebaseEngageEvents.FireabseEvent("Intro_Back_Button",IntroActivity.this);


    }

    /**
     * Logs the call, then starts the intent; a null intent returns without starting anything.
     */
    public static void safedkStartActivity(IntroActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/example/freelogomaker/activities/IntroActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
