/*
 * Shows one saved logo image from a file path in the starting intent. It lets the user share it to
 * any app, share it straight to the com.whatsapp package, reopen it in the editor, delete it or go
 * back, with every button routed through the one onClick switch. Deleting takes two steps: deleted
 * hands the path to AppDeleteDialog, and the file is removed only in the onOkClicked callback,
 * which then returns RESULT_OK and closes.
 */
package com.example.freelogomaker.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.example.freelogomaker.Prefs;
import com.example.freelogomaker.R;
import com.example.freelogomaker.dialogfragment.AppDeleteDialog;
import com.safedk.android.utils.Logger;

import java.io.File;

public class ImageDetails extends AppCompatActivity implements View.OnClickListener, AppDeleteDialog.AppExitInterface {
    private ImageView mainImageView;
    private ImageView whatsappBtn;
    private ImageView shareBtn;
    private ImageView navigate_back;
    private ImageView deleteBtn;
    private ImageView edit_img;
    /**
     * File path from the ImgUrl extra; onCreate needs it non-null, since new File(null) throws.
     */
    private String imgUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_share);
        mainImageView = findViewById(R.id.mainImageView);
        whatsappBtn = findViewById(R.id.whatsappBtn);
        shareBtn = findViewById(R.id.shareBtn);
        deleteBtn = findViewById(R.id.deleteBtn);
        edit_img=findViewById(R.id.edit_img);
        navigate_back = findViewById(R.id.navigate_back);
        imgUrl = getIntent().getStringExtra("ImgUrl");
        whatsappBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
        edit_img.setOnClickListener(this);
        navigate_back.setOnClickListener(this);
        mainImageView.setImageURI(Uri.fromFile(new File(imgUrl)));

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.deleteBtn:
                deleted(imgUrl);
                break;
            case R.id.edit_img:

                // Takes the text after the last slash as the file name. For example,
                // /dir/logo1.png gives logo1.png, so the Prefs keys read below are logo1.pnglogo,
                // logo1.pngtext, logo1.pngcolor and logo1.pngfont. With no slash, lastIndexOf
                // returns -1 and the whole string is used.
                String filename=imgUrl.substring(imgUrl.lastIndexOf("/")+1);
                Intent intent=new Intent(ImageDetails.this,LogoMakerEditor.class);
                intent.putExtra("logo_file_name", Prefs.getString(filename+"logo"));
                intent.putExtra("text_name_logo",Prefs.getString(filename+"text"));
                // Background and shadow colours are fixed to black and white; only the text
                // colour, logo, text and font come from the saved Prefs values.
                intent.putExtra("logo_background_color",getFormatedColor(Color.BLACK));
                intent.putExtra("logo_text_color",Prefs.getString(filename+"color"));
                intent.putExtra("logo_shadow_color",getFormatedColor(Color.WHITE));
                intent.putExtra("logo_font_file_name",Prefs.getString(filename+"font"));
                intent.putExtra("empty_logo","text_present");
                intent.putExtra("from_categories",false);
                safedkStartActivity(this, intent);
                break;

            case R.id.whatsappBtn:
                // If the package is not installed, the tap does nothing.
                if (whatsappInstalledOrNot()) {
                    // FileProvider maps the file to a content URI under the authority packageName
                    // + ".provider"; getUriForFile throws IllegalArgumentException if the file
                    // lies outside that provider's configured paths.
                    Uri localUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", new File(Uri.parse(imgUrl).getPath()));
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, localUri);
                    safedkStartActivity(this, Intent.createChooser(shareIntent, getResources().getString(R.string.shareTxt)));
                }
                break;
            case R.id.shareBtn:
                shareImageLatest();
                break;
            case R.id.navigate_back:
                handleBackPress();
        }

    }

    private void deleted(String imageurl) {
        // The path travels in a static field of the dialog class, so it has to be set before the
        // dialog is shown.
        AppDeleteDialog.imageurl = imageurl;
        AppDeleteDialog.Companion.newInstance().show(getSupportFragmentManager(),"");
    }

    private boolean whatsappInstalledOrNot() {
        boolean app_installed = false;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, and that
            // exception is what produces false.
            getPackageManager().getApplicationInfo("com.whatsapp", 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    private boolean instagramappInstalledOrNot() {
        String url = "com.instagram.android";
        boolean app_installed;

        try {
            getPackageManager().getApplicationInfo(url, 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;

    }

    @Override
    public void onBackPressed() {
        // Goes through handleBackPress so the on-screen back button and the system back key follow
        // one path.
        handleBackPress();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void shareImageLatest() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        Uri uri = Uri.parse(this.imgUrl);
        File savedImagePath = new File(String.valueOf(uri));
        // For a plain path, the parsed Uri's string form is the same text as imgUrl, so this is
        // the saved file itself.
        Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", savedImagePath);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        share.putExtra(Intent.EXTRA_TITLE, "SAMPLEWORKS");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" +getPackageName());
        Intent chooser = Intent.createChooser(share, "Chooser Title");
        chooser.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        safedkStartActivity(this, chooser);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void handleBackPress() {
        // Calls the superclass directly; calling this.onBackPressed would recurse, because the
        // override calls back into this method.
        super.onBackPressed();
    }

    @Override
    public void onOkClicked(String value) {
        // File.delete returns false when the file is missing or cannot be removed; the activity
        // then stays open and shows the error toast.
        if (new File(Uri.parse(imgUrl).getPath()).delete()){
            setResult(RESULT_OK);
            finish();
        }else {
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.errorImg),Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Example: Color.BLACK is 0xFF000000, which masks to 0x000000 and gives "#000000", while
     * Color.WHITE gives "#FFFFFF"; %06X zero-pads to six hex digits.
     */
    String getFormatedColor(int color){
        // Drop the alpha channel and format as #RRGGBB
        @SuppressLint("DefaultLocale") String formatedTextColor = String.format( "#%06X", (0xFFFFFF & color) );
        return formatedTextColor;
    }

    /**
     * Logs the call, then starts the intent; a null intent returns without starting anything.
     */
    public static void safedkStartActivity(ImageDetails activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/example/freelogomaker/activities/ImageDetails;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
