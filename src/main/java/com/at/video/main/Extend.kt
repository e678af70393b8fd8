package com.at.video.main

import com.at.common.global.Constants

// Collapses duplicate slashes while keeping the scheme separator; relative paths get BASE_URL prefixed.
fun String.checkImgUrl(): String {
    if (this.isEmpty()) return ""
    return if (this.startsWith("http")) this.replace("//", "/").replace(":/", "://")
    else (Constants.BASE_URL + this).replace("//", "/").replace(":/", "://")
}
