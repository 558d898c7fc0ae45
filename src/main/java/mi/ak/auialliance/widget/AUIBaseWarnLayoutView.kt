/*
 * A warning banner that starts hidden and shows one line of text. showWarning picks one fixed
 * message by priority (removed, then abandoned, then due) and hides the banner when none of these
 * is true. setTextData shows text from the caller instead.
 */
package mi.ak.auialliance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.args.ViewUtils
import app.uicore.util.StringUtils
import mi.ak.auialliance.R

class AUIBaseWarnLayoutView : FrameLayout {
    var binding: alliance.ui.binding.WarnLayoutBinding

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        val inflater = LayoutInflater.from(context)
        binding = alliance.ui.binding.WarnLayoutBinding.inflate(inflater, this, true)
        // The banner starts hidden, so it appears only once showWarning or setTextData has
        // something to show.
        ViewUtils.setVisible(this, false)
    }

    fun showWarning(isAbandoned: Boolean, isRemoved: Boolean, isDue: Boolean) {
        // The order of the branches sets the priority. For example, if both removed and due are
        // true, only the removed message is shown.
        if (isRemoved) {
            ViewUtils.setVisible(this, true)
            binding.warnText.text =
                StringUtils.getString(R.string.LeagueManagement_MemberManagement_youAreRemoved_Lable_General)
        } else if (isAbandoned) {
            ViewUtils.setVisible(this, true)
            binding.warnText.text =
                StringUtils.getString(R.string.PublicComponents_Abandon_League_Popup_General)
        } else if (isDue) {
            ViewUtils.setVisible(this, true)
            binding.warnText.text =
                StringUtils.getString(R.string.LeagueManagement_Conversation_Due_Hint_General)
        } else {
            ViewUtils.setVisible(this, false)
        }
    }

    fun setTextData(text: String?) {
        // Null or empty text is ignored: visibility and the current text stay as they are, and
        // this call never hides the banner.
        if (!text.isNullOrEmpty()) {
            ViewUtils.setVisible(this, true)
            binding.warnText.text = text
        }
    }
}
