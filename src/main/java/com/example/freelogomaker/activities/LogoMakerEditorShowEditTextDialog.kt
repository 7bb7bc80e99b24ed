/*
 * Runnable that calls showEditTextDialog on the held LogoMakerEditor when run.
 */
package com.example.freelogomaker.activities

class LogoMakerEditorShowEditTextDialog(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.showEditTextDialog()
    }
}
