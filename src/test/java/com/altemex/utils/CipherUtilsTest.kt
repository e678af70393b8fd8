package com.altemex.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class CipherUtilsTest {

    @Test
    fun md5EncodeGivesTheMd5Digest() {
        assertEquals("5d41402abc4b2a76b9719d911017c592", CipherUtils.md5Encode("hello"))
        assertEquals("bc4b2a76b9719d91", CipherUtils.md5Encode("hello", 16))
    }
}
