package app.core.alliance.member.select

import app.core.alliance.group.admin.adapter.MemberNameAdapter

/** The picked members in a row; a tap drops one. */
class AddAdminHorizontalAdapter(viewModel: GroupAdminAddViewModel) : MemberNameAdapter({ viewModel.toggle(it) })
