package sdk.im.alliance.ui.member.add.model

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ResultCallback
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.group.AIMGroupGenerateQrCodeType
import mi.ak.imlib.model.group.AIMGroupQrCodeParams

/**
 * The add-member tabs of one group: the link its QR carries, its invitation code (typed on the
 * join-by-code screen) and its name; the activity's observers draw the QR and the link text.
 */
class AddGroupMemberViewModel : BaseViewModel() {
    var orgId = ""
    var groupId = ""

    val qrCodeUrl = MutableLiveData<String?>()
    val inviteCode = MutableLiveData<String?>()
    val groupName = MutableLiveData<String?>()
    val qrImage = MutableLiveData<Bitmap?>()
    val inviteLink = MutableLiveData<String?>()

    /** Asks for the group's invitation code */
    fun fetchData() {
        val params = AIMGroupQrCodeParams(groupId, AIMGroupGenerateQrCodeType.TYPE_GROUP_INVITE.typeValue)
        ImClient.getGroupManager().generateGroupQrCode(params, object : ResultCallback<String> {
            override fun onSuccess(result: String?) {
                if (!result.isNullOrEmpty()) inviteCode.postValue(result)
            }

            override fun onError(code: Int, msg: String?) {
                Logger.error("AddGroupMemberVM", "invite code error, code:$code, msg:$msg")
            }
        })
    }
}
