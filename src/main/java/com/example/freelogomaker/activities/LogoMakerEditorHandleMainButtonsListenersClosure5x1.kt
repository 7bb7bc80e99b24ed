package com.example.freelogomaker.activities

class LogoMakerEditorHandleMainButtonsListenersClosure5x1(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.showIconsList()
    }
}
