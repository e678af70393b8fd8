/*
 * A sealed set of one-off signals; FeedbackSuccess makes the feedback activity finish.
 */
package com.at.member.ui.order.feedback

import com.at.common.mvi.IUiEffect

sealed class OrderFeedBackUiEffect : IUiEffect {
    /**
     * 反馈成功
     */
    object FeedbackSuccess :OrderFeedBackUiEffect()
}
