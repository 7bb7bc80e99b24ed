/*
 * Runnable that calls showSaveDialog on the held LogoMakerEditor when run.
 */
package com.example.freelogomaker.activities

class LogoMakerEditorShowSaveDialog(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.showSaveDialog()
    }
}
