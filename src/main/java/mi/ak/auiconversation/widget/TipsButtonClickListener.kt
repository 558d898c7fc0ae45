package mi.ak.auiconversation.widget

import android.view.View

/** The tip's option button clears it. */
class TipsButtonClickListener(private val tipsView: AUIChatTipsView) : View.OnClickListener {
    override fun onClick(v: View?) {
        tipsView.mOptionListener?.onOptionCleared(tipsView.message)
    }
}
