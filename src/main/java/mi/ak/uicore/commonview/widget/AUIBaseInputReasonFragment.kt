/*
 * Shows a reason text box with a send button. setReason stores the text and fills the box only
 * when a binding exists, and initView later copies the stored text in, so setReason works both
 * before and after the view is created.
 */
package mi.ak.uicore.commonview.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.InputReasonBinding
import base.BaseFragment

class AUIBaseInputReasonFragment: BaseFragment<InputReasonBinding>() {
    var sendListener: View.OnClickListener? = null
    private var reason = ""

    fun setReason(msg: String) {
        this.reason = msg
        binding?.run {
            baseFragmentInputReasonEt.editText.setText(msg)
        }
    }

    override fun initView() {
        binding!!.baseFragmentInputReasonEt.editText.setText(reason)
        bindSendButton()
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): InputReasonBinding {
        return InputReasonBinding.inflate(inflater, parent, false)
    }

    fun getInputText(): String {
        return binding!!.baseFragmentInputReasonEt.getText()
    }

    fun bindSendButton() {
        // The listener is read on each click, so sendListener can be set or replaced after
        // binding.
        binding!!.baseFragmentInputReasonSend.setOnClickListener(View.OnClickListener { view: View? -> sendListener?.onClick(view) })
    }
}
