/*
 * Runnable that calls handleBackPressButton on the held LogoMakerEditor when run.
 */
package com.example.freelogomaker.activities

class LogoMakerEditorBackPress(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.handleBackPressButton()
    }
}
