/*
 * Holds a friend picker's state: the shown list, the chosen friends and their count, exposed as
 * LiveData plus a SharedFlow of events. setOrgAndGroup must run first because it creates the
 * repository that invite and search use. Search results pass through updateFriendList, which
 * re-marks chosen friends before publishing. Invite results and search failures go out as events.
 */
package memberlist.add.vm

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import mi.ak.imlib.model.friendship.AIMFriendInfo
import mi.ak.imlib.model.group.InviteUserInfo
import mi.ak.uicore.component.base.bean.AIMBaseDataEvent
import mi.ak.uicore.component.base.bean.AIMBaseEvent

class FriendListViewModel : BaseViewModel() {
  /**
   * Accessing this before setOrgAndGroup throws UninitializedPropertyAccessException.
   */
  lateinit var repository: FriendListRepository
  private var orgId: String? = null
  private var groupId: String? = null

  private val selectedFriends: MutableList<AIMFriendInfo> = ArrayList()
  private val friendListLiveData = MutableLiveData<List<AIMFriendInfo>>()
  private val friendList: MutableList<AIMFriendInfo> = ArrayList()
  private val selectedCount = MutableLiveData<Int>()

  companion object {}

  /**
   * With no replay or buffer, an event emitted while nothing collects is lost.
   */
  private val eventChannel = MutableSharedFlow<AIMBaseEvent>()
  private val events = eventChannel.asSharedFlow()

  fun getFriendList(): List<AIMFriendInfo> {
    return friendList
  }

  fun getFriendListLiveData(): MutableLiveData<List<AIMFriendInfo>> {
    return friendListLiveData
  }

  fun getEvents(): SharedFlow<AIMBaseEvent> {
    return events
  }

  fun getSelectedFriends(): List<AIMFriendInfo> {
    return selectedFriends
  }

  fun getSelectedCount(): MutableLiveData<Int> {
    return selectedCount
  }

  /**
   * A friend is flagged selected when its id matches a chosen friend and it is neither disabled
   * nor forbidden. Other friends keep the flag they arrived with.
   */
  fun updateFriendList(list: List<AIMFriendInfo>) {
    for (friend in list) {
      for (selectedFriend in selectedFriends) {
        if (friend.getUserFriendId() == selectedFriend.getUserFriendId() && !friend.isShowDisable() && !friend.isForbidden()) {
          friend.setSelected(true)
          break
        }
      }
    }

    friendList.clear()
    friendList.addAll(list)
    friendListLiveData.postValue(friendList)
  }

  /**
   * Rebuilds the selection from the current list. For example, of five friends with one forbidden
   * and one disabled, three are chosen. The count LiveData is left unchanged.
   */
  fun selectAllFriends() {
    selectedFriends.clear()
    for (friend in friendList) {
      if (!friend.isForbidden() && !friend.isShowDisable()) {
        friend.setSelected(true)
        selectedFriends.add(friend)
      }
    }
  }

  fun setOrgAndGroup(orgId: String, groupId: String) {
    this.orgId = orgId
    this.groupId = groupId
    this.repository = FriendListRepository(orgId, groupId)
  }

  /**
   * Disabled friends keep their flag, but every friend leaves selectedFriends.
   */
  fun clearSelection() {
    for (friend in selectedFriends) {
      if (!friend.isShowDisable()) {
        friend.setSelected(false)
      }
    }

    selectedFriends.clear()
  }

  /**
   * Emits LOADING when asked, then the single result event. Each invite carries only the friend's
   * id.
   */
  fun confirmInvite(showLoading: Boolean) {
    viewModelScope.launch {
      if (showLoading) {
        eventChannel.emit(AIMBaseEvent.LOADING)
      }

      val inviteList: MutableList<InviteUserInfo> = ArrayList()
      for (friend in getSelectedFriends()) {
        val userFriendId: String = friend.getUserFriendId()
        inviteList.add(InviteUserInfo(userFriendId))
      }
      val event = repository.inviteUsers(inviteList)
      eventChannel.emit(event)
    }
  }

  fun searchLocalFrdList(key: String?) {
    viewModelScope.launch {
      val event = repository.searchLocalFrd(key)
      // A success replaces the shown list, while a failure is re-emitted with its code and
      // message.
      if (event is AIMBaseDataEvent.SUCCESS<*>) {
        updateFriendList(event.data as List<AIMFriendInfo>)
      } else if (event is AIMBaseDataEvent.FAIL) {
        eventChannel.emit(AIMBaseEvent.FAIL(event.code, event.msg))
      }
    }
  }

  /**
   * postValue may be called off the main thread, and observers receive the count later.
   */
  fun updateSelectedCount() {
    selectedCount.postValue(getSelectedFriends().size)
  }

}
