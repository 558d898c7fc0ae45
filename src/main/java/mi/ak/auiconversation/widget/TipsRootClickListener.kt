package mi.ak.auiconversation.widget

import android.view.View

/** A tap on the tip selects its message's option. */
class TipsRootClickListener(private val tipsView: AUIChatTipsView) : View.OnClickListener {
    override fun onClick(v: View?) {
        tipsView.mOptionListener?.onOptionSelected(tipsView.message)
    }
}
