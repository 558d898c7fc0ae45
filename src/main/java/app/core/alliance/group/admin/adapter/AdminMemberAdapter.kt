package app.core.alliance.group.admin.adapter

import mi.ak.imlib.model.group.AIMGroupMemberInfo

/** The group's admins; a tap asks to remove one. */
class AdminMemberAdapter(listener: OnRemoveClickListener) : MemberNameAdapter({ listener.onRemoveClick(it) }) {

    interface OnRemoveClickListener {
        fun onRemoveClick(data: AIMGroupMemberInfo)
    }
}
