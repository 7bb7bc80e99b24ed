package com.example.freelogomaker.activities

class LogoMakerEditorHandleMainButtonsListenersClosure2x1(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.showColorsList()
    }
}
