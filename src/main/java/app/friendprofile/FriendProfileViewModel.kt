/*
 * Backs a friend profile screen by running friend, conversation and group-member actions through
 * the IM client managers and publishing their progress. Each action emits LOADING on its own
 * shared flow, calls one manager with a callback, and from that callback starts a new coroutine
 * that emits SUCCESS or FAIL with the error code and message. The profile itself goes to LiveData
 * instead of an event flow. All methods read the shared mOrgId and mFrdId, so these must be set
 * before any call, and group actions also need groupId.
 */
package app.friendprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import log.Logger
import callback.Callback
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import manager.ImClient
import friend.manager.FriendshipManagerImpl
import mi.ak.auialliance.R
import mi.ak.imlib.model.enums.AIMScene
import mi.ak.imlib.model.friendship.AIMApplyFriendsOption
import mi.ak.imlib.model.friendship.AIMFrdProfileInfo
import mi.ak.imlib.model.user.AIMJaldeRa
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import app.uicore.util.StringUtils
import base.BaseViewModel

/**
 * Holds no result state beyond the profile LiveData; every other outcome exists only as a
 * transient event on one of the flows below.
 */
class FriendProfileViewModel: BaseViewModel() {

	/**
	 * Read by every action except the group ones; touching it before assignment throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var mOrgId: String

	lateinit var mFrdId: String

	/**
	 * Optional; sent along with friend requests and profile lookups, and required by the three
	 * group actions, which quietly do nothing when it is null or empty.
	 */
	var groupId: String? = null

	val frdProfileLiveData = MutableLiveData<AIMFrdProfileInfo>()
	
	/**
	 * Read-only view of frdProfileLiveData for observers; writes go only through the mutable
	 * field.
	 */
	val frdProfileInfo: LiveData<AIMFrdProfileInfo> = frdProfileLiveData

	/**
	 * Built with no replay and no buffer, so an event emitted while nobody collects is dropped,
	 * and emit suspends until current collectors take it; the same holds for every event flow
	 * here.
	 */
	private val addFrdEvents = MutableSharedFlow<AIMBaseEvent>()

	val addFrdEventsFlow: SharedFlow<AIMBaseEvent> = addFrdEvents.asSharedFlow()
	
	private val delFrdEvents = MutableSharedFlow<AIMBaseEvent>()

	val delFrdEventsFlow: SharedFlow<AIMBaseEvent> = delFrdEvents.asSharedFlow()
	
	private val delConvEvents = MutableSharedFlow<AIMBaseEvent>()

	val delConvEventsFlow: SharedFlow<AIMBaseEvent> = delConvEvents.asSharedFlow()
	
	private val remarkEvents = MutableSharedFlow<AIMBaseEvent>()

	val remarkEventsFlow: SharedFlow<AIMBaseEvent> = remarkEvents.asSharedFlow()
	
	private val setAdminEvents = MutableSharedFlow<AIMBaseEvent>()

	val setAdminEventsFlow: SharedFlow<AIMBaseEvent> = setAdminEvents.asSharedFlow()

	private val removeAdminEvents = MutableSharedFlow<AIMBaseEvent>()

	val removeAdminEventsFlow: SharedFlow<AIMBaseEvent> = removeAdminEvents.asSharedFlow()
	
	private val removeMemEvents = MutableSharedFlow<AIMBaseEvent>()

	val removeMemEventsFlow: SharedFlow<AIMBaseEvent> = removeMemEvents.asSharedFlow()
	
	/**
	 * Sends a friend request carrying the caller's reason text.
	 */
	fun addFrd(msgReason: String?) {
		viewModelScope.launch {
			addFrdEvents.emit(AIMBaseEvent.LOADING)
			// A null or empty reason is sent as an empty string, so the request never carries
			// null.
			val aimApplyFriendsOption = AIMApplyFriendsOption (
				orgId = mOrgId,
				msg = if (msgReason.isNullOrEmpty()) "" else msgReason,
				userFriendId = mFrdId,
				groupId = groupId
			)

			FriendshipManagerImpl.getInstance().applyFriends(aimApplyFriendsOption, object: ResultCallback<Boolean> {
				override fun onSuccess(result: Boolean) {
					viewModelScope.launch {
						addFrdEvents.emit(AIMBaseEvent.SUCCESS)
					}
				}

				override fun onError(code: Int, msg: String?) {
					Logger.errorLog(tagName, "applyFrd get error, code: $code, msg: $msg")
					viewModelScope.launch {
						addFrdEvents.emit(AIMBaseEvent.FAIL (code, msg))
					}
				}
			})
		}
	}

	/**
	 * Sends a friend request whose message is generated from the current user's identity in
	 * mOrgId, which needs two calls in sequence: identity lookup, then apply.
	 */
	fun addFrdWithoutMsg() {
		viewModelScope.launch {
			addFrdEvents.emit(AIMBaseEvent.LOADING)
			ImClient.getAllianceManager().getJaldeRaByOrgId(mOrgId, object: ResultCallback<AIMJaldeRa> {
				override fun onSuccess(identity: AIMJaldeRa?) {
					viewModelScope.launch {
						// A null identity still proceeds; its nickname is then passed to the
						// string resource as null.
						val aimApplyFriendsOption = AIMApplyFriendsOption (
							orgId = mOrgId,
							msg = StringUtils.getString(R.string.GroupManagement_GroupMembers_FriendPost_Placeholder_General, identity?.nickName),
							userFriendId = mFrdId,
							groupId = groupId
						)

						FriendshipManagerImpl.getInstance().applyFriends(aimApplyFriendsOption, object: ResultCallback<Boolean> {
							override fun onSuccess(result: Boolean) {
								viewModelScope.launch {
									addFrdEvents.emit(AIMBaseEvent.SUCCESS)
								}
							}

							override fun onError(code: Int, msg: String?) {
								Logger.errorLog(tagName, "applyFrd get error, code: $code, msg: $msg")
								viewModelScope.launch {
									addFrdEvents.emit(AIMBaseEvent.FAIL (code, msg))
								}
							}
						})
					}
				}

				// A failed identity lookup ends the flow with FAIL and no friend request is sent,
				// so collectors see a single LOADING then FAIL.
				override fun onError(code: Int, msg: String) {
					Logger.errorLog(tagName, "getJaldeRaByOrgId get error, code: $code, msg: $msg")
					viewModelScope.launch {
						addFrdEvents.emit(AIMBaseEvent.FAIL (code, msg))
					}
				}

			})
		}
	}

	fun delConv() {
		viewModelScope.launch {
			delConvEvents.emit(AIMBaseEvent.LOADING)
			// The scene is passed as the enum's ordinal, so reordering AIMScene would change the
			// value sent.
			ImClient.getConversationManager().deleteConversation(
				mOrgId,
				AIMScene.C2C.ordinal, 
				mFrdId,
				object: Callback {
					override fun onSuccess() {
						viewModelScope.launch {
							delConvEvents.emit(AIMBaseEvent.SUCCESS)
						}
					}

					override fun onError(code: Int, msg: String?) {
						Logger.errorLog(tagName, "deleteConversation get error, code:$code, msg:$msg")
						viewModelScope.launch {
							delConvEvents.emit(AIMBaseEvent.FAIL (code, msg))
						}
					}
				}
			)
		}
	}
	
	/**
	 * Removes the friend relation; the flag is handed straight to removeRelation as its blacklist
	 * option.
	 */
	fun delFrd(isPutInFrdBlackList: Boolean) {
		viewModelScope.launch {
			delFrdEvents.emit(AIMBaseEvent.LOADING)
			ImClient.getFriendManager().removeRelation(mOrgId, mFrdId, isPutInFrdBlackList, object: Callback {
				override fun onSuccess() {
					viewModelScope.launch {
						delFrdEvents.emit(AIMBaseEvent.SUCCESS)
					}
				}

				override fun onError(code: Int, msg: String?) {
					Logger.errorLog(tagName, "removeRelation get error, code:$code, msg:$msg")
					viewModelScope.launch {
						delFrdEvents.emit(AIMBaseEvent.FAIL (code, msg))
					}
				}
			})
		}
	}
	
	/**
	 * Emits no LOADING event; success shows up only as a new LiveData value.
	 */
	fun getFrdProfileInfo() {
		viewModelScope.launch {
			ImClient.getFriendManager().getFriendProfile(mOrgId, mFrdId, groupId, object: ResultCallback<AIMFrdProfileInfo> {
				override fun onSuccess(info: AIMFrdProfileInfo?) {
					// A successful call with null info leaves the current profile unchanged.
					if (info != null) {
						// postValue is used because it can be called from any thread, unlike
						// setValue.
						frdProfileLiveData.postValue(info)
					}
				}

				override fun onError(code: Int, msg: String?) {
					Logger.errorLog(tagName, "getFriendProfileInfo get error, code:$code, msg:$msg")
					// Failure goes through the base class's showError rather than an event flow.
					showError(msg)
				}
			})
		}
	}

	fun removeGrpAdmin() {
		// Unlike the friend actions, the group actions start on the IO dispatcher.
		viewModelScope.launch(Dispatchers.IO) {
			// Group operations need a group id
			if (groupId.isNullOrEmpty()) return@launch
			removeAdminEvents.emit(AIMBaseEvent.LOADING)
			// The target is a one-element list holding just mFrdId.
			ImClient.getGroupManager().removeGroupAdmins(groupId!!, listOf(mFrdId), null, object: Callback {
				override fun onSuccess() {
					viewModelScope.launch {
						removeAdminEvents.emit(AIMBaseEvent.SUCCESS)
					}
				}

				override fun onError(code: Int, msg: String?) {
					Logger.errorLog(tagName, "removeGroupAdmin get error, code:$code, msg:$msg")
					viewModelScope.launch {
						removeAdminEvents.emit(AIMBaseEvent.FAIL (code, msg))
					}
				}
			})
		}
	}

	/**
	 * Ejects mFrdId from the group; the flag is passed through as the group blacklist option.
	 */
	fun removeMemInGrp(isPutInGrpBlackList: Boolean) {
		viewModelScope.launch(Dispatchers.IO) {
			// Group operations need a group id
			if (groupId.isNullOrEmpty()) return@launch
			removeMemEvents.emit(AIMBaseEvent.LOADING)
			ImClient.getGroupManager().ejectGroupMembers(groupId!!, listOf(mFrdId), isPutInGrpBlackList, object: Callback {
				override fun onSuccess() {
					viewModelScope.launch {
						removeMemEvents.emit(AIMBaseEvent.SUCCESS)
					}
				}

				override fun onError(code: Int, msg: String?) {
					Logger.errorLog(tagName, "removeMemInGrp get error, code:$code, msg:$msg")
					viewModelScope.launch {
						removeMemEvents.emit(AIMBaseEvent.FAIL (code, msg))
					}
				}
			})
		}
	}

	/**
	 * Makes mFrdId a group admin; the counterpart of removeGrpAdmin, which reports on its own
	 * flow.
	 */
	fun setGrpAdmin() {
		viewModelScope.launch(Dispatchers.IO) {
			// Group operations need a group id
			if (groupId.isNullOrEmpty()) return@launch
			setAdminEvents.emit(AIMBaseEvent.LOADING)
			ImClient.getGroupManager().setGroupAdmins(groupId!!, listOf(mFrdId), object: Callback {
				override fun onSuccess() {
					viewModelScope.launch {
						setAdminEvents.emit(AIMBaseEvent.SUCCESS)
					}
				}

				override fun onError(code: Int, msg: String?) {
					Logger.errorLog(tagName, "setGroupAdmin get error, code:$code, msg:$msg")
					viewModelScope.launch {
						setAdminEvents.emit(AIMBaseEvent.FAIL (code, msg))
					}
				}
			})
		}
	}
	
	fun setRemark(newRemark: String?) {
		viewModelScope.launch {
			remarkEvents.emit(AIMBaseEvent.LOADING)
			// A null remark is sent as an empty string.
			ImClient.getFriendManager().updateRemark(mOrgId, mFrdId, newRemark ?: "", object: Callback {
				override fun onSuccess() {
					viewModelScope.launch {
						remarkEvents.emit(AIMBaseEvent.SUCCESS)
					}
				}

				override fun onError(code: Int, msg: String?) {
					Logger.errorLog(tagName, "updateRemark get error, code:$code, msg:$msg")
					viewModelScope.launch {
						remarkEvents.emit(AIMBaseEvent.FAIL (code, msg))
					}
				}
			})
		}
	}
	
	/**
	 * Refreshing reloads only the profile; no event flows are touched.
	 */
	fun refresh() {
		getFrdProfileInfo()
	}
}
