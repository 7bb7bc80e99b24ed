package com.example.freelogomaker.activities

class LogoMakerEditorHandleMainButtonsListenersClosure3x1(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.showEditTextDialog()
    }
}
