/*
 * Implements IManager as a Seq.Proxy in which every interface method is native, so the work runs
 * outside Java and most results come back through the callbacks passed in. Each instance is tied
 * to the reference number given to its constructor, which registers the object with
 * Seq.trackGoRef; incRefnum raises that reference's count through Seq.incGoRef. Loading the class
 * first runs Org.touch() in the static initializer. equals, hashCode and toString read no state,
 * so all instances compare equal and print the same text.
 */
package org;

import cmn.ApplyJoinOrgParam;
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

import java.util.Arrays;

/**
 * IManager already extends the three interfaces listed after it. incRefnum comes from Seq.Proxy,
 * since none of the other interfaces declares it.
 */
public final class Manager implements Seq.Proxy, IManager, IOrgControlManager, IJaldeRaManager, IOrgStatusManager {
    /**
     * The reference number passed to Seq in the constructor and in incRefnum. It is final, so a
     * Manager never changes which reference it stands for.
     */
    private final int refnum;

    @Override
    public native void addJaldeRa(JaldeRaInfo param0, IValueCallback param1);

    @Override
    public native void addOrgResource(String param0, String param1, ICallback param2);

    @Override
    public native void alertAuthRealName(OrgAlertAuthRealNameParam param0, ICallback param1);

    @Override
    public native void applyJoinOrg(ApplyJoinOrgParam param0, IValueCallback param1);

    @Override
    public native void applyJaldeRa(String param0, String param1, ICallback param2);

    @Override
    public native void checkAuthRealName(OrgCheckAuthRealNameParam param0, IBoolCallback param1);

    @Override
    public native void createOrganization(OrgCreateOption param0, IValueCallback param1);

    @Override
    public native void deleteJaldeRa(String param0, ICallback param1);

    @Override
    public native void deleteOrganization(String param0, ICallback param1);

    @Override
    public native void fetchOrganizationList(IValueCallback param0);

    public native void getGroupQuotaList(IValueCallback param0);

    @Override
    public native String getMainOrgId();

    @Override
    public native void getOrgApplyResult(String param0, IValueCallback param1);

    @Override
    public native void getOrgControlInfo(String param0, IValueCallback param1);

    @Override
    public native void getJaldeRaApplyOrgList(String param0, IValueCallback param1);

    @Override
    public native void getJaldeRaByOrgId(String param0, IValueCallback param1);

    @Override
    public native void getJaldeRaList(IValueCallback param0);

    @Override
    public native void getOrgInfo(String param0, boolean param1, boolean param2, IValueCallback param3);

    /**
     * Not declared in IManager, so it can only be reached through a reference typed as Manager.
     */
    public native void getOrgInfoAsMain(String param0, IValueCallback param1);

    @Override
    public native void getOrgPreventFraudInfo(String param0, IValueCallback param1);

    @Override
    public native void getOrgProfileInfo(String param0, IValueCallback param1);

    @Override
    public native void getOtherOrgTotalUnreadMessageCount(IIntCallback param0);

    @Override
    public native void getPublicGroupList(String param0, IValueCallback param1);

    public native void getRecommendGroupList(IValueCallback param0);

    @Override
    public native void getResourceList(IValueCallback param0);

    @Override
    public native OrgInfo getSavedOrganization();

    @Override
    public native void kickMember(OrgKickMemberParam param0, ICallback param1);

    @Override
    public native void queryJaldeRaList(String param0, IValueCallback param1);

    @Override
    public native void quitOrganization(String param0, ICallback param1);

    @Override
    public native void saveOrganization(OrgCreateOption param0);

    @Override
    public native void searchOrgUsers(OrgSearchUsersParam param0, IValueCallback param1);

    @Override
    public native void setCreateGroup(OrgControlParam param0, ICallback param1);

    @Override
    public native void setMainOrgId(String param0);

    @Override
    public native void setManagerGroup(OrgControlParam param0, ICallback param1);

    @Override
    public native void setManagerMember(OrgControlParam param0, ICallback param1);

    @Override
    public native void setMemberShareFriendCode(OrgControlParam param0, ICallback param1);

    @Override
    public native void setOrgBannerClose(OrgBannerCloseParam param0, ICallback param1);

    @Override
    public native void setOrgBannerNoAlert(OrgBannerNoAlertParam param0, ICallback param1);

    @Override
    public native void setOrgUserRole(OrgRoleParam param0, ICallback param1);

    @Override
    public native void setRobotReply(OrgControlParam param0, ICallback param1);

    @Override
    public native void transferOrgOwner(OrgTransferOrgOwnerParam param0, ICallback param1);

    @Override
    public native void updateJaldeRa(JaldeRaInfo param0, ICallback param1);

    @Override
    public native void updateOrganization(OrgUpdateOption param0, ICallback param1);

    @Override
    public native void verifyApplyOrg(VerifyOrgApplyParam param0, ICallback param1);

    /**
     * Registers this proxy under refnum straight away, so the reference is tracked from the moment
     * the object exists. The value is used as given, with no range check.
     */
    public Manager(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public final int incRefnum() {
        // Increments Seq's count for this reference and then returns the same refnum. Each call
        // adds one, so calling it twice adds two.
        Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }

    @Override
    public boolean equals(Object object) {
        // Any object that is not a Manager gives false here, and so does null, because instanceof
        // is false for null.
        if (!(object instanceof Manager)) {
            return false;
        }
        Manager manager = (Manager)object;
        // No field is compared, so any two Manager objects are equal, even when their refnum
        // values differ.
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing an empty array gives 1 for every instance, which matches equals treating all
        // Managers as equal.
        return Arrays.hashCode(new Object[0]);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Manager");
        stringBuilder.append("{");
        stringBuilder.append("}");
        // The result is always Manager{}; refnum is not included.
        return stringBuilder.toString();
    }

    static {
        // Runs once when the class is initialized, before the constructor or any native method
        // here can be used.
        Org.touch();
    }
}
