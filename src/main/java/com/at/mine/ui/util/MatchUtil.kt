/*
 * Checks account names, passwords and email addresses against regular expressions that must match
 * the whole string, compiling each pattern again on every call.
 */
package com.at.mine.ui.util

import java.util.regex.Pattern

object MatchUtil {

     fun checkAccount(account: String): Boolean {
        // Allows only digits, ASCII letters and underscore, from 3 to 24 of them; checkPwd uses
        // the same set with a length of 6 to 20.
        val pattern = Pattern.compile("^[0-9a-zA-Z_]{3,24}$")
        val matcher = pattern.matcher(account)
        return matcher.matches()
    }

     fun checkPwd(pwd: String): Boolean {
        val pattern = Pattern.compile("^[0-9a-zA-Z_]{6,20}$")
        val matcher = pattern.matcher(pwd)
        return matcher.matches()
    }

     fun isEmail(email: String): Boolean {
        val str =
            "^[A-Za-z0-9-_\\u4e00-\\u9fa5]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$"
        val p = Pattern.compile(str)
        val m = p.matcher(email)
        return m.matches()
    }
}
