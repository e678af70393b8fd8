/*
 * Builds a full image URL from a relative or absolute path.
 */
package com.at.module_player

import com.at.common.global.Constants

/**
 * 拼接服务器域名
 */
fun String.checkImgUrl(): String = if (isEmpty()) {
    ""
} else {
    if (startsWith("http")) {
        // Collapses every double slash, then the ":/" replace restores the scheme's "://".
        replace("//", "/").replace(":/", "://")
    } else {
        "${Constants.BASE_URL}$this".replace("//", "/").replace(":/", "://")
    }
}
