/*
 * Dialog that takes a line of text and, on OK, passes it to the hosting activity through
 * TextFromDialog before closing.
 */
package com.example.freelogomaker.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.example.freelogomaker.R

class AddTextDialog : DialogFragment() {

    interface TextFromDialog {
        fun onTextWrittenWithOk(text: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.add_text_dialog_content, container, false)
        val editText = view.findViewById<EditText>(R.id.et_for_logo_name)
        // The host activity must implement TextFromDialog, or the cast throws ClassCastException
        // on click. Dismissing the dialog any other way reports nothing.
        view.findViewById<Button>(R.id.btnOkEnaDialog).setOnClickListener {
            (activity as TextFromDialog).onTextWrittenWithOk(editText.text.toString())
            dismiss()
        }
        return view
    }

    companion object {
        fun newInstance(): AddTextDialog = AddTextDialog()
    }
}
