package com.at.video.main.entity

/**
 * The user agreement and privacy policy of configurations/agreements (HTML).
 */
data class AgreementInfo(
    val userAgreement: String,
    val privacyPolicy: String
)
