/*
 * Builds an image URL: empty stays empty, relative paths get BASE_URL, and doubled slashes
 * collapse except after the scheme.
 */
package com.at.home

import com.at.common.global.Constants

fun String.checkImgUrl(): String {
    return if (this.isEmpty()) {
        ""
    } else if (this.startsWith("http")) {
        this.replace("//", "/").replace(":/", "://")
    } else {
        (Constants.BASE_URL + this).replace("//", "/").replace(":/", "://")
    }
}
