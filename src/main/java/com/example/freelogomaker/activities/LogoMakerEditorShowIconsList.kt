/*
 * Runnable that calls showIconsList on the held LogoMakerEditor when run.
 */
package com.example.freelogomaker.activities

class LogoMakerEditorShowIconsList(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.showIconsList()
    }
}
