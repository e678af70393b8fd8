/*
 * Moshi adapter that converts a JSON object to LoginInfo and back, giving userInfo to the UserInfo
 * adapter and both tokens to one String adapter. While reading, a bitmask records whether
 * tokenRefresh appeared. If it did, the primary constructor runs directly. If not, Kotlin's
 * default-argument constructor is found once by reflection, cached in constructorRef, and fills
 * tokenRefresh with its default.
 */
package com.at.mine.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginInfo>() {
    /**
     * The name order fixes the indices that selectName returns: 0 for userInfo, 1 for token and 2
     * for tokenRefresh.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userInfo", "token", "tokenRefresh")
    private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter<UserInfo>(UserInfo::class.java, emptySet(), "userInfo")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "token")

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("LoginInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LoginInfo {
        reader.beginObject()
        var userInfo: UserInfo? = null
        var token: String? = null
        var tokenRefresh: String? = null
        // Bit 2 is cleared once tokenRefresh has been read; a set bit asks the constructor for its default
        var _mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any of the three fields throws; it never falls back to
                // a default.
                0 -> userInfo = this.userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfo", "userInfo", reader)
                1 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                2 -> {
                    tokenRefresh = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenRefresh", "tokenRefresh", reader)
                    _mask = _mask and 0xfffffffb.toInt()
				}
			}
		}
		reader.endObject()
		// 0xfffffffb is -1 with bit 2 cleared, so equality means tokenRefresh was read and every
		// value is known. Example: {"userInfo":{...},"token":"a"} leaves _mask at -1, so the else
		// branch runs and tokenRefresh becomes the empty-string default.
		if (_mask == 0xfffffffb.toInt()) {
            return LoginInfo(
                userInfo = userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
                token = token ?: throw Util.missingProperty("token", "token", reader),
                tokenRefresh = tokenRefresh as String,
            )
		} else {
			// Kotlin's default-argument constructor takes the mask and a marker after the declared
			// parameters. Each set bit makes it use that parameter's default, so the null
			// tokenRefresh passed below is never stored.
			val localConstructor: Constructor<LoginInfo> = this.constructorRef ?:
			LoginInfo::class.java.getDeclaredConstructor(UserInfo::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
                token ?: throw Util.missingProperty("token", "token", reader),
                tokenRefresh,
                _mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userInfo")
        this.userInfoAdapter.toJson(writer, value_.userInfo)
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.name("tokenRefresh")
        this.stringAdapter.toJson(writer, value_.tokenRefresh)
        writer.endObject()
    }

    /**
     * Volatile makes a constructor cached on one thread visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LoginInfo>? = null
}
