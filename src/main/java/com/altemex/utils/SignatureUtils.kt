/*
 * Reads the signing certificates of an installed package through PackageManager and passes them to
 * a CipherUtils method for each digest string. Each public getter defaults to the caller's own
 * package name and goes through the same private lookup.
 */
package com.altemex.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build

object SignatureUtils {

    /**
     * 获取签名
     */
    @JvmStatic
    private fun getSignatures(context: Context, packageName: String): Array<Signature> {
        val pm: PackageManager = context.packageManager
        // From API 28 the signing-certificate flag replaces the deprecated GET_SIGNATURES.
        // getPackageInfo throws NameNotFoundException for a package that is not installed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android 9.0 起通过 SigningInfo 获取签名
            val flags = PackageManager.GET_SIGNING_CERTIFICATES
            val info = pm.getPackageInfo(packageName, flags)
            // apkContentsSigners gives the signers of the current APK contents. The !! throws
            // NullPointerException if signingInfo is null.
            info.signingInfo!!.apkContentsSigners
        } else {
            val flags = PackageManager.GET_SIGNATURES
            val info = pm.getPackageInfo(packageName, flags)
            // The !! throws NullPointerException if signatures is null.
            info.signatures!!
        }
    }

    /**
     * MD5 签名
     */
    @JvmStatic
    @JvmOverloads
    fun getMd5(context: Context, packageName: String = context.packageName): String {
        return CipherUtils.md5Signature(getSignatures(context, packageName))
    }

    /**
     * SHA1 签名
     */
    @JvmStatic
    @JvmOverloads
    fun getSha1(context: Context, packageName: String = context.packageName): String {
        return CipherUtils.sha1Signature(getSignatures(context, packageName))
    }

    /**
     * SHA256 签名
     */
    @JvmStatic
    @JvmOverloads
    fun getSha256(context: Context, packageName: String = context.packageName): String {
        return CipherUtils.sha256Signature(getSignatures(context, packageName))
    }
}
