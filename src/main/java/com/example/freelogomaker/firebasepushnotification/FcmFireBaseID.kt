/*
 * Subscribes this app instance to the Firebase Cloud Messaging topic "all".
 */
package com.example.freelogomaker.firebasepushnotification

import com.google.firebase.messaging.FirebaseMessaging

object FcmFireBaseID {

    @JvmStatic
    fun subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("all")
    }
}
