/*
 * Runs the logo editing screen: parent_sticker_container, a StickerView, holds image and text
 * stickers over a background, and bottom panels either change the current text sticker's font,
 * color, opacity and shadow or add shapes, icons and backgrounds. onCreate reads the starting logo
 * from Intent extras, loads its image through Picasso with a text sticker below it, and wires
 * every button. Many click handlers do not open their screen directly: they pass showAd a Runnable
 * built around this activity, plus a key. Each text edit acts only when the current sticker is a
 * TextSticker with non-empty text, and shows an "Empty text" toast otherwise. The original title,
 * font and colors are kept in fields shared by the carry-original buttons, redo, the text dialog
 * callback and the save dialog, which stores a 600 by 600 image and records those fields in Prefs.
 */
package com.example.freelogomaker.activities

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.text.Layout
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.freelogomaker.ADs_Instructor
import com.example.freelogomaker.ExtendFeatures.BackgroundAdapter
import com.example.freelogomaker.ExtendFeatures.BackgroundListener
import com.example.freelogomaker.ExtendFeatures.ModelBackground
import com.example.freelogomaker.ExtendFeatures.ModelShapes
import com.example.freelogomaker.ExtendFeatures.ShapeAdapter
import com.example.freelogomaker.ExtendFeatures.ShapesListener
import com.example.freelogomaker.Prefs
import com.example.freelogomaker.R
import com.example.freelogomaker.adapters.BackgroundsAdapter
import com.example.freelogomaker.adapters.FontsAdapter
import com.example.freelogomaker.advancedsticker.DrawableSticker
import com.example.freelogomaker.advancedsticker.StickerView
import com.example.freelogomaker.advancedsticker.TextSticker
import com.example.freelogomaker.apphelper.Constants
import com.example.freelogomaker.colorpicker.ColorPicker
import com.example.freelogomaker.dialogfragment.AddTextDialog
import com.example.freelogomaker.dialogfragment.BackGroundClickItem
import com.example.freelogomaker.dialogfragment.FontClickItem
import com.example.freelogomaker.horizontallistview.TextColorArrayAdapter
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.File
import java.io.FileOutputStream

import kotlinx.android.synthetic.main.activity_logo_maker_editor.*

class LogoMakerEditor : AppCompatActivity() ,AddTextDialog.TextFromDialog , FontClickItem ,BackGroundClickItem,
    ShapesListener,
    BackgroundListener {

    // Tint for the selected bottom tab button; set in onCreate from R.color.active, so it must not
    // be read before onCreate runs.
    lateinit var active: ColorStateList
    // Tint for the bottom tab buttons that are not selected; set in onCreate together with active.
    lateinit var inactive:ColorStateList
    // Title of the logo. It starts from the "text_name_logo" extra and is replaced by each
    // non-empty text entered in the dialog, so redo re-adds the latest title.
    private var logo_title_name: String? = null
    // Color string from the "logo_text_color" extra, parsed with Color.parseColor by the
    // carry-original color button and for new text stickers; it must be a valid color string by
    // the time those run.
    private var logo_text_color: String? = null
    // Background color string from the intent. It is parsed once in onCreate, and only when both
    // the logo file name and the title are present.
    private var backGroundcolorCode: String? = null
    private lateinit var fontAdapter : FontsAdapter
    // The most recently created text sticker. redoTextThingOnScreen acts only when this is already
    // non-null.
    private var textSticker: TextSticker? = null
    // Shadow color string of the original logo; used with a fixed radius of 10 when a text sticker
    // is built and by the carry-original shadow button.
    private var logo_shadow_color_from_parent: String? = null
    // Asset path of the original logo font, loaded with Typeface.createFromAsset whenever a text
    // sticker is created or the original font is restored.
    private var logo_font_file_name_from_parent: String? = null
    // Stays null until the shadow color picker is confirmed; while null, the shadow seek bar uses
    // black.
    var selectedShadowColor:Int? = null
    // Only the value "text_present" shows the four carry-original buttons in onCreate.
    var isEmptyLogo:String? = null
    // File name of the logo image. setLogo uses it as a path under Constants.url, and the redo
    // button uses it as an asset path.
    private var logo_file_name: String? = null
    // Holds the Picasso Target created in setLogo. Picasso keeps only a weak reference to a
    // Target, so this field keeps it alive until a callback runs.
    private var logoTarget: Target? = null
    // Request code that ties the image chooser started for background position 1 to its result in
    // onActivityResult.
    val PICK_IMAGE = 1
    // Undo step counter: null before the first press, 1 after the current sticker has been
    // removed, 2 after all stickers have been removed. No shown code resets it.
    var undo_counter: Int? = null
    // Redo step counter: null before the first press, 1 after the title text has been re-added, 2
    // after the logo image has been re-added. No shown code resets it.
    var redo_counter: Int? = null
    private lateinit var backgroundAdapter: BackgroundsAdapter
    // Thumbnails for the text color list, matched by index to colorsCodeList; position 0 opens the
    // custom color picker instead of applying a color.
    val colorsThumbnails: Array<Int> = arrayOf(
        R.drawable.color_selector_1,
        R.drawable.color_selector_2,
        R.drawable.color_selector_3,
        R.drawable.color_selector_4,
        R.drawable.color_selector_5,
        R.drawable.color_selector_6,
        R.drawable.color_selector_7,
        R.drawable.color_selector_8
    )

    // Color codes applied by showTextColorSelectorList at the tapped position; this array must
    // keep the same length and order as colorsThumbnails.
    val colorsCodeList: Array<String> = arrayOf(
        "#EE2633",
        "#EE2633",
        "#A6CF4F",
        "#1BD3E9",
        "#FE4300",
        "#927CFE",
        "#01F0C8",
        "#FFFFFF"
    )
    // Thumbnails handed to BackgroundsAdapter. The backgrounds actually applied are chosen by
    // position in onBackgroundClickPosition, not read from this array.
    val imageDrawables = arrayOf<Int>(
        R.drawable.bg_button_1,
        R.drawable.bg_button_2,
        R.drawable.bg_button_3,
        R.drawable.bg_button_4,
        R.drawable.bg_button_5,
        R.drawable.bg_button_6,
        R.drawable.bg_button_7,
        R.drawable.bg_button_8,
        R.drawable.bg_button_9,
        R.drawable.bg_button_10,
        R.drawable.bg_button_11,
        R.drawable.bg_button_12,
        R.drawable.bg_button_13,
        R.drawable.bg_button_14,
        R.drawable.bg_button_15,
        R.drawable.bg_button_16,
        R.drawable.bg_button_17,
        R.drawable.bg_button_18,
        R.drawable.bg_button_19,
        R.drawable.bg_button_20,
        R.drawable.bg_button_21,
        R.drawable.bg_button_22
    )
    // Icon drawables indexed by the position that onBacgroundSelected receives; the order must
    // match the entries added to dataIcons in showIconsList.
    val iconsDrawables = arrayOf<Int>(
        R.drawable.icon_1,
        R.drawable.icon_2,
        R.drawable.icon_3,
        R.drawable.icon_4,
        R.drawable.icon_5,
        R.drawable.icon_6,
        R.drawable.icon_7,
        R.drawable.icon_8,
        R.drawable.icon_9,
        R.drawable.icon_10,
        R.drawable.icon_11,
        R.drawable.icon_12,
        R.drawable.icon_13,
        R.drawable.icon_14,
        R.drawable.icon_15,
        R.drawable.icon_16,
        R.drawable.icon_17,
        R.drawable.icon_18,
        R.drawable.icon_19,
        R.drawable.icon_20
    )
    // Shape drawables in the same order as the entries showShapesLists adds to dataShape.
    val shapesDrawables = arrayOf<Int>(
        R.drawable.shape_1,
        R.drawable.shape_2,
        R.drawable.shape_3,
        R.drawable.shape_4,
        R.drawable.shape_5,
        R.drawable.shape_6,
        R.drawable.shape_7,
        R.drawable.shape_8,
        R.drawable.shape_9,
        R.drawable.shape_10,
        R.drawable.shape_11,
        R.drawable.shape_12,
        R.drawable.shape_13,
        R.drawable.shape_14,
        R.drawable.shape_15,
        R.drawable.shape_16,
        R.drawable.shape_17,
        R.drawable.shape_18,
        R.drawable.shape_19,
        R.drawable.shape_20

    )
    private var fromCategories: Boolean? = null
    // Backing list for the shapes grid; onShapeSelected reads the drawable back from it by
    // position.
    val dataShape = ArrayList<ModelShapes>()
    // Backing list for the icons grid filled by showIconsList.
    val dataIcons = ArrayList<ModelBackground>()
    // Font asset paths passed to FontsAdapter. positionOfAdapter loads fontFace[position], so the
    // adapter's positions must match this order.
    val fontFace =  arrayOf(
        "fonts/ecommerece_font_1.ttf",
        "fonts/ecommerece_font_2.ttf",
        "fonts/ecommerece_font_3.ttf",
        "fonts/ecommerece_font_4.ttf",
        "fonts/ecommerece_font_5.ttf",
        "fonts/education_font_1.ttf",
        "fonts/education_font_2.ttf",
        "fonts/education_font_3.ttf",
        "fonts/education_font_4.ttf",
        "fonts/education_font_5.ttf",
        "fonts/font_business_1.ttf",
        "fonts/font_business_2.ttf",
        "fonts/font_business_3.ttf",
        "fonts/font_business_4.ttf",
        "fonts/font_business_5.ttf",
        "fonts/font_business_8.ttf",
        "fonts/font_car_1.ttf",
        "fonts/font_car_2.ttf",
        "fonts/font_car_3.ttf",
        "fonts/font_car_4.ttf",
        "fonts/font_car_5.ttf",
        "fonts/font_cloak_1.otf",
        "fonts/font_cloak_2.ttf",
        "fonts/font_cloak_3.ttf",
        "fonts/font_cloak_4.ttf",
        "fonts/font_cloak_5.otf",
        "fonts/font_gun_1.ttf",
        "fonts/font_gun_2.otf",
        "fonts/font_gun_3.otf",
        "fonts/font_gun_4.otf",
        "fonts/font_gun_5.otf",
        "fonts/font_moster_1.ttf",
        "fonts/font_moster_2.otf",
        "fonts/font_moster_3.otf",
        "fonts/font_moster_4.otf",
        "fonts/font_moster_5.ttf",
        "fonts/health_font_1.ttf",
        "fonts/health_font_2.ttf",
        "fonts/health_font_3.ttf",
        "fonts/health_font_4.ttf",
        "fonts/health_font_5.ttf",
        "fonts/skull_font_1.otf",
        "fonts/skull_font_2.ttf",
        "fonts/skull_font_3.otf",
        "fonts/skull_font_4.otf",
        "fonts/skull_font_5.ttf",
        "fonts/soldier_font_1.ttf",
        "fonts/soldier_font_2.ttf",
        "fonts/soldier_font_3.otf",
        "fonts/soldier_font_4.otf",
        "fonts/soldier_font_5.otf",
        "fonts/sword_font_1.otf",
        "fonts/sword_font_2.ttf",
        "fonts/sword_font_3.ttf",
        "fonts/sword_font_4.otf",
        "fonts/sword_font_5.otf"
    )
    // Reads the logo description from the intent, sets up the canvas and its starting stickers,
    // then attaches every listener. The listeners must be attached after setContentView, because
    // they go through the synthetic view properties of that layout.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logo_maker_editor)
        active = ColorStateList.valueOf(resources.getColor(R.color.active))
        inactive = ColorStateList.valueOf(resources.getColor(R.color.inactive))
        // The !! makes onCreate throw when the "logo_file_name" extra is missing, so callers must
        // always supply it.
        logo_file_name = intent.getStringExtra("logo_file_name")!!
        logo_title_name = intent.getStringExtra("text_name_logo")
        logo_text_color = intent.getStringExtra("logo_text_color")
        backGroundcolorCode = intent.getStringExtra("logo_background_color")
        fromCategories = intent.getBooleanExtra("from_categories",false)
        logo_shadow_color_from_parent = intent.getStringExtra("logo_shadow_color")
        logo_font_file_name_from_parent = intent.getStringExtra("logo_font_file_name")
        isEmptyLogo = intent.getStringExtra("empty_logo")
        // If there is no title, nothing is loaded and the canvas starts empty; the user can still
        // add text through the text dialog.
        if(logo_file_name == null || logo_title_name == null){

        }else{
            // Starts the asynchronous image load; the image and text stickers arrive later in the
            // Picasso callbacks, not before the next line runs.
            setLogo(logo_file_name!!,logo_title_name!!)
            // Color.parseColor throws on a null or malformed string, so this path needs the
            // "logo_background_color" extra to be a valid color whenever a title is supplied.
            parent_sticker_container.setBackgroundColor(Color.parseColor(backGroundcolorCode))
        }
        // The carry-original buttons restore properties of the original logo, so they are shown
        // only when the caller marks the logo as having text.
        if(isEmptyLogo != null &&( isEmptyLogo.equals("text_present"))){

            carry_original_opacity.visibility = View.VISIBLE
            carry_original_shadow.visibility = View.VISIBLE
            carry_original_font.visibility = View.VISIBLE
            carry_original_color.visibility = View.VISIBLE
        }else{
            carry_original_opacity.visibility = View.GONE
            carry_original_shadow.visibility = View.GONE
            carry_original_font.visibility = View.GONE
            carry_original_color.visibility = View.GONE
        }

        parent_sticker_container.isLocked = false
        parent_sticker_container.isConstrained = true

        handleCloseListeners()
        handleHideListeners()
        handleTextPropertiesListeners()
        handleMainButtonsListeners()
        handleSomeMainButtonsListeners()
        handleCarryOroginalFileListeners()
        // Each move of the opacity bar sets the current text sticker's alpha to the bar's progress
        // and redraws the canvas. Any other kind of sticker is left unchanged.
        opacitybar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progresValue: Int, fromUser: Boolean) {

                val sticker = parent_sticker_container.getCurrentSticker()
                if(sticker is TextSticker){
                    if(sticker.text!!.length>0){
                        sticker.setAlpha(progresValue)
                        parent_sticker_container.invalidate()
                    }else{
                        Toast.makeText(applicationContext,"Empty text",Toast.LENGTH_SHORT).show()
                    }

                }

            }

            override fun onStartTrackingTouch(seek: SeekBar) {
            }

            override fun onStopTrackingTouch(seek: SeekBar) {

            }
        })
        // Each move of the shadow bar uses the progress as the shadow value, with the color chosen
        // in colorPickerForShadow if there is one and black otherwise. For example, at progress 15
        // with no color picked, the sticker gets setTextShadowLayer(15, Color.BLACK).
        shadowBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progresValue: Int, fromUser: Boolean) {
                val sticker = parent_sticker_container.getCurrentSticker()
                if(sticker is TextSticker){
                    if(selectedShadowColor != null){
                        if(sticker.text!!.length>0){
                            sticker.setTextShadowLayer(
                                progresValue,
                                selectedShadowColor!!
                            )
                            parent_sticker_container.invalidate()
                        }else{
                            Toast.makeText(applicationContext,"Empty text",Toast.LENGTH_SHORT).show()
                        }

                    }else{
                        if(sticker.text!!.length>0){
                            sticker.setTextShadowLayer(
                                progresValue,
                                Color.BLACK
                            )
                            parent_sticker_container.invalidate()
                        }else{
                            Toast.makeText(applicationContext,"Empty text",Toast.LENGTH_SHORT).show()
                        }

                    }

                }

            }

            override fun onStartTrackingTouch(seek: SeekBar?) {
            }

            override fun onStopTrackingTouch(seek: SeekBar?) {

            }
        })
        // The back arrow passes a LogoMakerEditorBackPress runnable to showAd with the
        // "BACKPRESS_INTER" key; onBackPressed also ends here once no panel is open.
        navigate_back.setOnClickListener(){
            showAd(LogoMakerEditorBackPress(this),"BACKPRESS_INTER")
        }
    }

    // Calls the superclass back handling directly, skipping the panel-closing override of
    // onBackPressed defined in this class.
    internal fun handleBackPressButton() {
        super.onBackPressed()
    }

    // Wires the four buttons that restore one property of the original logo on the current text
    // sticker. Each one checks for a TextSticker and for non-empty text before changing anything.
    fun handleCarryOroginalFileListeners() {

        carry_original_opacity.setOnClickListener {
            val sticker = parent_sticker_container.getCurrentSticker()
            if(sticker is TextSticker){
                if(sticker.text!!.length>0){
                    // The opacity is reset to the fixed value 125 rather than to any value read
                    // from the intent.
                    sticker.setAlpha(
                        125
                    )
                    parent_sticker_container.invalidate()
                }else{
                    Toast.makeText(applicationContext,"Empty text",Toast.LENGTH_SHORT).show()
                }

            }
        }
        carry_original_shadow.setOnClickListener {
            val sticker = parent_sticker_container.getCurrentSticker()
            if(sticker is TextSticker){
                if(sticker.text!!.length>0){
                    // Uses the same fixed shadow value of 10 as when the logo text is first built,
                    // with the color from the "logo_shadow_color" extra.
                    sticker.setTextShadowLayer(
                        10,
                        Color.parseColor(logo_shadow_color_from_parent)
                    )
                    parent_sticker_container.invalidate()
                }else{
                    Toast.makeText(applicationContext,"Empty text",Toast.LENGTH_SHORT).show()
                }

            }
        }
        carry_original_font.setOnClickListener {
            val sticker = parent_sticker_container.getCurrentSticker()
            if(sticker is TextSticker){
                if(sticker.text!!.length>0){
                    // The font asset is loaded again on each press rather than cached.
                    val tf = Typeface.createFromAsset(
                        assets,
                        logo_font_file_name_from_parent
                    )
                    sticker.setTypeface(tf)
                    parent_sticker_container.invalidate()
                }else{
                    Toast.makeText(applicationContext,"Empty text",Toast.LENGTH_SHORT).show()
                }
            }

        }
        carry_original_color.setOnClickListener {
            val sticker = parent_sticker_container.getCurrentSticker()
            if(sticker is TextSticker){
                if(sticker.text!!.length>0){
                    sticker.setTextColor(
                        Color.parseColor(logo_text_color)
                    )
                    parent_sticker_container.invalidate()
                }else{
                    Toast.makeText(applicationContext,"Empty text",Toast.LENGTH_SHORT).show()
                }

            }

        }
    }

    // Wires the shadow color button and the two-step undo and redo buttons. Both undo and redo do
    // nothing unless the logo file name and the title are known.
    private fun handleSomeMainButtonsListeners() {

        show_color_picker_for_shdow.setOnClickListener {
            showAd(LogoMakerEditorShowShadowColorPicker(this),"SHOW_COLORPICKER_INTER")
        }
        iv_do_forward_button.setOnClickListener {
            if(logo_file_name == null || logo_title_name == null) {

            }else{
                // Redo walks forward through at most two steps. The first press (counter null)
                // re-adds the title text, the second (counter 1) re-adds the logo image, and later
                // presses (counter 2) do nothing.
                if(redo_counter == null || redo_counter != 2){
                    if(redo_counter == null || redo_counter != 1){
                        redo_counter = 1
                        // redoTextThingOnScreen adds nothing unless textSticker was already set by
                        // setLogo or by the text dialog, but the counter still advances.
                        redoTextThingOnScreen(logo_title_name!!)
                    }else{
                        redo_counter = 2
                        redoStickerThingOnScreen( logo_file_name!!)
                    }

                }
            }

        }
        iv_undo_backward_button.setOnClickListener {
            if(logo_file_name == null || logo_title_name == null) {

            }else{
                // Undo walks through at most two steps. The first press removes the current
                // sticker, the second removes all stickers, and later presses do nothing. The undo
                // counter is kept apart from the redo counter.
                if(undo_counter == null|| undo_counter != 2){
                    if(undo_counter == null || undo_counter != 1){
                        undo_counter = 1
                        parent_sticker_container.removeCurrentSticker()
                    }else{
                        undo_counter = 2
                        parent_sticker_container.removeAllStickers()
                    }

                }
            }

        }
    }

    // Wires the save button and the four tabs. Each tab shows its own panel, hides the other
    // panels, tints itself active and the rest inactive, then passes its runnable to showAd.
    private fun handleMainButtonsListeners() {

        save_logo.setOnClickListener {
            // Saving is offered only when the canvas holds at least one sticker; a background
            // alone counts as nothing to save.
            if(parent_sticker_container.getStickerCount() >0  ){
                showAd(LogoMakerEditorShowSaveDialog(this),"SAVELOGO_INTER")

            }else{
                Toast.makeText(applicationContext,"Nothing to save",Toast.LENGTH_SHORT).show()
            }
        }
        add_background_parent.setOnClickListener {
            text_properties_container.visibility = View.GONE
            bg_for_shapes_list_container.visibility = View.GONE
            bg_for_icons_list_container.visibility = View.GONE
            bg_color_custom_container.visibility = View.VISIBLE
            text_editor_parent.setImageTintList(inactive)
            add_shapes_parent.setImageTintList(inactive)
            add_icons_parent.setImageTintList(inactive)
            add_background_parent.setImageTintList(active)
            showAd(LogoMakerEditorShowColorsList(this),"ADD_BACKGROUNDS_INTER")

        }
        // Unlike the other tabs, the text tab does not hide text_properties_container; it opens
        // the text entry dialog by way of showAd.
        text_editor_parent.setOnClickListener {
            bg_for_shapes_list_container.visibility = View.GONE
            bg_for_icons_list_container.visibility = View.GONE
            bg_color_custom_container.visibility = View.GONE
            text_editor_parent.setImageTintList(active)
            add_shapes_parent.setImageTintList(inactive)
            add_icons_parent.setImageTintList(inactive)
            add_background_parent.setImageTintList(inactive)
            showAd(LogoMakerEditorShowEditTextDialog(this),"SHOW_EDITLOGO_INTER")
        }
        add_shapes_parent.setOnClickListener {
            text_properties_container.visibility = View.GONE
            bg_for_shapes_list_container.visibility = View.VISIBLE
            bg_for_icons_list_container.visibility = View.GONE
            bg_color_custom_container.visibility = View.GONE
            text_editor_parent.setImageTintList(inactive)
            add_shapes_parent.setImageTintList(active)
            add_icons_parent.setImageTintList(inactive)
            add_background_parent.setImageTintList(inactive)
           showAd(LogoMakerEditorShowShapesLists(this),"ADD_SHAPES_INTER")
        }
        add_icons_parent.setOnClickListener {
            text_properties_container.visibility = View.GONE
            bg_for_shapes_list_container.visibility = View.GONE
            bg_for_icons_list_container.visibility = View.VISIBLE
            bg_color_custom_container.visibility = View.GONE
            text_editor_parent.setImageTintList(inactive)
            add_shapes_parent.setImageTintList(inactive)
            add_icons_parent.setImageTintList(active)
            add_background_parent.setImageTintList(inactive)
            showAd(LogoMakerEditorShowIconsList(this),"ADD_ICONS_INTER")
        }
    }

    // Builds a bottom-anchored, full-width dialog for picking format and quality, then on OK
    // renders the canvas to a file. The selection lives in local variables captured by the click
    // lambdas, so each dialog starts fresh: no format chosen and quality 100.
    internal fun showSaveDialog() {
        val dialog = Dialog(this,R.style.CustomAlertDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.save_option_layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        val btnCancel = dialog.findViewById<AppCompatButton>(R.id.btnCancelSaveDialog)
        val btnOk = dialog.findViewById<AppCompatButton>(R.id.btnOkSaveDialog)
        val jpg = dialog.findViewById<TextView>(R.id.btn_jpg)
        val png = dialog.findViewById<TextView>(R.id.btn_png)
        val trasnparent = dialog.findViewById<TextView>(R.id.btn_transparent)
        val low = dialog.findViewById<TextView>(R.id.btn_low)
        val medium = dialog.findViewById<TextView>(R.id.btn_medium)
        val high = dialog.findViewById<TextView>(R.id.btn_high)
        // The three format flags are set so that at most one is true; the last tapped format
        // button wins.
        var jpgSelected = false
        var pngSelect = false
        var transparentSelect = false
        // Quality is passed to Bitmap.compress. Android ignores it for PNG, so low, medium and
        // high only affect JPEG output.
        var quality = 100
        jpg.setOnClickListener {
            jpgSelected = true
            pngSelect = false
            transparentSelect = false
            jpg.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.rounded_rectanlge))
            png.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.round_rectangle_notselected))
            trasnparent.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.round_rectangle_notselected))
        }
        png.setOnClickListener {
            jpgSelected = false
            pngSelect = true
            transparentSelect = false
            png.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.rounded_rectanlge))
            jpg.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.round_rectangle_notselected))
            trasnparent.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.round_rectangle_notselected))
        }
        trasnparent.setOnClickListener {
            jpgSelected = false
            pngSelect = false
            transparentSelect = true
            trasnparent.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.rounded_rectanlge))
            png.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.round_rectangle_notselected))
            jpg.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.round_rectangle_notselected))
        }

        low.setOnClickListener {
            quality = 50
            low.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.rounded_rectanlge))
            medium.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.round_rectangle_notselected))
            high.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.round_rectangle_notselected))
        }
        medium.setOnClickListener {
            quality = 75
            medium.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.rounded_rectanlge))
            low.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.round_rectangle_notselected))
            high.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.round_rectangle_notselected))
        }
        high.setOnClickListener {
            quality = 100
            high.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.rounded_rectanlge))
            low.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.round_rectangle_notselected))
            medium.setBackgroundDrawable(applicationContext.getDrawable(
                R.drawable.round_rectangle_notselected))
        }

        btnCancel.setOnClickListener {
                                                      dialog.dismiss() }
        btnOk.setOnClickListener {
            // getDir creates the directory if needed; it lies in the app's private storage, under
            // a name that Android prefixes with "app_".
            val cw = ContextWrapper(applicationContext)
            val directory: File = cw.getDir("logomaker", Context.MODE_PRIVATE)
            val fileName = generateImageName()
            // The logo's description is recorded in Prefs under keys made from the image file name
            // plus a suffix, so it can be looked up again later from the saved file name.
            Prefs.addString(fileName+"logo",logo_file_name)
            Prefs.addString(fileName+"text",logo_title_name)
            Prefs.addString(fileName+"font",logo_font_file_name_from_parent)
            Prefs.addString(fileName+"color",logo_text_color)
            val myPath: File = File(directory, fileName)
            var fileOutputStream: FileOutputStream? = null
            try {
                fileOutputStream = FileOutputStream(myPath)
                // The drawing cache has to be enabled before getDrawingCache can return the
                // rendered canvas. Bitmap.createBitmap copies it, so the cache can be switched off
                // right after.
                parent_sticker_container.setDrawingCacheEnabled(true)

                val btmap =
                    Bitmap.createBitmap(parent_sticker_container.getDrawingCache())
                // The copy is scaled to exactly 600 by 600 without filtering, whatever size the
                // container has on screen.
                val bitmap = Bitmap.createScaledBitmap(btmap, 600, 600, false)
                parent_sticker_container.setDrawingCacheEnabled(false)
                // The PNG and transparent options both write PNG; when no format was tapped, the
                // image is written as JPEG.
                if(pngSelect || transparentSelect){
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, fileOutputStream)
                }else if(jpgSelected){
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
                }else{
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
                }
                fileOutputStream.close()
                Toast.makeText(applicationContext,"Successfully saved",Toast.LENGTH_LONG).show()
                dialog.dismiss()
            } catch (e: Exception) {
                fileOutputStream?.close()
                Toast.makeText(this, "Error$e", Toast.LENGTH_SHORT).show()
            }
        }
        // The layout params are applied only now, so the width and height copied and set above
        // take effect when the dialog is shown.
        dialog.window!!.attributes = lp
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()

    }


    // Wires the four text property buttons. Each one hides the properties strip, makes the main
    // button bar INVISIBLE so it keeps its space, and opens one editing panel.
    private fun handleTextPropertiesListeners() {
        text_proptery_add_text_font.setOnClickListener {
            // The font list and its adapter are rebuilt every time the font panel opens.
            initFOntRecyclerView()
            text_properties_container.visibility = View.GONE
            bottom_main_buttons_container.visibility = View.INVISIBLE
            font_list_container.visibility = View.VISIBLE
        }
        text_proptery_add_text_color.setOnClickListener {
            text_properties_container.visibility = View.GONE
            bottom_main_buttons_container.visibility = View.INVISIBLE
            color_for_text_container.visibility = View.VISIBLE
            // The color list adapter and its click listener are attached every time the color
            // panel opens.
            showTextColorSelectorList()
        }
        text_proptery_add_text_opacity.setOnClickListener {
            text_properties_container.visibility = View.GONE
            bottom_main_buttons_container.visibility = View.INVISIBLE
            opasity_bottom_container.visibility = View.VISIBLE
        }
        text_proptery_add_text_shadow.setOnClickListener {
            text_properties_container.visibility = View.GONE
            bottom_main_buttons_container.visibility = View.INVISIBLE
            add_shadow_bottom_container.visibility = View.VISIBLE
        }
    }


    // Wires the close buttons of the four text editing panels. Each hides its panel, calls toggle
    // on the sticker view and brings the main button bar back. The editor banner is also requested
    // here.
    private fun handleCloseListeners() {
        close_font_recyler_layout.setOnClickListener {
            font_list_container.visibility = View.GONE
            parent_sticker_container.toggle()
            bottom_main_buttons_container.visibility = View.VISIBLE
        }
        close_shadow_layout.setOnClickListener {
            add_shadow_bottom_container.visibility = View.GONE
            parent_sticker_container.toggle()
            bottom_main_buttons_container.visibility = View.VISIBLE
        }
        close_opasity_layout.setOnClickListener {
            opasity_bottom_container.visibility = View.GONE
            parent_sticker_container.toggle()
            bottom_main_buttons_container.visibility = View.VISIBLE
        }
        close_color_for_text_layout.setOnClickListener {
            color_for_text_container.visibility = View.GONE
            parent_sticker_container.toggle()
            bottom_main_buttons_container.visibility = View.VISIBLE
        }
        ADs_Instructor.showBanner(banner_container, "EDITOR_BANNER")
    }

    // Wires the hide buttons of the background, icon, shape and text property panels; they only
    // hide the panel and leave the tab tints as they are.
    private fun handleHideListeners() {
        hide_color_picker_recycler_view.setOnClickListener {
            bg_color_custom_container.visibility = View.GONE
        }
        hide_icon_picker_recycler_view.setOnClickListener {
            bg_for_icons_list_container.visibility = View.GONE
        }
        hide_shapes_recycler_view.setOnClickListener {
            bg_for_shapes_list_container.visibility = View.GONE
        }
        hide_text_properties_option.setOnClickListener {
            text_properties_container.visibility = View.GONE
        }
    }

    // Opens AddTextDialog. This activity implements its TextFromDialog interface, and
    // onTextWrittenWithOk below builds a sticker from the entered text.
    internal fun showEditTextDialog() {
        val bottomSheetDialogFragment = AddTextDialog.newInstance()
        bottomSheetDialogFragment.show(supportFragmentManager, "")
    }

    // Builds a file name from the current time in milliseconds, for example
    // "IMG_1700000000000_.jpg"; this name is also the prefix of the Prefs keys written by the save
    // dialog.
    fun generateImageName():String{
        return "IMG_" + System.currentTimeMillis() + "_.jpg"
    }

    // Sets up a horizontal grid with two rows for the fonts. The activity is given to FontsAdapter
    // twice, and taps come back through positionOfAdapter.
    private fun initFOntRecyclerView() {
        val layoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false)
        horizontal_list_view_for_fonts.layoutManager = layoutManager
        fontAdapter = FontsAdapter(fontFace, this ,this)
        horizontal_list_view_for_fonts.adapter = fontAdapter

    }

    // Binds the thumbnail list and handles taps: positions above 2 scroll the list so the tapped
    // item is no longer at the edge, position 0 opens the custom color picker, and any other
    // position applies the matching color code.
    private fun showTextColorSelectorList() {
        horizontal_list_view_for_text_colors.adapter =
            TextColorArrayAdapter(applicationContext, colorsThumbnails)
        horizontal_list_view_for_text_colors.setOnItemClickListener { _, _, position, _ ->
            if (position>2){
                // For example, a tap on position 5 calls scrollTo(3) and then applies
                // colorsCodeList[5].
                horizontal_list_view_for_text_colors.scrollTo(position-2)
            }
            if(position == 0){
                showColorPickerForText()
            }else{
                val sticker = parent_sticker_container.getCurrentSticker()
                if(sticker is TextSticker){
                    if(sticker.text!!.length>0){
                        sticker.setTextColor(
                            Color.parseColor(
                                colorsCodeList[position]
                            )
                        )
                        parent_sticker_container.invalidate()
                    }else{
                        Toast.makeText(applicationContext,"Empty text",Toast.LENGTH_SHORT).show()
                    }

                }

            }
        }
    }

    // Sets up a three-column grid of background thumbnails. Clicks come back to
    // onBackgroundClickPosition through the BackGroundClickItem interface this activity
    // implements.
    internal fun showColorsList(){
        horizontal_list_view_for_bg_colors.layoutManager = GridLayoutManager(this,3)
        backgroundAdapter = BackgroundsAdapter(imageDrawables, this,this)
        horizontal_list_view_for_bg_colors.adapter = backgroundAdapter
    }
    // Fills dataIcons with the twenty icon drawables and binds them to a three-column grid; a
    // selection is passed to onBacgroundSelected, which adds the icon as a sticker.
    internal fun showIconsList(){
        id_rvicons.layoutManager = GridLayoutManager(this,3)

        dataIcons.add((ModelBackground(R.drawable.icon_1)))
        dataIcons.add((ModelBackground(R.drawable.icon_2)))
        dataIcons.add((ModelBackground(R.drawable.icon_3)))
        dataIcons.add((ModelBackground(R.drawable.icon_4)))
        dataIcons.add((ModelBackground(R.drawable.icon_5)))
        dataIcons.add((ModelBackground(R.drawable.icon_6)))
        dataIcons.add((ModelBackground(R.drawable.icon_7)))
        dataIcons.add((ModelBackground(R.drawable.icon_8)))
        dataIcons.add((ModelBackground(R.drawable.icon_9)))
        dataIcons.add((ModelBackground(R.drawable.icon_10)))
        dataIcons.add((ModelBackground(R.drawable.icon_11)))
        dataIcons.add((ModelBackground(R.drawable.icon_12)))
        dataIcons.add((ModelBackground(R.drawable.icon_13)))
        dataIcons.add((ModelBackground(R.drawable.icon_14)))
        dataIcons.add((ModelBackground(R.drawable.icon_15)))
        dataIcons.add((ModelBackground(R.drawable.icon_16)))
        dataIcons.add((ModelBackground(R.drawable.icon_17)))
        dataIcons.add((ModelBackground(R.drawable.icon_18)))
        dataIcons.add((ModelBackground(R.drawable.icon_19)))
        dataIcons.add((ModelBackground(R.drawable.icon_20)))
        id_rvicons.adapter =
            BackgroundAdapter(
                dataIcons,
                this,
                this::onBacgroundSelected
            )
    }

    // Fills dataShape with the twenty shape drawables and binds them to a three-column grid; a
    // selection is passed to onShapeSelected, which reads the drawable back from dataShape.
    internal fun showShapesLists(){
        id_rvshapes.layoutManager = GridLayoutManager(this,3)
        dataShape.add((ModelShapes(R.drawable.shape_1)))
        dataShape.add((ModelShapes(R.drawable.shape_2)))
        dataShape.add((ModelShapes(R.drawable.shape_3)))
        dataShape.add((ModelShapes(R.drawable.shape_4)))
        dataShape.add((ModelShapes(R.drawable.shape_5)))
        dataShape.add((ModelShapes(R.drawable.shape_6)))
        dataShape.add((ModelShapes(R.drawable.shape_7)))
        dataShape.add((ModelShapes(R.drawable.shape_8)))
        dataShape.add((ModelShapes(R.drawable.shape_9)))
        dataShape.add((ModelShapes(R.drawable.shape_10)))
        dataShape.add((ModelShapes(R.drawable.shape_11)))
        dataShape.add((ModelShapes(R.drawable.shape_12)))
        dataShape.add((ModelShapes(R.drawable.shape_13)))
        dataShape.add((ModelShapes(R.drawable.shape_14)))
        dataShape.add((ModelShapes(R.drawable.shape_15)))
        dataShape.add((ModelShapes(R.drawable.shape_16)))
        dataShape.add((ModelShapes(R.drawable.shape_17)))
        dataShape.add((ModelShapes(R.drawable.shape_18)))
        dataShape.add((ModelShapes(R.drawable.shape_19)))
        dataShape.add((ModelShapes(R.drawable.shape_20)))
        id_rvshapes.adapter =
            ShapeAdapter(
                dataShape,
                this,
                this::onShapeSelected
            )
    }


    // Handles the result of the image chooser started for background position 1: the chosen image
    // becomes the canvas background. Other request codes, a cancelled chooser and null data are
    // ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {

            if (data == null) {
                return
            }
            val imageUri = data.data!!
            // MediaStore decodes the image at full size; the drawable is then stretched to the
            // container as its background.
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
            val drawable: Drawable = BitmapDrawable(bitmap)
            parent_sticker_container.setBackgroundDrawable(drawable)
        }

    }

    // Shows the color picker dialog for text. Confirm applies the picked color to the current text
    // sticker when its text is non-empty, and the dialog closes in every case. Touching outside
    // the dialog does not dismiss it.
    private fun showColorPickerForText() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.colorpicker_dialoge)
        val cancelBtn = dialog.findViewById<ImageView>(R.id.cancelBtn)
        val confirmBtn = dialog.findViewById<ImageView>(R.id.confirmBtn)
        val cp = dialog.findViewById<ColorPicker>(R.id.colorPicker)
        cancelBtn.setOnClickListener { dialog.dismiss() }
        confirmBtn.setOnClickListener { val sticker = parent_sticker_container.getCurrentSticker()
            if(sticker is TextSticker){
                if(sticker.text!!.length>0){
                    val color: Int = cp.color

                    Log.e("Colors",color.toString())
                    sticker.setTextColor(
                        color
                    )
                    parent_sticker_container.invalidate()
                }else{
                    Toast.makeText(applicationContext,"Empty text",Toast.LENGTH_SHORT).show()
                }

            }
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    // Shows the same picker layout as for text, but confirm only stores the color in
    // selectedShadowColor; the shadow changes the next time the shadow bar moves.
    internal fun colorPickerForShadow() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.colorpicker_dialoge)
        val cancelBtn = dialog.findViewById<ImageView>(R.id.cancelBtn)
        val confirmBtn = dialog.findViewById<ImageView>(R.id.confirmBtn)
        val cp = dialog.findViewById<ColorPicker>(R.id.colorPicker)
        cancelBtn.setOnClickListener { dialog.dismiss() }
        confirmBtn.setOnClickListener { selectedShadowColor = cp.color
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    // Re-adds the logo image from the app's assets under fName, centered. This differs from
    // setLogo, which loads the same file name from Constants.url through Picasso.
    private fun redoStickerThingOnScreen(fName: String) {

        val inputStream = assets.open(fName)
        val drawable = Drawable.createFromStream(inputStream, null)
        parent_sticker_container.addSticker(DrawableSticker(drawable), StickerView.CENTER)

    }

    // Builds a fresh text sticker with white centered text, the original font and a shadow of 10
    // in the original shadow color, and places it at the center and bottom. It acts only when
    // textSticker is already non-null.
    private fun redoTextThingOnScreen(textForLogo: String) {
        if(textSticker != null){
            val tf = Typeface.createFromAsset(assets, logo_font_file_name_from_parent)
            // The new sticker replaces the one in textSticker, so later code that reads
            // textSticker works on the most recently added copy.
            textSticker = TextSticker(this)
            textSticker!!.setText(textForLogo)
            textSticker!!.setTextColor(
                Color.WHITE
            )
            textSticker!!.setTextAlign(Layout.Alignment.ALIGN_CENTER)
            textSticker!!.resizeText()
            textSticker!!.setTextShadowLayer(
                10,
                Color.parseColor(logo_shadow_color_from_parent)
            )
            textSticker!!.setTypeface(tf)
            // The position flags are combined with a bitwise or, so the sticker gets both the
            // CENTER and the BOTTOM placement flags.
            parent_sticker_container.addSticker(textSticker!!, StickerView.CENTER or StickerView.BOTTOM)
            parent_sticker_container.invalidate()
        }


    }

    // Loads the logo image with Picasso using NetworkPolicy.OFFLINE, which reads only from
    // Picasso's cache. On success it adds the image sticker and then a text sticker below it; on
    // failure it adds only the text sticker.
    fun setLogo(fileName: String,logoNameForTextSticker: String) {

        Picasso.get()
            .load(Constants.url + "/" + fileName)
            .networkPolicy(NetworkPolicy.OFFLINE)
            .into(object : Target {
                override fun onBitmapLoaded(
                    bitmap: Bitmap?,
                    from: Picasso.LoadedFrom?
                ) {
                    // The bitmap parameter is nullable, but it is wrapped without a check.
                    val drawable: Drawable = BitmapDrawable(resources, bitmap)
                    parent_sticker_container.addSticker(DrawableSticker(drawable),
                        StickerView.CENTER)

                    // The text sticker is created before the typeface and the rest of its setup,
                    // so textSticker is non-null from here on and redoTextThingOnScreen will act.
                    textSticker = TextSticker(this@LogoMakerEditor)
                    val tf = Typeface.createFromAsset(assets, logo_font_file_name_from_parent)
                    textSticker!!.setText(logoNameForTextSticker)
                    textSticker!!.setTextColor(
                        Color.WHITE
                    )
                    textSticker!!.setTextAlign(Layout.Alignment.ALIGN_CENTER)
                    textSticker!!.resizeText()
                    textSticker!!.setTypeface(tf)
                    textSticker!!.setTextShadowLayer(
                        10,
                        Color.parseColor(logo_shadow_color_from_parent)
                    )
                    // The image sticker is added first and the text sticker second, so with two
                    // stickers the text is the most recently added one.
                    parent_sticker_container.addSticker(textSticker!!, StickerView.CENTER or StickerView.BOTTOM)
                    parent_sticker_container.invalidate()
                }

                override fun onBitmapFailed(e: Exception?,errorDrawable: Drawable?) {
                    // Setting textSticker first lets redoTextThingOnScreen pass its non-null check
                    // and add the title even though no image could be loaded.
                    textSticker = TextSticker(this@LogoMakerEditor)
                    redoTextThingOnScreen(logoNameForTextSticker)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

            }.also { logoTarget = it })
    }


    // Each press closes one panel, checked in a fixed order: text properties, opacity, shadow,
    // fonts, text color, background colors, icons, shapes. When none is visible, the press goes to
    // the back arrow's ad path.
    override fun onBackPressed() {

        if(text_properties_container.visibility == View.VISIBLE){
            // Only the text editing panels made the main bar INVISIBLE, so only their branches
            // make it visible again; the properties strip and the icon and shape lists never hid
            // it.
            text_properties_container.visibility = View.GONE
        }else if(opasity_bottom_container.visibility == View.VISIBLE){
            bottom_main_buttons_container.visibility = View.VISIBLE
            opasity_bottom_container.visibility = View.GONE
        }else if(add_shadow_bottom_container.visibility == View.VISIBLE){
            bottom_main_buttons_container.visibility = View.VISIBLE
            add_shadow_bottom_container.visibility = View.GONE
        }else if (font_list_container.visibility == View.VISIBLE){
            bottom_main_buttons_container.visibility = View.VISIBLE
            font_list_container.visibility = View.GONE
        }else if(color_for_text_container.visibility == View.VISIBLE){
            bottom_main_buttons_container.visibility = View.VISIBLE
            color_for_text_container.visibility = View.GONE
        }else if(bg_color_custom_container.visibility == View.VISIBLE){
            bottom_main_buttons_container.visibility = View.VISIBLE
            bg_color_custom_container.visibility = View.GONE
        }else if(bg_for_icons_list_container.visibility == View.VISIBLE){
            bg_for_icons_list_container.visibility = View.GONE
        }else if(bg_for_shapes_list_container.visibility == View.VISIBLE){
            bg_for_shapes_list_container.visibility = View.GONE
        }else{
            navigate_back.performClick()
        }
    }

    // Called with the text entered in AddTextDialog; empty text is ignored. Each non-empty entry
    // becomes the new title and adds a new centered text sticker.
    override fun onTextWrittenWithOk(text: String) {
        if(text.isNotEmpty()){
            // If any of the four stored properties is missing, defaults are used and written back
            // to the fields, so the carry-original buttons, redo and the save dialog find values
            // later. Otherwise the stored properties style the new sticker.
            if(logo_title_name == null || logo_text_color == null ||  logo_font_file_name_from_parent == null || logo_shadow_color_from_parent == null){
                logo_title_name = text
                textSticker = TextSticker(this)
                logo_text_color = "#000000"
                logo_font_file_name_from_parent = "fonts/font_car_1.ttf"
                logo_shadow_color_from_parent = "#FF0000"
                // The literal here must stay the same as the font path stored in
                // logo_font_file_name_from_parent two lines above, or the sticker and the saved
                // font name would disagree.
                val tf = Typeface.createFromAsset(assets, "fonts/font_car_1.ttf") //default tf
                textSticker!!.setText(text)
                textSticker!!.setTextColor(
                    Color.BLACK
                )
                textSticker!!.setTextShadowLayer(
                    10,
                    Color.RED
                )
                textSticker!!.setTypeface(tf)
                textSticker!!.setTextAlign(Layout.Alignment.ALIGN_CENTER)
                textSticker!!.resizeText()
                parent_sticker_container.addSticker(textSticker!!, StickerView.CENTER)
                // Only the default branch calls toggle after adding the sticker; the branch that
                // uses the stored properties does not.
                parent_sticker_container.toggle()
            }else{
                logo_title_name = text
                textSticker = TextSticker(this)
                val tf = Typeface.createFromAsset(assets, logo_font_file_name_from_parent)
                textSticker!!.setText(text)
                textSticker!!.setTextColor(
                    Color.parseColor(logo_text_color)
                )
                textSticker!!.setTextShadowLayer(
                    10,
                    Color.parseColor(logo_shadow_color_from_parent)
                )
                textSticker!!.setTypeface(tf)
                textSticker!!.setTextAlign(Layout.Alignment.ALIGN_CENTER)
                textSticker!!.resizeText()
                parent_sticker_container.addSticker(textSticker!!, StickerView.CENTER)
            }

        }
    }


    // Reacts only when the current sticker is a TextSticker. true hides the properties strip;
    // false shows it and hides the background, icon and shape panels so that only one panel is
    // open.
    fun toggleTextPropertiesButton( mValue:Boolean ){
        if(parent_sticker_container.getCurrentSticker() is TextSticker){
            if(mValue){
                text_properties_container.visibility = View.GONE
            }else{
                text_properties_container.visibility = View.VISIBLE
                bg_for_shapes_list_container.visibility = View.GONE
                bg_for_icons_list_container.visibility =  View.GONE
                bg_color_custom_container.visibility =  View.GONE
            }

        }

    }

    // FontClickItem callback for a tapped font. First it nudges the list when the tap is on an
    // edge item, then it applies fontFace[position] to the current text sticker if its text is
    // non-empty.
    override fun positionOfAdapter(position: Int) {
      if(position > 0){

          // GridLayoutManager is a subclass of LinearLayoutManager, so this cast holds. For
          // example, with items 4 to 9 visible, a tap on 9 scrolls to 10 and a tap on 4 scrolls to
          // 3; position 0 is skipped, so the target is never -1.
          if(position == (horizontal_list_view_for_fonts.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()){
              horizontal_list_view_for_fonts.smoothScrollToPosition(position+1)
          }else if(position == (horizontal_list_view_for_fonts.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()){
              horizontal_list_view_for_fonts.smoothScrollToPosition(position-1)
          }
      }
        val sticker = parent_sticker_container.getCurrentSticker()
        if(sticker is TextSticker){
            if(sticker.text!!.length>0){
                val tf = Typeface.createFromAsset(assets, fontFace[position])
                sticker.setTypeface(tf)
                parent_sticker_container.invalidate()
            }else{
                Toast.makeText(applicationContext,"Empty text",Toast.LENGTH_SHORT).show()
            }


        }
    }

    // Applies the chosen background and then scrolls the grid. Position 0 is the transparent
    // background, position 1 opens the system image chooser, and positions 2 to 21 use bg_3 to
    // bg_22, that is drawable number pos+1.
    override fun onBackgroundClickPosition(pos: Int) {
        bg_color_custom_container.visibility = View.GONE
        if(pos > 0){
            // Same edge nudge as for fonts: a tap on the last visible item scrolls one further, a
            // tap on the first visible item scrolls one back.
            if(pos == (horizontal_list_view_for_bg_colors.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()){
                horizontal_list_view_for_bg_colors.smoothScrollToPosition(pos+1)
            }else if(pos == (horizontal_list_view_for_bg_colors.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()){
                horizontal_list_view_for_bg_colors.smoothScrollToPosition(pos-1)
            }
        }



        when(pos) {
            0 ->  parent_sticker_container.setBackgroundResource(R.drawable.bg_transparent_for_logo_screen)
            1 ->{
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                // The background is set later in onActivityResult, and only if an image comes back
                // for PICK_IMAGE.
                startActivityForResult(intent,PICK_IMAGE)
            }
            2 ->  parent_sticker_container.setBackgroundResource(R.drawable.bg_3)
            3 ->  parent_sticker_container.setBackgroundResource(R.drawable.bg_4)
            4 ->  parent_sticker_container.setBackgroundResource(R.drawable.bg_5)
            5 ->   parent_sticker_container.setBackgroundResource(R.drawable.bg_6)
            6 ->  parent_sticker_container.setBackgroundResource(R.drawable.bg_7)
            7 ->  parent_sticker_container.setBackgroundResource(R.drawable.bg_8)
            8 ->  parent_sticker_container.setBackgroundResource(R.drawable.bg_9)
            9 ->  parent_sticker_container.setBackgroundResource(R.drawable.bg_10)
            10 -> parent_sticker_container.setBackgroundResource(R.drawable.bg_11)
            11 ->  parent_sticker_container.setBackgroundResource(R.drawable.bg_12)
            12 ->  parent_sticker_container.setBackgroundResource(R.drawable.bg_13)
            13 ->  parent_sticker_container.setBackgroundResource(R.drawable.bg_14)
            14 ->  parent_sticker_container.setBackgroundResource(R.drawable.bg_15)
            15 ->  parent_sticker_container.setBackgroundResource(R.drawable.bg_16)
            16 ->   parent_sticker_container.setBackgroundResource(R.drawable.bg_17)
            17 ->   parent_sticker_container.setBackgroundResource(R.drawable.bg_18)
            18 ->   parent_sticker_container.setBackgroundResource(R.drawable.bg_19)
            19 ->   parent_sticker_container.setBackgroundResource(R.drawable.bg_20)
            20 ->   parent_sticker_container.setBackgroundResource(R.drawable.bg_21)
            21 ->   parent_sticker_container.setBackgroundResource(R.drawable.bg_22)
        }


        // For positions above 3, a second smooth scroll targets two items earlier. For example, a
        // tap on 10 starts a SnapToStartSmoothScroller toward position 8.
        if(pos > 3){
            val smoothScroller: RecyclerView.SmoothScroller =
                SnapToStartSmoothScroller(applicationContext)
            smoothScroller.targetPosition = pos-2
            horizontal_list_view_for_bg_colors.layoutManager!!.startSmoothScroll(smoothScroller)
        }
    }

    // ShapesListener callback: hides the shapes panel and adds the shape at that position of
    // dataShape as a new sticker, using the sticker view's default placement.
    override fun onShapeSelected(position: Int) {
        bg_for_shapes_list_container.visibility = View.GONE
        val drawable = ContextCompat.getDrawable(this,dataShape[position].shapes)
        parent_sticker_container.addSticker(DrawableSticker(drawable))
    }

    // BackgroundListener callback for the icons grid: hides the icons panel and adds
    // iconsDrawables[position] as a sticker. Any exception, such as a position past the array's
    // end, is printed and nothing is added.
    override fun onBacgroundSelected(position: Int) {
        bg_for_icons_list_container.visibility = View.GONE
        try{
            val drawable = ContextCompat.getDrawable(this,iconsDrawables[position])
            parent_sticker_container.addSticker(DrawableSticker(drawable))
        }
        catch (e:Exception){
            e.printStackTrace()
        }

    }
    // Passes the key and the runnable to ADs_Instructor.showAdOrContinue. Each button uses its own
    // key string, for example "SAVELOGO_INTER" for save.
    fun showAd(runnable: Runnable, btnName:String){
        ADs_Instructor.showAdOrContinue(btnName, runnable)
    }
}
