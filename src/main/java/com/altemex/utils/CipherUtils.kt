/*
 * Hashes strings, files and app signing certificates with MD5, SHA-1 or SHA-256, Base64-encodes
 * whole files, and encrypts and decrypts text with AES, DES and RSA. Each method builds its own
 * MessageDigest, Cipher or factory on every call, so the object holds no shared state and calls
 * may come in any order. Digests and AES/DES ciphertext leave as strings made by HexUtils, while
 * RSA keys and ciphertext leave as Base64. RSA keys come from getKeyPair, are exported by
 * getPublicKey/getPrivateKey, and are parsed back by the private string2 helpers before use.
 */
package com.altemex.utils

import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.JvmStatic

/**
 * 基于SHA1/SHA256的编码
 * 基于MD5/SHA1/SHA256的文件签名
 * 基于AES的对称加密解密
 * 基于DES的对称加密解密
 * 基于RSA的非对称加密解密
 */
object CipherUtils {

    /**
     * 将文件转换成Base64字符串
     */
    @JvmStatic
    fun fileToBase64(filePath: String, flags: Int = Base64.NO_WRAP): String? = fileToBase64(File(filePath), flags)

    /**
     * Returns the file's bytes as a Base64 string, or null when any exception occurs, including a
     * missing or unreadable file. Flags default to NO_WRAP, so the result has no line breaks.
     */
    @JvmStatic
    fun fileToBase64(file: File, flags: Int = Base64.NO_WRAP): String? {
        // Declared outside the try so the finally block can reach the stream whether or not
        // opening or reading succeeded.
        var ins: FileInputStream? = null
        return try {
            ins = file.inputStream()
            return ins.let {
                // The buffer is sized from available() and filled by one read call, so the encoded
                // bytes are whatever that single read returned into it.
                val temp = ByteArray(it.available())
                with(it) {
                    read(temp)
                    close()
                }
                Base64.encodeToString(temp, flags)
            }
        } catch (e: Exception) {
            null
        } finally {
            // The stream may already be closed inside the block above; closing a FileInputStream a
            // second time has no effect, and any error here is swallowed so the result or null
            // still returns.
            try {
                ins?.close()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 获取字符串的md5加密字符串
     * @param bit
     * * 16-->16位加密串，即32位的子串
     * * 32-->32位加密串，即完整的32位
     */
    @JvmStatic
    @JvmOverloads
    @Throws(Exception::class)
    fun md5Encode(content: String, bit: Int = 32): String {
        // The text is encoded as UTF-8 explicitly, so the hash does not depend on the platform
        // charset.
        val messageDigest = MessageDigest.getInstance("MD5")
        content.toByteArray(Charset.forName("UTF-8")).let {
            messageDigest.update(it)
            HexUtils.bytesToHexString(messageDigest.digest()).run {
                // Any bit below 32 keeps characters 8 to 23 of the hex digest, so bit=16 and
                // bit=20 both return the same 16-character middle slice, while 32 or more returns
                // the whole string.
                return when {
                    bit < 32 -> substring(8, 24)
                    else -> this
                }
            }
        }
    }

    /**
     * 获取文件的md5加密字符串
     * @param bit
     * * 16-->16位加密串，即32位的子串
     * * 32-->32位加密串，即完整的32位
     */
    @JvmStatic
    @JvmOverloads
    @Throws(Exception::class)
    fun md5EncodeFile(file: File, bit: Int = 32): String {
        // Unlike md5Encode, exceptions such as a missing file are not caught here and reach the
        // caller.
        val messageDigest = MessageDigest.getInstance("MD5")
        val buffer = ByteArray(1024)
        // use closes the stream even when a read throws partway through.
        file.inputStream().use { ins ->
            var len = ins.read(buffer)
            while (len != -1) {
                // Only len bytes are hashed, so a final chunk shorter than 1024 bytes does not add
                // stale bytes from the previous read.
                messageDigest.update(buffer, 0, len)
                len = ins.read(buffer)
            }
        }
        HexUtils.bytesToHexString(messageDigest.digest()).run {
            return when {
                // Same truncation rule as md5Encode: any bit below 32 yields the 16 characters at
                // positions 8 to 23.
                bit < 32 -> substring(8, 24)
                else -> this
            }
        }
    }

    @JvmStatic
    @Throws(Exception::class)
    fun md5Signature(signatures: Array<Signature>): String {
        // All signatures feed one digest in array order, so reordering the array changes the
        // result, and an empty array gives the MD5 of no input.
        val messageDigest = MessageDigest.getInstance("MD5")
        signatures.forEach {
            messageDigest.update(it.toByteArray())
        }
        return HexUtils.bytesToHexString(messageDigest.digest())
    }

    @JvmStatic
    @Throws(Exception::class)
    fun sha1Encode(content: String): String {
        // Returns the full SHA-1 digest as hex, with no truncation option.
        val messageDigest = MessageDigest.getInstance("SHA1")
        content.toByteArray(Charset.forName("UTF-8")).let {
            messageDigest.update(it)
            return HexUtils.bytesToHexString(messageDigest.digest())
        }
    }

    @JvmStatic
    @Throws(Exception::class)
    fun sha1EncodeFile(file: File): String {
        // Same chunked read as md5EncodeFile, hashing 1024 bytes at a time until read returns -1.
        val messageDigest = MessageDigest.getInstance("SHA1")
        val buffer = ByteArray(1024)
        file.inputStream().use { ins ->
            var len = ins.read(buffer)
            while (len != -1) {
                messageDigest.update(buffer, 0, len)
                len = ins.read(buffer)
            }
        }
        return HexUtils.bytesToHexString(messageDigest.digest())
    }

    @JvmStatic
    @Throws(Exception::class)
    fun sha1Signature(signatures: Array<Signature>): String {
        // Signatures are hashed back to back into one SHA-1 digest, so the order of the array
        // matters.
        val messageDigest = MessageDigest.getInstance("SHA1")
        signatures.forEach {
            messageDigest.update(it.toByteArray())
        }
        return HexUtils.bytesToHexString(messageDigest.digest())
    }

    @JvmStatic
    @Throws(Exception::class)
    fun sha256Encode(content: String): String {
        // The UTF-8 bytes of the string are hashed once, giving the 32-byte SHA-256 digest as hex.
        val messageDigest = MessageDigest.getInstance("SHA256")
        content.toByteArray(Charset.forName("UTF-8")).let {
            messageDigest.update(it)
            return HexUtils.bytesToHexString(messageDigest.digest())
        }
    }

    @JvmStatic
    @Throws(Exception::class)
    fun sha256EncodeFile(file: File): String {
        // Same chunked loop as the other file hashes, so large files never need to fit in memory.
        val messageDigest = MessageDigest.getInstance("SHA256")
        val buffer = ByteArray(1024)
        file.inputStream().use { ins ->
            var len = ins.read(buffer)
            while (len != -1) {
                messageDigest.update(buffer, 0, len)
                len = ins.read(buffer)
            }
        }
        return HexUtils.bytesToHexString(messageDigest.digest())
    }

    @JvmStatic
    @Throws(Exception::class)
    fun sha256Signature(signatures: Array<Signature>): String {
        // One SHA-256 digest over all signature bytes in array order.
        val messageDigest = MessageDigest.getInstance("SHA256")
        signatures.forEach {
            messageDigest.update(it.toByteArray())
        }
        return HexUtils.bytesToHexString(messageDigest.digest())
    }

    /**
     * 生成随机AES密钥
     */
    @JvmStatic
    @Throws(Exception::class)
    fun keyGenerator(size: Int): String {
        // The size passed to init must be an AES key length (128, 192 or 256), otherwise init
        // throws. For 128 the 16 key bytes become the hex string; handed to aesEncrypt as a
        // password, its 32 characters give 32 bytes and so a 256-bit key.
        val generator = KeyGenerator.getInstance("AES")
        generator.init(size)
        return generator.generateKey().let {
            HexUtils.bytesToHexString(it.encoded)
        }
    }


    /**
     * 根据key的字符串生成对应key的密钥
     */
    @JvmStatic
    @Throws(Exception::class)
    fun keyGenerator(key: String, size: Int): String {
        val iterations = 1000
        val salt = ByteArray(32)
        val secureRandom = SecureRandom()
        secureRandom.nextBytes(salt)

        val keySpec = PBEKeySpec(key.toCharArray(), salt, iterations, size)
        val keyFactory = SecretKeyFactory.getInstance("")
        return HexUtils.bytesToHexString(keyFactory.generateSecret(keySpec).encoded)
    }

    /**
     * 基于AES的对称加密算法，加密返回Hex字符串
     */
    @JvmStatic
    @Throws(Exception::class)
    fun aesEncrypt(content: String, password: String): String {
        // The password's own bytes are the key, so they must number 16, 24 or 32, otherwise init
        // throws InvalidKeyException.
        val secretKeySpec = SecretKeySpec(password.toByteArray(), "AES")
        val byteContent = content.toByteArray()
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        // Ciphertext is returned as hex, and aesDecrypt expects exactly that form back.
        return cipher.doFinal(byteContent).let {
            HexUtils.bytesToHexString(it)
        }
    }

    /**
     * 基于AES的对称加密算法，解密返回字符串。
     */
    @JvmStatic
    @Throws(Exception::class)
    fun aesDecrypt(content: String, password: String): String {
        // Must be given the same password that aesEncrypt used, since its bytes become the key
        // directly.
        val secretKeySpec = SecretKeySpec(password.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
        // The hex is turned back into bytes before decryption, and the plaintext is rebuilt with
        // the default charset, which matches toByteArray() in aesEncrypt.
        cipher.doFinal(HexUtils.hexStringToBytes(content)).let {
            return String(it)
        }
    }

    /**
     * 基于AES/CBC/PKCS5Padding的对称加密算法，加密返回Hex字符串
     */
    @JvmStatic
    @Throws(Exception::class)
    fun aesCBCEncrypt(content: String, password: String): String {
        // Same key rule as aesEncrypt: the password must encode to 16, 24 or 32 bytes.
        val secretKeySpec = SecretKeySpec(password.toByteArray(), "AES")
        val byteContent = content.toByteArray()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val iv = IvParameterSpec("".toByteArray())
        // Decryption must build the same key and IV for the CBC chain to reverse.
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv)
        return cipher.doFinal(byteContent).let {
            HexUtils.bytesToHexString(it)
        }
    }

    /**
     * 基于AES/CBC/PKCS5Padding的对称加密算法，解密返回字符串。
     */
    @JvmStatic
    @Throws(Exception::class)
    fun aesCBCDecrypt(content: String, password: String): String {
        // Mirrors aesCBCEncrypt step for step, so the password and IV must match what encryption
        // used.
        val secretKeySpec = SecretKeySpec(password.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val iv = IvParameterSpec("".toByteArray())
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv)
        cipher.doFinal(HexUtils.hexStringToBytes(content)).let {
            return String(it)
        }
    }

    /**
     * 基于DES/CBC/PKCS5Padding的对称加密，加密返回Hex字符串
     */
    @JvmStatic
    @Throws(Exception::class)
    fun desEncrypt(content: String, password: String): String {
        // DESKeySpec takes the first 8 bytes of the password and throws InvalidKeyException when
        // there are fewer than 8.
        val desKeySpec = DESKeySpec(password.toByteArray())
        val secretKeyFactory = SecretKeyFactory.getInstance("DES")
        val secretKey = secretKeyFactory.generateSecret(desKeySpec)
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        // The password bytes also form the IV, and CBC with DES accepts only an 8-byte IV, so in
        // practice the password must be exactly 8 bytes: 12345678 works, while 123456789 passes
        // the key step but fails at init.
        val iv = IvParameterSpec(password.toByteArray())
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
        return cipher.doFinal(content.toByteArray()).let {
            HexUtils.bytesToHexString(it)
        }
    }

    /**
     * 基于DES/CBC/PKCS5Padding的对称加密，解密返回字符串
     */
    @JvmStatic
    @Throws(Exception::class)
    fun desDecrypt(content: String, password: String): String {
        // Must receive the same 8-byte password as desEncrypt, since it supplies both the key and
        // the IV.
        val desKeySpec = DESKeySpec(password.toByteArray())
        val secretKeyFactory = SecretKeyFactory.getInstance("DES")
        val secretKey = secretKeyFactory.generateSecret(desKeySpec)
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        val iv = IvParameterSpec(password.toByteArray())
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
        // Input is the hex string from desEncrypt, and the plaintext is rebuilt with the default
        // charset.
        cipher.doFinal(HexUtils.hexStringToBytes(content)).let {
            return String(it)
        }
    }

    /**
     * 获取密钥对象
     *
     * @param keySize 密钥大小，512、1024、2048等
     */
    @JvmStatic
    @Throws(Exception::class)
    fun getKeyPair(keySize: Int): KeyPair {
        // keySize sets the RSA modulus length in bits, which also caps the RSA encrypt methods'
        // input: with PKCS1 padding a 2048-bit key takes at most 256 - 11 = 245 bytes per call.
        return with(KeyPairGenerator.getInstance("RSA")) {
            initialize(keySize)
            generateKeyPair()
        }
    }

    /**
     * 获取Base64编码的公钥字符串
     */
    @JvmStatic
    fun getPublicKey(keyPair: KeyPair): String {
        // The DEFAULT flag puts line breaks into the output, whereas the RSA methods below write
        // their ciphertext with NO_WRAP.
        return Base64.encodeToString(keyPair.public.encoded, Base64.DEFAULT)
    }

    /**
     * 获取Base64编码的私钥字符串
     */
    @JvmStatic
    fun getPrivateKey(keyPair: KeyPair): String {
        // Encodes the private key's PKCS#8 bytes, the form string2PrivateKey reads back.
        return Base64.encodeToString(keyPair.private.encoded, Base64.DEFAULT)
    }

    /**
     * 获取公钥对象
     */
    @JvmStatic
    @Throws(Exception::class)
    private fun string2PublicKey(pubStr: String): PublicKey {
        // Expects X.509 SubjectPublicKeyInfo bytes, the encoding getPublicKey exports for an RSA
        // public key.
        val keyBytes = Base64.decode(pubStr, Base64.NO_WRAP)
        val keySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            KeyFactory.getInstance("RSA")
        } else {
            KeyFactory.getInstance("RSA", "")
        }
        return keyFactory.generatePublic(keySpec)
    }

    /**
     * 获取私钥对象
     */
    @JvmStatic
    @Throws(Exception::class)
    private fun string2PrivateKey(priStr: String): PrivateKey {
        // Expects PKCS#8 bytes, the encoding getPrivateKey exports.
        val keyBytes = Base64.decode(priStr, Base64.NO_WRAP)
        val keySpec = PKCS8EncodedKeySpec(keyBytes)
        val keyFactory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            KeyFactory.getInstance("RSA")
        } else {
            KeyFactory.getInstance("RSA", "")
        }
        return keyFactory.generatePrivate(keySpec)
    }

    /**
     * 基于RSA/ECB/PKCS1Padding的公钥加密，返回Base64编码的字符串
     *
     * @param key       公钥
     */
    @JvmStatic
    @Throws(Exception::class)
    fun rsaPublicEncrypt(content: String, key: String): String {
        // Output is one RSA block the size of the modulus, e.g. 256 bytes for a 2048-bit key, read
        // back only with the matching private key via rsaPrivateDecrypt.
        val publicKey = string2PublicKey(key)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(content.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * 基于RSA/ECB/PKCS1Padding的公钥解密，返回原始字符串内容
     * @param content 需解密的字符串
     * @param key     公钥
     */
    @JvmStatic
    @Throws(Exception::class)
    fun rsaPublicDecrypt(content: String, key: String): String {
        // Reverses rsaPrivateEncrypt: only data encrypted with the matching private key decrypts
        // here, and anything else makes doFinal throw.
        val publicKey = string2PublicKey(key)
        val buffer = Base64.decode(content, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, publicKey)
        val bt = cipher.doFinal(buffer)
        return String(bt)
    }

    /**
     * 基于RSA/ECB/PKCS1Padding的私钥加密，返回Base64编码的字符串
     */
    @JvmStatic
    @Throws(Exception::class)
    fun rsaPrivateEncrypt(content: String, key: String): String {
        // Pairs with rsaPublicDecrypt; the same input-length limit applies, so content longer than
        // modulus bytes minus 11 makes doFinal throw.
        val privateKey = string2PrivateKey(key)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, privateKey)
        val buffer = cipher.doFinal(content.toByteArray())
        return Base64.encodeToString(buffer, Base64.NO_WRAP)
    }

    /**
     * 基于RSA/ECB/PKCS1Padding的私钥解密，返回原始字符串内容
     * @param content 需解密的字符串
     * @param key     私钥
     */
    @JvmStatic
    @Throws(Exception::class)
    fun rsaPrivateDecrypt(content: String, key: String): String {
        // Reverses rsaPublicEncrypt; the Base64 text must decode to exactly one modulus-sized
        // block for doFinal to succeed.
        val privateKey = string2PrivateKey(key)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val bt = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP))
        return String(bt)
    }
}
