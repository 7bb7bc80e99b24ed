/*
 * Logs a Firebase Analytics event named by the tag, creating the shared FirebaseAnalytics instance
 * on the first call.
 */
package com.example.freelogomaker;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

public class FirebaseEngageEvents
{
    public static FirebaseAnalytics firebaseAnalytics;

    public static void FireabseEvent(String tag, Context context) {
        if(firebaseAnalytics==null) firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle parameters = new Bundle();
        // The single parameter uses the tag as its key and the current local time as its value; hh
        // is a 12-hour clock and a adds the AM/PM marker.
        parameters.putString(tag, String.valueOf(DateFormat.format("yyyy-MM-dd hh:mm a", new Date())));
        firebaseAnalytics.logEvent(tag, parameters);
    }
}
