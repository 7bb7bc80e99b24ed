/*
 * String extensions load the bundled logos.json asset and turn it into typed objects with Gson.
 * readToObjectList parses the text as a JSON array, re-serializes each element and hands it to
 * fromJson.
 */
package com.example.freelogomaker.apphelper

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.io.File
import org.json.JSONArray

fun String.readFile(context: Context): String {
    val stringBuilder = StringBuilder()

    val tempFolderPath: String = context.getExternalFilesDir("Temp")?.absolutePath + "/logos.json"
    val fileFromTemp = File(tempFolderPath)

    // useLines closes the reader. Lines are joined without separators, so the result only parses
    // when no token spans a line break.
    context.assets.open("logos.json").bufferedReader().useLines { readerLine ->
        readerLine.forEach {
            Log.d("readFile", ": " + it)
            stringBuilder.append(it)
        }
    }
    return stringBuilder.toString()
}

fun <T> String.readToObjectList(context: Context, type: Class<T>): List<T> {
    val listOfObjects = mutableListOf<T>()
    // Throws JSONException if the text is not an array or an element is not an object.
    val jsonArray = JSONArray(readFile(context))
    val length = jsonArray.length()
    for (i in 0 until length) {
        listOfObjects.add(jsonArray.getJSONObject(i).toString().fromJson(type))
    }
    return listOfObjects
}

fun <T> String.fromJson(type: Class<T>): T {
    return Gson().fromJson(this, type)
}
