/*
 * Exit confirmation dialog. OK reports the fixed string "EXIT" to the host activity and Cancel
 * calls onCancelled, both through AppExitInterface, before the dialog closes.
 */
package com.example.freelogomaker.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.example.freelogomaker.R

class AppExitDialog : DialogFragment() {

    interface AppExitInterface {
        fun onOkClicked(text: String)
        fun onCancelled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.app_exit_dialog_content, container, false)
        // The host must implement this AppExitInterface, which is a separate type from the one
        // nested in AppDeleteDialog despite the same name.
        view.findViewById<Button>(R.id.btnOkEnaDialog).setOnClickListener {
            (activity as AppExitInterface).onOkClicked("EXIT")
            dismiss()
        }
        view.findViewById<Button>(R.id.btnCancelEnaDialog).setOnClickListener {
            (activity as AppExitInterface).onCancelled()
            dismiss()
        }
        return view
    }

    companion object {
        fun newInstance(): AppExitDialog = AppExitDialog()
    }
}
