package com.example.freelogomaker.activities

class LogoMakerEditorHandleSomeMainButtonsListenersClosure1x1(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.colorPickerForShadow()
    }
}
