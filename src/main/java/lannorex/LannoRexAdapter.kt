/*
 * Shows a paged list that mixes info records, separator records and a footer record.
 * getItemViewType maps each record class to a layout id, and createViewHolder uses that id as the
 * view type. Info rows show the time, the author and a message whose highlighted ranges get a
 * colour and, for profile actions, a click target. Separator rows show a formatted date. The
 * footer's visibility is decided at bind time by the FooterListener supplied to the constructor.
 */
package lannorex

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.group.audit.LannoRexRecord
import app.group.audit.LannoRexRecord.LannoRexCopy
import app.group.audit.LannoRexRecord.LannoRexInfoRecord
import alliance.ui.binding.AuditFooterBinding
import alliance.ui.binding.AuditItemBinding
import alliance.ui.binding.AuditSeparatorBinding
import mi.ak.auialliance.R
import app.uicore.util.DateUtils2
import app.paging.BasePagingAdapter
import app.paging.BaseViewHolder
import app.alliance2.AllianceRouter

class LannoRexAdapter(
    private val context: Context,
    private var footerListener: FooterListener
): BasePagingAdapter<LannoRexRecord>(diffCallback) {

    companion object{
        val diffCallback = object : DiffUtil.ItemCallback<LannoRexRecord>(){
            override fun areItemsTheSame(oldItem: LannoRexRecord, newItem: LannoRexRecord): Boolean {
                // Info records match when both creation time and user id are equal, and copy
                // records match on creation time alone; footer records never match anything, and
                // records of different kinds never match.
                return (oldItem is LannoRexInfoRecord&&newItem is LannoRexInfoRecord&&oldItem.gmtCreate == newItem.gmtCreate&&oldItem.userId == newItem.userId)||(oldItem is LannoRexCopy&&newItem is LannoRexCopy&&oldItem.gmtCreate == newItem.gmtCreate)
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: LannoRexRecord, newItem: LannoRexRecord): Boolean {
                // Contents count as unchanged only for the very same instance, so a freshly loaded
                // object is rebound even when its fields are equal.
                return oldItem===newItem // referent
            }

        }
    }

    override fun isHeaderPosition(position: Int): Boolean {
        // Separator rows are the positions reported as headers.
        return position in 0..itemCount &&getItemViewType(position)== R.layout.auigroup_audit_separator_layout
    }

    override fun getItemViewType(position: Int): Int {
        // A null from peek, or any other record kind, falls to the else branch and throws.
        return when(val item = peek(position)){
            is LannoRexInfoRecord -> R.layout.auigroup_audit_item_layout
            is LannoRexCopy -> R.layout.auigroup_audit_separator_layout
            is LannoRexRecord.LannoRexEmpty -> R.layout.auigroup_audit_footer_layout
            else -> throw IllegalStateException("Unknown view type $position")
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int): BaseViewHolder<LannoRexRecord> {
        // Any view type other than separator and footer gets an item holder, which matches the
        // item layout id from getItemViewType.
        return when(viewType){
            R.layout.auigroup_audit_separator_layout->{
                val binder = AuditSeparatorBinding.inflate(inflater, parent, false)
                LannoRexSeparatorViewHolder(binder)
            }
            R.layout.auigroup_audit_footer_layout->{
                val binder = AuditFooterBinding.inflate(inflater, parent, false)
                LannoRexFooterViewHolder(binder, footerListener)
            }
            else->{
                val binder = AuditItemBinding.inflate(inflater, parent, false)
                LannoRexItemViewHolder(context, binder)
            }
        }
    }

    override fun usesItemDecoration(): Boolean=true


    class LannoRexSeparatorViewHolder(val binder: AuditSeparatorBinding): BaseViewHolder<LannoRexRecord>(binder) {
        override fun bind(position: Int, data: LannoRexRecord) {
            super.bind(position, data)
            // Separators show the full formatted date, while item rows show only HH:mm.
            binder.auditTimeTv.text = DateUtils2.formatDate(data.gmtCreate)
        }

    }
    class LannoRexItemViewHolder(private val context: Context, private val binder: AuditItemBinding): BaseViewHolder<LannoRexRecord>(binder) {

        private class UserProfileSpan(private val orgId: String, private val userId: String, private val groupId: String): ClickableSpan() {
            override fun onClick(p0: View) {
                AllianceRouter.openFriendProfile(orgId, userId, groupId)
            }

            /**
             * The empty override stops the span from applying the default link colour and
             * underline, so the ForegroundColorSpan colour shows instead.
             */
            override fun updateDrawState(ds: TextPaint) {
            }
        }

        override fun bind(position: Int, data: LannoRexRecord) {
            super.bind(position, data)
            // This holder is created only for the item layout, which getItemViewType assigns to
            // info records alone.
            data as LannoRexInfoRecord
            binder.auditTimeTv.text = DateUtils2.format(data.gmtCreate, "HH:mm")
            binder.auditAuthorTv.text = data.userName ?:""
            val highLights = data.highLights ?: emptyList()
            val msg = data.msg ?: ""
            val spannableString = SpannableString(msg)
            // Highlight start and length are character offsets into msg; a range past the end of
            // msg makes setSpan throw.
            if (highLights.isNotEmpty()){
                for (highLight in highLights){
                    // set color span for action
                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.LinkText)),
                        highLight.start, highLight.start + highLight.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    // parse action param
                    val action = highLight.action
                    val param = highLight.params
                    // set action
                    if ("jumpUserProfile" == action) {
                        // A link is added only for jumpUserProfile with all three ids present;
                        // otherwise the text stays coloured but not clickable.
                        if (param != null) {
                            // set click span
                            val userId = param["userId"]
                            val groupId = param["groupId"]
                            val orgId = param["orgId"]
                            if (userId != null && groupId != null && orgId != null) {
                                spannableString.setSpan(
                                    UserProfileSpan(orgId, userId, groupId),
                                    highLight.start, highLight.start + highLight.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
                // ClickableSpan clicks are delivered only with LinkMovementMethod set on the
                // TextView.
                binder.auditContentTv.movementMethod = LinkMovementMethod.getInstance()
            }
            binder.auditContentTv.text = spannableString
            binder.auditAuthorTv.setOnClickListener {
                // Null org and user ids are passed as empty strings, and groupId is passed as it
                // is.
                AllianceRouter.openFriendProfile(data.orgId ?: "", data.userId ?: "", data.groupId)
            }
        }

    }

    /**
     * Lets the owner decide, each time a footer is bound, whether its content is shown.
     */
    interface FooterListener {

        fun isFooterShow(): Boolean
    }

    class LannoRexFooterViewHolder(private val binder: AuditFooterBinding, private var listener: FooterListener): BaseViewHolder<LannoRexRecord>(binder) {
        override fun bind(position: Int, data: LannoRexRecord) {
            super.bind(position, data)
            // Visibility is evaluated only on bind, so a change in the listener's answer takes
            // effect only after the footer is rebound.
            if (listener != null && listener.isFooterShow()) {
                binder.footerLayout.visibility = View.VISIBLE
            } else {
                binder.footerLayout.visibility = View.GONE
            }
        }
    }

}
