/*
 * A screen where the user writes feedback on an order, or deletes it after confirming a password.
 * loadData sends the OrderBean extra named bean to the view model, or null if that extra is
 * missing or of another type. Submit sends the typed text with a fixed prefix. The delete icon in
 * the title bar opens DelOrderDialog, whose password is sent as a Delete event. The activity
 * finishes when the view model emits FeedbackSuccess.
 */
package com.at.member.ui.order.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.at.common.mvi.BaseMviActivity
import com.at.common.setLightStatusBar
import com.at.member.R
import com.at.member.databinding.MemberActivityOrderFeedbackBinding
import com.at.member.entity.OrderBean
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description 订单反馈
 */
@AndroidEntryPoint
class OrderFeedBackActivity :
    BaseMviActivity<MemberActivityOrderFeedbackBinding, OrderFeedBackViewModel>(), View.OnClickListener, TextWatcher {
    /**
     * A fresh instance is created for every delete tap, with its own callback.
     */
    private var dialog: DelOrderDialog = DelOrderDialog()

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun getViewModelClass(): Class<OrderFeedBackViewModel> =
        OrderFeedBackViewModel::class.java

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitle("订单反馈")
            addBackButton()
            addRightImageButton(R.drawable.member_ic_delete,com.at.common.R.id.iv_content)
        }
        // The delete icon is looked up by the id given to addRightImageButton, so the two ids must
        // stay the same.
        requireViewById<View>(com.at.common.R.id.iv_content).setOnClickListener(this)
        requireBinding().apply {
            stvSubmit.setOnClickListener(this@OrderFeedBackActivity)
            setFeedback.addTextChangedListener(this@OrderFeedBackActivity)
            // Setting empty text after the watcher is attached runs onTextChanged once, so submit
            // starts out disabled.
            setFeedback.setText("")
        }
    }

    override fun observer() {
        // Collection is suspended whenever the activity is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect {
                when(it){
                    is OrderFeedBackUiEffect.FeedbackSuccess -> finish()
                }
            }
        }
    }

    override fun loadData() {
        viewModel.sendEvent(OrderFeedBackUiEvent.HeartData(intent.getSerializableExtra("bean") as? OrderBean))
    }

    override fun createViewBinding() = MemberActivityOrderFeedbackBinding.inflate(layoutInflater)

    override fun onClick(v: View) {
        when(v.id){
            R.id.stv_submit -> viewModel.sendEvent(OrderFeedBackUiEvent.Submit("提交内容："+requireBinding().setFeedback.text))
            com.at.common.R.id.iv_content -> {
                // Clears the feedback before the dialog opens, which also disables submit through
                // the text watcher.
                requireBinding().setFeedback.setText("")
                dialog = DelOrderDialog()
                dialog.setCallBack {
                    viewModel.sendEvent(OrderFeedBackUiEvent.Delete(it))
                }.show(supportFragmentManager,null)
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Unlike the dialog, this check does not trim, so a single space is enough to enable
        // submit.
        requireBinding().stvSubmit.isEnabled = p0?.isNotEmpty() == true
    }

    override fun afterTextChanged(p0: Editable?) {}
}
