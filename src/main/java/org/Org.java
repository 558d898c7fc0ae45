/*
 * Exposes Go-implemented organization services to Java through native methods, wrapping each
 * Go-side object in a proxy class identified by an integer reference number. Loading the class
 * runs a static block that first touches the Seq, Cmn and Tracklog classes so their static setup
 * runs, then calls the native _init. Each proxy registers its refnum with Seq when built and
 * raises the Go reference whenever it hands itself back across the boundary. Most operations take
 * a callback and return void; a few getters and setters return or store values directly.
 */
package org;

import cmn.ApplyJoinOrgParam;
import cmn.Cmn;
import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.IIntCallback;
import cmn.IValueCallback;
import cmn.OrgAlertAuthRealNameParam;
import cmn.OrgBannerCloseParam;
import cmn.OrgBannerNoAlertParam;
import cmn.OrgCheckAuthRealNameParam;
import cmn.OrgControlParam;
import cmn.OrgCreateOption;
import cmn.JaldeRaInfo;
import cmn.OrgInfo;
import cmn.OrgKickMemberParam;
import cmn.OrgRoleParam;
import cmn.OrgSearchUsersParam;
import cmn.OrgTransferOrgOwnerParam;
import cmn.OrgUpdateOption;
import cmn.VerifyOrgApplyParam;

import go.Seq;

import tracklog.Tracklog;

/**
 * Holds no instance state; it is a namespace for the static setup and the nested proxies, and the
 * private constructor keeps it from being instantiated.
 */
public abstract class Org {
    static {
        // Dependencies are touched first so those classes are loaded and their static initializers
        // have run before _init is called.
        Seq.touch();
        Cmn.touch();
        Tracklog.touch();
        _init();
    }

    private Org() {}

    /**
     * Implemented natively and called only from the static block above, once per class load.
     */
    private static native void _init();

    /**
     * Has no body; a call to it only forces this class to load and so runs the static block.
     */
    public static void touch() {}

    /**
     * Java proxy for an IOrgStatusManager object held on the Go side; each method call goes to
     * native code, with the stored refnum naming the target.
     */
    public static final class proxyIOrgStatusManager implements Seq.Proxy, IOrgStatusManager {
        /**
         * Final, so one proxy always refers to the same Go object.
         */
        private final int refnum;

        @Override
        public final int incRefnum() {
            // Used when this proxy is passed back to native code: raises the Go-side reference
            // count so the object stays alive during that use, and returns the refnum native code
            // looks up.
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public proxyIOrgStatusManager(int refnum) {
            this.refnum = refnum;
            // Registers this proxy with Seq under its refnum, tying the Go object's lifetime to
            // this Java object.
            Seq.trackGoRef(refnum, this);
        }

        /**
         * Reports its outcome only through the callback, since the method returns void.
         */
        @Override
        public native void setOrgBannerClose(OrgBannerCloseParam param, ICallback callback);

        @Override
        public native void setOrgBannerNoAlert(OrgBannerNoAlertParam param, ICallback callback);
    }

    /**
     * Same refnum handling as proxyIOrgStatusManager, for an IJaldeRaManager held in Go.
     */
    public static final class proxyIJaldeRaManager implements Seq.Proxy, IJaldeRaManager {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public proxyIJaldeRaManager(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        /**
         * Methods that return data take an IValueCallback; those that only perform an action take
         * an ICallback.
         */
        @Override
        public native void addJaldeRa(JaldeRaInfo info, IValueCallback callback);

        @Override
        public native void applyJaldeRa(String identityId, String orgId, ICallback callback);

        @Override
        public native void deleteJaldeRa(String identityId, ICallback callback);

        @Override
        public native void getJaldeRaApplyOrgList(String identityId, IValueCallback callback);

        @Override
        public native void getJaldeRaByOrgId(String orgId, IValueCallback callback);

        @Override
        public native void getJaldeRaList(IValueCallback callback);

        @Override
        public native void queryJaldeRaList(String query, IValueCallback callback);

        @Override
        public native void updateJaldeRa(JaldeRaInfo info, ICallback callback);
    }

    /**
     * Proxy for an IOrgControlManager with the same refnum registration; its operations cover
     * member removal, role and permission settings, and ownership transfer.
     */
    public static final class proxyIOrgControlManager implements Seq.Proxy, IOrgControlManager {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public proxyIOrgControlManager(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native void alertAuthRealName(OrgAlertAuthRealNameParam param, ICallback callback);

        /**
         * The check's result arrives as a boolean through IBoolCallback rather than as a return
         * value.
         */
        @Override
        public native void checkAuthRealName(OrgCheckAuthRealNameParam param, IBoolCallback callback);

        @Override
        public native void kickMember(OrgKickMemberParam param, ICallback callback);

        @Override
        public native void setCreateGroup(OrgControlParam param, ICallback callback);

        @Override
        public native void setManagerGroup(OrgControlParam param, ICallback callback);

        @Override
        public native void setManagerMember(OrgControlParam param, ICallback callback);

        @Override
        public native void setMemberShareFriendCode(OrgControlParam param, ICallback callback);

        @Override
        public native void setOrgUserRole(OrgRoleParam param, ICallback callback);

        @Override
        public native void setRobotReply(OrgControlParam param, ICallback callback);

        @Override
        public native void transferOrgOwner(OrgTransferOrgOwnerParam param, ICallback callback);
    }

    /**
     * Proxy for IManager, whose methods include every operation declared on the three narrower
     * proxies above plus organization lifecycle, lookup and main-org settings; each call still
     * goes to native code using this proxy's refnum.
     */
    public static final class proxyIManager implements Seq.Proxy, IManager {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public proxyIManager(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native void addJaldeRa(JaldeRaInfo info, IValueCallback callback);

        @Override
        public native void addOrgResource(String orgId, String resource, ICallback callback);

        @Override
        public native void alertAuthRealName(OrgAlertAuthRealNameParam param, ICallback callback);

        @Override
        public native void applyJoinOrg(ApplyJoinOrgParam param, IValueCallback callback);

        @Override
        public native void applyJaldeRa(String identityId, String orgId, ICallback callback);

        @Override
        public native void checkAuthRealName(OrgCheckAuthRealNameParam param, IBoolCallback callback);

        @Override
        public native void createOrganization(OrgCreateOption option, IValueCallback callback);

        @Override
        public native void deleteJaldeRa(String identityId, ICallback callback);

        @Override
        public native void deleteOrganization(String orgId, ICallback callback);

        @Override
        public native void fetchOrganizationList(IValueCallback callback);

        /**
         * Returns synchronously, unlike the callback-based methods around it.
         */
        @Override
        public native String getMainOrgId();

        @Override
        public native void getOrgApplyResult(String applyId, IValueCallback callback);

        @Override
        public native void getOrgControlInfo(String orgId, IValueCallback callback);

        @Override
        public native void getJaldeRaApplyOrgList(String identityId, IValueCallback callback);

        @Override
        public native void getJaldeRaByOrgId(String orgId, IValueCallback callback);

        @Override
        public native void getJaldeRaList(IValueCallback callback);

        /**
         * refresh and detail are passed to native code unchanged, and the result arrives through
         * the callback.
         */
        @Override
        public native void getOrgInfo(String orgId, boolean refresh, boolean detail, IValueCallback callback);

        @Override
        public native void getOrgPreventFraudInfo(String orgId, IValueCallback callback);

        @Override
        public native void getOrgProfileInfo(String orgId, IValueCallback callback);

        /**
         * The count is delivered as an int through IIntCallback.
         */
        @Override
        public native void getOtherOrgTotalUnreadMessageCount(IIntCallback callback);

        @Override
        public native void getGroupQuotaList(IValueCallback callback);

        @Override
        public native void getPublicGroupList(String orgId, IValueCallback callback);

        @Override
        public native void getRecommendGroupList(IValueCallback callback);

        @Override
        public native void getResourceList(IValueCallback callback);

        /**
         * Returns an OrgInfo directly with no callback, while saveOrganization takes an
         * OrgCreateOption, so the type stored and the type read back differ.
         */
        @Override
        public native OrgInfo getSavedOrganization();

        @Override
        public native void kickMember(OrgKickMemberParam param, ICallback callback);

        @Override
        public native void queryJaldeRaList(String query, IValueCallback callback);

        @Override
        public native void quitOrganization(String orgId, ICallback callback);

        /**
         * Takes no callback and returns nothing, so the caller gets no completion or failure
         * signal from this call.
         */
        @Override
        public native void saveOrganization(OrgCreateOption option);

        @Override
        public native void searchOrgUsers(OrgSearchUsersParam param, IValueCallback callback);

        @Override
        public native void setCreateGroup(OrgControlParam param, ICallback callback);

        /**
         * Takes no callback, like getMainOrgId.
         */
        @Override
        public native void setMainOrgId(String orgId);

        @Override
        public native void setManagerGroup(OrgControlParam param, ICallback callback);

        @Override
        public native void setManagerMember(OrgControlParam param, ICallback callback);

        @Override
        public native void setMemberShareFriendCode(OrgControlParam param, ICallback callback);

        @Override
        public native void setOrgBannerClose(OrgBannerCloseParam param, ICallback callback);

        @Override
        public native void setOrgBannerNoAlert(OrgBannerNoAlertParam param, ICallback callback);

        @Override
        public native void setOrgUserRole(OrgRoleParam param, ICallback callback);

        @Override
        public native void setRobotReply(OrgControlParam param, ICallback callback);

        @Override
        public native void transferOrgOwner(OrgTransferOrgOwnerParam param, ICallback callback);

        @Override
        public native void updateJaldeRa(JaldeRaInfo info, ICallback callback);

        @Override
        public native void updateOrganization(OrgUpdateOption option, ICallback callback);

        /**
         * Completion or failure of the verification is reported only through the ICallback.
         */
        @Override
        public native void verifyApplyOrg(VerifyOrgApplyParam param, ICallback callback);
    }
}
