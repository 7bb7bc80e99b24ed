/*
 * Rating dialog. Submitting passes the RatingBar's current value to the host activity through
 * AppRatingBarInterface; "not now" closes without reporting.
 */
package com.example.freelogomaker.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.example.freelogomaker.R

class RateAppDialog : DialogFragment() {

    interface AppRatingBarInterface {
        fun onRatingSubmitted(rating: Float)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.rate_app_dialog_content, container, false)
        val ratingBar = view.findViewById<RatingBar>(R.id.app_rating_bar)
        view.findViewById<Button>(R.id.bt_submit_rating).setOnClickListener {
            (activity as AppRatingBarInterface).onRatingSubmitted(ratingBar.rating)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_not_now).setOnClickListener {
            dismiss()
        }
        return view
    }

    companion object {
        fun newInstance(): RateAppDialog = RateAppDialog()
    }
}
