package com.example.freelogomaker.activities

class LogoMakerEditorHandleMainButtonsListenersClosure4x1(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.showShapesLists()
    }
}
