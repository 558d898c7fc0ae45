/*
 * Entry point for the grp bindings: its static initializer loads Seq and Cmn and then runs native
 * _init, and the parameter classes call touch() so this happens before their own native methods
 * run. It also holds QR code type constants and proxy classes that let Java hold objects
 * implemented in Go. Each proxy stores a refnum, registers it with Seq, and declares its interface
 * methods as native. Every proxy method returns void, so results reach Java only through the
 * callback or listener arguments.
 */
package grp;

import cmn.Cmn;
import cmn.GroupInfo;
import cmn.GrpAuditParams;
import cmn.GrpMemberSearchParam;
import cmn.GrpProfileParams;
import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.IIntCallback;
import cmn.IStringCallback;
import cmn.IValueCallback;
import cmn.PageManageGrpParam;
import cmn.PullGroupInfo;
import cmn.SearchGroupBlackListParam;

import go.Seq;

public abstract class Grp
{
	static
	{
		// Seq and Cmn are initialized before _init, so both classes have finished their own setup
		// when grp's native initialization runs; cmn types appear throughout the signatures below.
		Seq.touch();
		Cmn.touch();
		_init();
	}
	
	/**
	 * A private constructor on an abstract class: Grp is never instantiated and serves only as a
	 * holder of static members and nested proxies.
	 */
	private Grp() {}
	
	private static native void _init();
	
	/**
	 * The body is empty; calling it forces class initialization, which runs the static block at
	 * most once however many classes call it.
	 */
	public static void touch() {}
	
	/**
	 * Integer codes for the QR code types, ACTIVE = 0 and INVITE = 1, exposed as plain ints, not
	 * an enum.
	 */
	public static final int
		GEN_GROUP_QR_CODE_TYPE_ACTIVE = 0,
		GEN_GROUP_QR_CODE_TYPE_INVITE = 1;
	
	/**
	 * Proxy for a Go implementation of IGroupBlackListManager; its one search method returns
	 * nothing and hands its outcome to the IValueCallback.
	 */
	public static final class proxyIGroupBlackListManager implements Seq.Proxy, IGroupBlackListManager
	{
		private final int refnum;
		
		@Override public final int incRefnum()
		{
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		/**
		 * There is no no-arg constructor, so a proxy is only ever built around a refnum that
		 * already exists on the Go side.
		 */
		public proxyIGroupBlackListManager(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native void searchGroupBlackList(SearchGroupBlackListParam p0, IValueCallback p1);
		
	}
	
	/**
	 * Proxy through which Java can call a Go-implemented IGroupCallback: success carries a
	 * GroupInfo, and failure carries an int code and a message string.
	 */
	public static final class proxyIGroupCallback implements Seq.Proxy, IGroupCallback
	{
		private final int refnum;
		
		@Override public final int incRefnum()
		{
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public proxyIGroupCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native void onSuccess(GroupInfo p0);
		
		public native void onError(int p0, String p1);
		
	}
	
	/**
	 * Proxy for a Go-implemented IManager. Each method takes its inputs first, either a group id
	 * string or a params object from this package or cmn, and a callback last. None returns a
	 * value, so callers must wait on the callback for results or errors.
	 */
	public static final class proxyIManager implements Seq.Proxy, IManager
	{
		private final int refnum;
		
		@Override public final int incRefnum()
		{
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public proxyIManager(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native void pullGroup(String p0, IPullGroupCallback p1);
		
		public native void verifyQrCode(String p0, IValueCallback p1);
		
		public native void getGroupInfo(String p0, IGroupCallback p1);
		
		/**
		 * Fully qualified because grp declares its own GrpQrCodeParams; this method takes the cmn
		 * type, not the grp one.
		 */
		public native void generateGrpQrCode(cmn.GrpQrCodeParams p0, IValueCallback p1);
		
		public native void markAllAnnounceAsRead(String p0, ICallback p1);
		
		public native void updateGroupInfo(UpdateGroupInfoParams p0, ICallback p1);
		
		public native void updateGroupDesc(UpdateGroupDescParams p0, ICallback p1);
		
		public native void quitGroup(String p0, ICallback p1);
		
		public native void pullUserToGroup(String p0, IStringCallback p1);
		
		public native void setGroupAdmin(SetGroupAdminParams p0, ICallback p1);
		
		public native void transferOwner(TransferOwnerParams p0, ICallback p1);
		
		public native void removeGroupAdmin(RemoveGroupAdminParams p0, ICallback p1);
		
		public native void getGroupMemberRole(GroupMemberParams p0, IIntCallback p1);
		
		public native void getAnnounceList(String p0, IValueCallback p1);
		
		public native void inviteJoinGroup(InviteJoinParams p0, ICallback p1);
		
		public native void applyJoinGroup(ApplyJoinParams p0, IBoolCallback p1);
		
		public native void getMyGroupRole(String p0, IIntCallback p1);
		
		public native void getMyGroupMemberInfo(String p0, IValueCallback p1);
		
		public native void getGroupMemberInfo(GroupMemberParams p0, IValueCallback p1);
		
		public native void disbandGroup(String p0, ICallback p1);
		
		public native void searchGroupBlackList(SearchGroupBlackListParam p0, IValueCallback p1);
		
		public native void getControlInfo(String p0, IValueCallback p1);
		
		public native void getGroupApplyResult(String p0, IValueCallback p1);
		
		/**
		 * The set...Control methods share one shape, two strings and then an ICallback, and no
		 * Java-side code checks either string.
		 */
		public native void setCheckGroupMemberControl(String p0, String p1, ICallback p2);
		
		public native void setScreenshotPunishControl(String p0, String p1, ICallback p2);
		
		public native void setControlInfo(SetGroupControlMapParams p0, ICallback p1);
		
		public native void setRenameNumControl(String p0, String p1, ICallback p2);
		
		public native void setExistNoticeControl(String p0, String p1, ICallback p2);
		
		public native void setNameDuplicateControl(String p0, String p1, ICallback p2);
		
		public native void setShareInviteControl(String p0, String p1, ICallback p2);
		
		public native void setJoinApprovalControl(String p0, String p1, ICallback p2);
		
		public native void setJoinNoticeControl(String p0, String p1, ICallback p2);
		
		public native void setAddFriendTypeControl(String p0, String p1, ICallback p2);
		
		public native void setMsgGapControl(String p0, String p1, ICallback p2);
		
		public native void getMyUseControlInfo(String p0, IValueCallback p1);
		
		public native void setNeedReadFlagControl(String p0, String p1, ICallback p2);
		
		public native void getGroupOverviewInfo(String p0, IValueCallback p1);
		
		public native void updateMyGroupMemberInfo(UpdateMyGroupMemberParams p0, ICallback p1);
		
		public native void getGroupProfileInfo(GrpProfileParams p0, IValueCallback p1);
		
		public native void setMuteControl(String p0, String p1, ICallback p2);
		
		public native void setForwardFileControl(String p0, String p1, ICallback p2);
		
		public native void setFileValidPeriodControl(String p0, String p1, ICallback p2);
		
		public native void getLannoRexInfo(GrpAuditParams p0, IValueCallback p1);
		
		public native void addAnnounce(String p0, String p1, IValueCallback p2);
		
		public native void updateAnnounce(String p0, String p1, String p2, ICallback p3);
		
		public native void deleteAnnounce(String p0, String p1, ICallback p2);
		
		public native void getLatestAnnounce(String p0, IValueCallback p1);
		
		public native void getLatestUnreadAnnounce(String p0, IValueCallback p1);
		
		public native void getGroupMemberListPageInfo(GrpMemberSearchParam p0, IValueCallback p1);
		
		public native void getManageGroupPage(PageManageGrpParam p0, IValueCallback p1);
		
		public native void getGroupMemberWithApplyStatus(GroupMemberParams p0, IValueCallback p1);
		
		public native void setShareFileControl(String p0, String p1, ICallback p2);
		
		public native void verifyInviteGroup(VerifyInviteParams p0, ICallback p1);
		
		public native void verifyApplyGroup(VerifyApplyParams p0, ICallback p1);
		
		public native void ejectGroupMember(EjectGroupMemberParams p0, ICallback p1);
		
	}
	
	/**
	 * Counterpart of proxyIGroupCallback whose success value is a PullGroupInfo;
	 * IManager.pullGroup takes this callback type.
	 */
	public static final class proxyIPullGroupCallback implements Seq.Proxy, IPullGroupCallback
	{
		private final int refnum;
		
		@Override public final int incRefnum()
		{
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		public proxyIPullGroupCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native void onSuccess(PullGroupInfo p0);
		
		public native void onError(int p0, String p1);
		
	}
}
