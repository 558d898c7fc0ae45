package shared.sdk.alliance.groupinfo

import app.core.alliance.group.admin.adapter.MemberNameAdapter

/** The group's admins, one name each. */
class GroupAdminAdapter : MemberNameAdapter(null)
