/*
 * Runnable that calls showShapesLists on the held LogoMakerEditor when run.
 */
package com.example.freelogomaker.activities

class LogoMakerEditorShowShapesLists(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.showShapesLists()
    }
}
