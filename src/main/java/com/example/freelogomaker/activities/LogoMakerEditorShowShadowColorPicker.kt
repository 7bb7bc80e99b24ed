/*
 * Runnable that calls colorPickerForShadow on the held LogoMakerEditor when run.
 */
package com.example.freelogomaker.activities

class LogoMakerEditorShowShadowColorPicker(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.colorPickerForShadow()
    }
}
