package com.example.freelogomaker.activities

class LogoMakerEditorOnCreateClosure3x1(private val editor: LogoMakerEditor) : Runnable {
    override fun run() {
        editor.handleBackPressButton()
    }
}
