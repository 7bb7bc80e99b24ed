package com.example.freelogomaker.activities

class LogoMakerEditorHandleMainButtonsListenersClosure1x1(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.showSaveDialog()
    }
}
