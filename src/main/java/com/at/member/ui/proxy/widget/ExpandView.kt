/*
 * A panel that inflates its own layout into itself, starts hidden and shows two rate values taken
 * from a WithdrawInfoBean. setContentView only fills the texts and may be called while the panel
 * is hidden. expand and collapse each play their animation, switch visibility and update isExpand,
 * so a toggle can read isExpand to choose the next call.
 */
package com.at.member.ui.proxy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.at.member.R
import com.at.member.databinding.LayoutExpandBinding
import com.at.member.entity.WithdrawInfoBean

/**
 * The withdraw form's rate details (exchange rate and fee), hidden until expanded.
 */
class ExpandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LayoutExpandBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Changed only by expand and collapse, so it follows the last of those calls; visibility set
     * from outside does not update it.
     */
    var isExpand = false
        private set

    init {
        visibility = GONE
    }

    /**
     * Missing values show as 0.0.
     */
    fun setContentView(info: WithdrawInfoBean?) {
        binding.tvCurrentValue.text = "${info?.exchangeRate ?: 0.0}CNY"
        binding.tvFeeValue.text = "${info?.handleFeeRate ?: 0.0}CNY"
    }

    fun expand() {
        isExpand = true
        visibility = VISIBLE
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.expand))
    }

    fun collapse() {
        isExpand = false
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.collapse))
        visibility = GONE
    }
}
