/*
 * Checks CipherUtils against fixed expected outputs: MD5 in full and in 16-character form, and
 * SHA-1 and SHA-256 of strings and of files. It also checks AES and DES round trips. One test
 * checks that the file digests leave no descriptor open on the file they read, by scanning this
 * process's open descriptors.
 */
package com.altemex.utils

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class CipherUtilsTest {

    @Test
    fun md5EncodeGivesTheMd5Digest() {
        assertEquals("5d41402abc4b2a76b9719d911017c592", CipherUtils.md5Encode("hello"))
        // The 16-character form is the middle of the full digest: the full value's characters 8 to
        // 23 ("bc4b2a76b9719d91"), with 8 characters dropped from each end.
        assertEquals("bc4b2a76b9719d91", CipherUtils.md5Encode("hello", 16))
    }

    @Test
    fun shaDigestsOfTextAndFilesMatchTheStandardVectors() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", CipherUtils.sha1Encode("abc"))
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", CipherUtils.sha256Encode("abc"))
        // A million "a", read by the files' 1 KiB buffer loop.
        val file = File.createTempFile("digest", ".txt").apply { writeText("a".repeat(1_000_000)); deleteOnExit() }
        // The million-character file is far larger than the buffer, so the result also covers how
        // the digest is carried across many reads.
        assertEquals("34aa973cd4c4daa4f61eeb2bdbad27316534016f", CipherUtils.sha1EncodeFile(file))
        assertEquals("cdc76e5c9914fb9281a1c7e284d73e67f1809a48a497200e046d39ccc7112cd0", CipherUtils.sha256EncodeFile(file))
    }

    @Test
    fun fileDigestsCloseTheFileTheyRead() {
        // A three-byte file is enough here; the check is about what stays open, not about the
        // digest values.
        val file = File.createTempFile("digest", ".txt").apply { writeText("abc"); deleteOnExit() }
        CipherUtils.md5EncodeFile(file)
        CipherUtils.sha1EncodeFile(file)
        CipherUtils.sha256EncodeFile(file)
        // This process's open descriptors that still point at the file.
        val open = File("/proc/self/fd").listFiles()!!.filter { runCatching { it.canonicalPath == file.canonicalPath }.getOrDefault(false) }
        // An empty list means none of the three calls left a descriptor pointing at the file. The
        // scan relies on a Linux /proc filesystem.
        assertEquals(emptyList<File>(), open)
    }

    @Test
    fun aesAndDesEncryptToTheStandardCipherTextAndDecryptBack() {
        // AES with the default ECB/PKCS5 mode; DES in CBC with the key as its IV.
        val aes = CipherUtils.aesEncrypt("hello world", "0123456789abcdef")
        // 32 hex characters are 16 bytes: one padded AES block for the 11-byte text.
        assertEquals("8169bed4ef49a8874559c5b200daade7", aes)
        assertEquals("hello world", CipherUtils.aesDecrypt(aes, "0123456789abcdef"))
        val des = CipherUtils.desEncrypt("hello world", "12345678")
        // The same 16 bytes are two 8-byte DES blocks for the 11-byte text.
        assertEquals("0b2a92e81fb49ce1a43266aacaea7b81", des)
        assertEquals("hello world", CipherUtils.desDecrypt(des, "12345678"))
    }
}
