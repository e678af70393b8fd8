/*
 * Pulls a message text out of the JSON error body of a Retrofit HttpException, and returns an
 * empty string whenever no such text can be found.
 */
package com.at.mine.ui.util

import org.json.JSONObject

import retrofit2.HttpException

object HttpErrorUtil {

     fun getHttpError(e: Exception): String {

        if (e !is HttpException) {
            return ""
        }
        val response = e.response()
        val errorBody = response?.errorBody()?.string()

        var eroor = ""

        if (!errorBody.isNullOrEmpty()) {
            try {
                val obj = JSONObject(errorBody)
                // The key is "msg" when that text appears anywhere in the body, and "message"
                // otherwise; a missing key throws and leaves the result empty.
                eroor = obj.getString(if (errorBody.contains("msg")) "msg" else "message")
            } catch (err: Exception) {
                // Unparseable body: fall back to an empty message
            }
        }

        return eroor
    }

}
