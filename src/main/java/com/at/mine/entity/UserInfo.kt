/*
 * Holds a user record whose fields may all be null, as read from JSON, and exposes it through
 * IUser getters that never return null. Each getter substitutes a fixed default for a missing
 * field: empty text, zero, false, or a per-field number. Int fields are widened to Long where the
 * interface asks for it. Only consumption is a var, so it can change after the record is built.
 */
package com.at.mine.entity

import com.at.export.mine.IUser
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(
        val address: String?,
        val birthday: Int?,
        val desc: String?,
        val editName: Int?,
        val email: String?,
        val expireTime: Int?,
        val goldCoin: Int?,
        val goldTag: Int?,
        val group: Int?,
        val headImg: String?,
        val id: String?,
        val isAgent: Boolean?,
        val isPayPassWord: Boolean?,
        val isSign: Boolean?,
        val isTourists: Int?,
        val name: String?,
        val nickname: String?,
        val phone: String?,
        val sex: Int?,
        var consumption: Int?,
) : IUser{
        override fun getUserId(): String {
            return id?:""
        }

        override fun getUserName(): String {
            return name?:""
        }
        override fun getUserNickname(): String {
            return  nickname?:""
        }
        override fun getUserAvatar(): String {
                return headImg?:""
        }

        /**
         * Reads the same name field as getUserName, so both return the same text.
         */
        override fun getUserAccount(): String {
            return name?:""
        }

        override fun getUserPhoneNumber(): String {
            return phone?:""
        }

        override fun getUserEmail(): String {
            return email?:""
        }

        override fun getUserBirthday(): Long {
            return birthday?.toLong()?:0
        }

        override fun getUserGold(): Long {
            return goldCoin?.toLong()?:0
        }

        /**
         * A missing sex falls back to 1, as group does below; goldTag falls back to 2.
         */
        override fun getUserGender(): Int {
            return sex?:1
        }

        override fun getUserAddress(): String {
            return address?:""
        }

        override fun getUserExpirationTime(): Long {
            return expireTime?.toLong()?:0
        }

        override fun getUserConsumption(): Int {
            return consumption?:0
        }


        override fun getGroup(): Int {
            return group?:1
        }

        override fun getGoldTag(): Int {
            return goldTag?:2
        }

        override fun getIntro(): String {
            return desc?:""
        }

        /**
         * Elvis binds tighter than ==, so this is (editName ?: 2) == 1. A null gives 2 == 1, which
         * is false, and a stored 1 gives true.
         */
        override fun getEditName(): Boolean {
            return editName?:2 == 1
        }

        override fun getIsSign(): Boolean {
            return isSign?:false
        }

        override fun getIsPayPassWord(): Boolean {
            return isPayPassWord?:false
        }

        /**
         * The null default here is 1, so a missing isTourists reads as true, unlike getEditName.
         */
        override fun isTourists(): Boolean {
            return isTourists ?:1 == 1
        }

        override fun isAgent(): Boolean {
            return isAgent?:false
        }

}
