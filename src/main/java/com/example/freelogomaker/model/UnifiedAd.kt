/*
 * An empty Serializable marker type whose instances carry no data.
 */
package com.example.freelogomaker.model

import java.io.Serializable

class UnifiedAd : Serializable
