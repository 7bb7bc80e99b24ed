/*
 * Runnable that calls showColorsList on the held LogoMakerEditor when run.
 */
package com.example.freelogomaker.activities

class LogoMakerEditorShowColorsList(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.showColorsList()
    }
}
