/*
 * Drives an invite-code screen for either a group or a friend. setup() records the QR type and
 * ids, then fetchData() starts two independent requests: one for the profile (group or identity
 * info) and one for the QR content string. Each callback stores its result in a private field and
 * posts it to LiveData for the UI. Once the content arrives, createQrCode() renders it into a
 * bitmap. The stored profile, content and bitmap are later reused by copyLink() and
 * saveQrBitmap(), which need the earlier requests to have finished.
 */
package invitecode

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.king.zxing.util.CodeUtils
import callback.ResultCallback
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.auialliance.R
import mi.ak.auialliance.widget.AUIQrCodeView
import mi.ak.imlib.model.friendship.AIMFrdQrCodeParams
import mi.ak.imlib.model.group.AIMGroupInfo
import mi.ak.imlib.model.group.AIMGroupQrCodeParams
import mi.ak.imlib.model.group.AIMQrCodeType
import mi.ak.imlib.model.user.AIMJaldeRa
import app.uicore.util.AppContext
import app.uicore.util.BannerActions
import app.uicore.util.ClipboardUtil
import app.uicore.util.DensityUtil
import app.uicore.util.ImageUtils
import app.uicore.util.StringUtils
import base.BaseViewModel

class InviteCodeViewModel : BaseViewModel() {
    /**
     * Filled by the fetch callbacks and kept so saveQrBitmap() can build the shareable image
     * without fetching again.
     */
    private var inviteInfo: InviteCodeInfo? = null
    private var qrContent: String? = null

    private var qrBitmap: Bitmap? = null
    /**
     * Holds an AIMQrCodeType ordinal; the default -1 matches neither the group nor the friend
     * branch, so nothing is fetched or copied until setup() sets a real type.
     */
    private var qrType = -1
    private var orgId = ""
    private val inviteInfoLiveData = MutableLiveData<InviteCodeInfo>()
    private val qrBitmapLiveData = MutableLiveData<Bitmap>()
    private val messageLiveData = MutableLiveData<String>()
    private var groupId: String = ""

    fun copyLink(){
        // Does nothing until a QR-code request has succeeded with content.
        qrContent?: return
        when {
            qrType == AIMQrCodeType.TYPE_GROUP.ordinal -> {
               // The link text is formatted from both the encoded content and the raw content,
               // with a separate string template for each type.
               ClipboardUtil.copy(StringUtils.format(
                    R.string.GroupManagement_GroupInvitationCode_CopyGroupLink_Link_General,BannerActions.encode(qrContent),qrContent))
            }
            qrType == AIMQrCodeType.TYPE_FRIEND.ordinal -> {
                ClipboardUtil.copy(StringUtils.format(
                    R.string.GroupManagement_GroupInvitationCode_CopyFriendLink_Link_General,BannerActions.encode(qrContent),qrContent))
            }
        }
        showToast(R.string.CopySuccessTips)
    }

    fun getQrBitmapLiveData(): MutableLiveData<Bitmap> {
        return qrBitmapLiveData
    }

    fun getInviteInfoLiveData(): MutableLiveData<InviteCodeInfo> {
        return inviteInfoLiveData
    }

    fun getMessageLiveData(): MutableLiveData<String> {
        return messageLiveData
    }

    // Publishes the raw content, then renders it as a QR bitmap
    fun createQrCode() {
        messageLiveData.postValue(qrContent)
        viewModelScope.launch {
            // The QR image carries the BannerActions-encoded form, not the raw string posted just
            // above.
            val qrText = BannerActions.encode(qrContent)
            // The side length is 240 dp, converted to pixels for the current display.
            qrBitmap = CodeUtils.createQRCode(qrText, DensityUtil.dp2px(240f))
            qrBitmapLiveData.postValue(qrBitmap)
        }
    }

    fun fetchData() {
        when {
            qrType == AIMQrCodeType.TYPE_GROUP.ordinal -> {
                fetchGroupInfo()
                fetchGrpQrCode()
            }
            qrType == AIMQrCodeType.TYPE_FRIEND.ordinal -> {
                fetchIdentityInfo()
                fetchFrdQrCode()
            }
            else -> {}
        }

    }

    fun saveQrBitmap(drawable: Drawable?){
        // Saving needs the content, the rendered bitmap and the profile, so both requests from
        // fetchData() must have succeeded first.
        if (qrBitmap == null || inviteInfo == null || qrContent == null || drawable == null){
            showToast(R.string.SaveFailed)
            return
        }
        viewModelScope.launch {
            // Builds an off-screen view that combines the QR bitmap, the supplied drawable, the
            // content and the profile, then captures it as an image.
            val qrCodeView = AUIQrCodeView(AppContext.getApplication())
            qrCodeView.bindData(qrBitmap!!,drawable,qrContent!!,inviteInfo!!)
            val bitmap = ImageUtils.viewToBitmap(qrCodeView)
            if (bitmap == null){
                showToast(R.string.SaveFailed)
            } else {
                // Written as JPEG at quality 100; a null return from saveBitmap counts as a
                // failure.
                val saveBitmap = ImageUtils.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100)
                if (saveBitmap != null){
                    showToast(R.string.SaveSuccess)
                } else {
                    showToast(R.string.SaveFailed)
                }
            }
        }
    }

    // Stores the QR type and ids, then loads the matching data
    fun setup(type: Int, orgId: String, groupId: String) {
        this.qrType = type
        this.orgId = orgId
        this.groupId = groupId
        // Runs only after the ids are stored, because the fetch methods read orgId and groupId
        // from these fields.
        fetchData()
    }

    fun fetchFrdQrCode() {
        viewModelScope.launch {
            // The friend QR code is requested by organisation id, while the group variant uses
            // groupId.
            AIMFrdQrCodeParams(orgId).let {
                ImClient.getFriendManager().generateQrCode(it, object : ResultCallback<String?> {
                    override fun onSuccess(data: String?) {
                        // The stored content is what copyLink() and saveQrBitmap() later use.
                        qrContent = data
                        createQrCode()
                    }

                    override fun onError(errCode: Int, errMsg: String?) {
                        showError(errMsg)
                    }
                })
            }
        }
    }

    fun fetchGrpQrCode() {
        viewModelScope.launch {
            AIMGroupQrCodeParams(groupId).let {
                ImClient.getGroupManager().generateGroupQrCode(it, object : ResultCallback<String?> {
                    override fun onSuccess(data: String?) {
                        qrContent = data
                        createQrCode()
                    }

                    override fun onError(errCode: Int, errMsg: String?) {
                        showError(errMsg)
                    }
                })
            }
        }
    }

    fun fetchGroupInfo() {
        viewModelScope.launch {
            ImClient.getGroupManager().getGroupInfo(
                groupId,
                object : ResultCallback<AIMGroupInfo?> {
                    override fun onSuccess(data: AIMGroupInfo?) {
                        // A successful call with null data leaves the old profile in place and
                        // posts nothing.
                        data ?: return
                        inviteInfo = InviteCodeInfo().apply {
                            type = qrType
                            avatar = data.groupAvatar
                            nickName = data.groupName
                        }
                        // postValue is used because LiveData allows it from any thread, whereas
                        // setValue must run on the main thread.
                        inviteInfoLiveData.postValue(inviteInfo)
                    }

                    override fun onError(errCode: Int, errMsg: String?) {
                        showError(errMsg)
                    }

                })
        }
    }

    fun fetchIdentityInfo() {
        viewModelScope.launch {
            ImClient.getAllianceManager().getJaldeRaByOrgId(orgId,
                object : ResultCallback<AIMJaldeRa?> {
                    override fun onSuccess(data: AIMJaldeRa?) {
                        if (data == null) return
                        inviteInfo = InviteCodeInfo().apply {
                            type = qrType
                            // Missing identity fields become empty strings, so the posted profile
                            // never carries null text.
                            avatar = data.avatar ?: ""
                            nickName = data.nickName ?: ""
                        }
                        inviteInfoLiveData.postValue(inviteInfo)
                    }

                    override fun onError(errCode: Int, errMsg: String?) {
                        showError(errMsg)
                    }

                })

        }
    }
}
