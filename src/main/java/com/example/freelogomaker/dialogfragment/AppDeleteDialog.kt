/*
 * Delete confirmation dialog. Confirm hands the string in the companion's imageurl to the host
 * activity through AppExitInterface; cancel only closes.
 */
package com.example.freelogomaker.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.example.freelogomaker.R

class AppDeleteDialog : DialogFragment() {

    interface AppExitInterface {
        fun onOkClicked(value: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.delete_dialog, container, false)
        // imageurl is shared static state read at click time, not at creation. Null is passed on
        // as an empty string, and the value is not cleared afterwards.
        view.findViewById<Button>(R.id.confirmBtn).setOnClickListener {
            (activity as AppExitInterface).onOkClicked(imageurl ?: "")
            dismiss()
        }
        view.findViewById<Button>(R.id.cancelBtn).setOnClickListener {
            dismiss()
        }
        return view
    }

    companion object {
        @JvmField
        var imageurl: String? = null

        fun newInstance(): AppDeleteDialog = AppDeleteDialog()
    }
}
