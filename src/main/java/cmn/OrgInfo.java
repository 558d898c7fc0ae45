/*
 * Holds an organization record whose field values live in a backing object outside the Java heap.
 * The Java object keeps only an integer reference number, and every getter and setter is a native
 * call that reads or writes the field behind that number. Each constructor either adopts a number
 * it is given or gets a new one from __New, and both register the proxy with Seq.trackGoRef.
 * toString, hashCode and equals are built only from the getters, so they reflect the current field
 * values rather than the reference number, and each call makes one native read per field, or two
 * per field in equals.
 */
package cmn;

import go.Seq;

// Organization details.
public final class OrgInfo implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Reference number of the backing object. It is the only state held on the Java side and
     * cannot change after construction.
     */
    private final int refnum;
    
    /**
     * Records one more reference to refnum with Seq, tied to this proxy, and returns the number
     * unchanged.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    /**
     * Wraps a backing object that already exists under refnum instead of creating one. The number
     * is registered with Seq.trackGoRef right away, so the proxy is tracked from the moment it is
     * built.
     */
    public OrgInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new backing object: __New supplies its reference number, which is then tracked
     * exactly as in the other constructor, so both paths end in the same state.
     */
    public OrgInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    /**
     * Native factory whose return value is the only source of refnum for the no-argument
     * constructor.
     */
    private static native int __New();
    
    // Id
    public final native String getOrgId();
    /**
     * Setters write straight through to the backing object. Because equals and hashCode read
     * fields live, changing any field through a setter changes this object's hash code, so it
     * should not be changed while it is a key in a hash-based collection.
     */
    public final native void setOrgId(String orgId);
    
    // Organization number
    public final native String getOrgNo();
    public final native void setOrgNo(String orgNo);
    
    // Name
    public final native String getOrgName();
    public final native void setOrgName(String orgName);
    
    // Avatar
    public final native String getAvatar();
    public final native void setAvatar(String avatar);
    
    // Cover
    public final native String getCover();
    public final native void setCover(String cover);
    
    // Description
    public final native String getDesc();
    public final native void setDesc(String desc);
    
    // Org identity definition
    public final native JaldeRaInfo getOrgNick();
    public final native void setOrgNick(JaldeRaInfo orgNick);
    
    // Owner
    public final native String getOwnerId();
    public final native void setOwnerId(String ownerId);
    
    // Owner name
    public final native String getOwnerName();
    public final native void setOwnerName(String ownerName);
    
    // Owner avatar
    public final native String getOwnerAvatar();
    public final native void setOwnerAvatar(String ownerAvatar);
    
    // Whether the current user is the owner
    public final native boolean getIsOwner();
    public final native void setIsOwner(boolean isOwner);
    
    // Unread message count
    public final native int getUnReadCount();
    public final native void setUnReadCount(int unReadCount);
    
    // Show time
    public final native String getShowTime();
    public final native void setShowTime(String showTime);
    
    // User role
    public final native int getRole();
    public final native void setRole(int role);
    
    // Creation timestamp
    public final native long getCreateTime();
    public final native void setCreateTime(long createTime);
    
    // Activation time
    public final native long getActivateTime();
    public final native void setActivateTime(long activateTime);
    
    // Organization type
    public final native int getType();
    public final native void setType(int type);
    
    // Status
    public final native int getStatus();
    public final native void setStatus(int status);
    
    // Whether it's a main organization
    public final native boolean getIsMain();
    public final native void setIsMain(boolean isMain);
    
    // Buy type
    public final native int getBuyType();
    public final native void setBuyType(int buyType);
    
    // Service expired
    public final native boolean getExpired();
    public final native void setExpired(boolean expired);
    
    // Service config
    public final native SvcOrgConfig getConfig();
    public final native void setConfig(SvcOrgConfig config);
    
    // Organization permission
    public final native OrgPermission getPermission();
    public final native void setPermission(OrgPermission permission);
    
    // Group type
    public final native int getGroupType();
    public final native void setGroupType(int groupType);
    
    // Auto renewal
    public final native boolean getRenewable();
    public final native void setRenewable(boolean renewable);
    
    // Member count
    public final native int getMemberNum();
    public final native void setMemberNum(int memberNum);
    
    // Member quota
    public final native int getMemberNumQuota();
    public final native void setMemberNumQuota(int memberNumQuota);
    
    // Expiration reminder days
    public final native long getRemindDays();
    public final native void setRemindDays(long remindDays);
    
    // Expiration timestamp
    public final native long getExpireTime();
    public final native void setExpireTime(long expireTime);
    
    // Banner type
    public final native int getBannerType();
    public final native void setBannerType(int bannerType);
    
    // Banner info
    public final native OrgBannerInfo getBannerInfo();
    public final native void setBannerInfo(OrgBannerInfo bannerInfo);
    
    // Version
    public final native OrgVersionKey getVersionKey();
    public final native void setVersionKey(OrgVersionKey versionKey);
    
    // Whether add friend verification is required
    public final native boolean getFriendAddVerify();
    public final native void setFriendAddVerify(boolean friendAddVerify);
    
    // User status
    public final native int getOrgUserStatus();
    public final native void setOrgUserStatus(int orgUserStatus);
    
    // Pay order number
    public final native String getOrderId();
    public final native void setOrderId(String orderId);
    
    // Remaining hours to pay
    public final native int getLeftPayHour();
    public final native void setLeftPayHour(int leftPayHour);
    
    // Principal Information
    public final native String getPrincipal();
    public final native void setPrincipal(String principal);
    
    // IP territory
    public final native String getIPTerritory();
    public final native void setIPTerritory(String iPTerritory);
    
    // Whether auto-reply is enabled
    public final native boolean getRobotReply();
    public final native void setRobotReply(boolean robotReply);
    
    // Risk status
    public final native int getRiskStatus();
    public final native void setRiskStatus(int riskStatus);
    
    @Override public String toString() {
        // Builds a one-line dump in declaration order, writing each entry as Name:value followed
        // by a comma. StringBuilder.append writes a null String as the text null, so if OrgId is
        // "7" and OrgNo is null, the output begins OrgInfo{OrgId:7,OrgNo:null,
        StringBuilder b = new StringBuilder();
        b.append("OrgInfo").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("OrgNo:").append(getOrgNo()).append(",");
        b.append("OrgName:").append(getOrgName()).append(",");
        b.append("Avatar:").append(getAvatar()).append(",");
        b.append("Cover:").append(getCover()).append(",");
        b.append("Desc:").append(getDesc()).append(",");
        // Nested proxies are appended through String.valueOf, so their own toString output is
        // embedded here, or the word null if the getter returns null.
        b.append("OrgNick:").append(getOrgNick()).append(",");
        b.append("OwnerId:").append(getOwnerId()).append(",");
        b.append("OwnerName:").append(getOwnerName()).append(",");
        b.append("OwnerAvatar:").append(getOwnerAvatar()).append(",");
        b.append("IsOwner:").append(getIsOwner()).append(",");
        b.append("UnReadCount:").append(getUnReadCount()).append(",");
        b.append("ShowTime:").append(getShowTime()).append(",");
        b.append("Role:").append(getRole()).append(",");
        b.append("CreateTime:").append(getCreateTime()).append(",");
        b.append("ActivateTime:").append(getActivateTime()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("Status:").append(getStatus()).append(",");
        b.append("IsMain:").append(getIsMain()).append(",");
        b.append("BuyType:").append(getBuyType()).append(",");
        b.append("Expired:").append(getExpired()).append(",");
        b.append("Config:").append(getConfig()).append(",");
        b.append("Permission:").append(getPermission()).append(",");
        b.append("GroupType:").append(getGroupType()).append(",");
        b.append("Renewable:").append(getRenewable()).append(",");
        b.append("MemberNum:").append(getMemberNum()).append(",");
        b.append("MemberNumQuota:").append(getMemberNumQuota()).append(",");
        b.append("RemindDays:").append(getRemindDays()).append(",");
        b.append("ExpireTime:").append(getExpireTime()).append(",");
        b.append("BannerType:").append(getBannerType()).append(",");
        b.append("BannerInfo:").append(getBannerInfo()).append(",");
        b.append("VersionKey:").append(getVersionKey()).append(",");
        b.append("FriendAddVerify:").append(getFriendAddVerify()).append(",");
        b.append("OrgUserStatus:").append(getOrgUserStatus()).append(",");
        b.append("OrderId:").append(getOrderId()).append(",");
        b.append("LeftPayHour:").append(getLeftPayHour()).append(",");
        b.append("Principal:").append(getPrincipal()).append(",");
        b.append("IPTerritory:").append(getIPTerritory()).append(",");
        b.append("RobotReply:").append(getRobotReply()).append(",");
        // A comma follows the last field too, so the text always ends with a comma before the
        // brace, for example RiskStatus:0,} and anything that parses this output must accept that.
        b.append("RiskStatus:").append(getRiskStatus()).append(",");
        b.append("}");
        return b.toString();
    }
    
    @Override public int hashCode() {
        // Boxes all 40 fields into one array in the same order that equals checks them, and folds
        // it with Arrays.hashCode. That method starts from 1 and, for each element, takes 31 times
        // the running value plus the element's hash, with null counting as 0. A Boolean hashes to
        // 1231 for true and 1237 for false, so an array holding only null and true would give 31
        // times 31 plus 1231, which is 2192. The reference number is left out, so proxies for
        // different backing objects with equal fields hash alike.
        return java.util.Arrays.hashCode(new Object[] {getOrgId(), getOrgNo(), getOrgName(), getAvatar(), getCover(), getDesc(), getOrgNick(), getOwnerId(), getOwnerName(), getOwnerAvatar(), getIsOwner(), getUnReadCount(), getShowTime(), getRole(), getCreateTime(), getActivateTime(), getType(), getStatus(), getIsMain(), getBuyType(), getExpired(), getConfig(), getPermission(), getGroupType(), getRenewable(), getMemberNum(), getMemberNumQuota(), getRemindDays(), getExpireTime(), getBannerType(), getBannerInfo(), getVersionKey(), getFriendAddVerify(), getOrgUserStatus(), getOrderId(), getLeftPayHour(), getPrincipal(), getIPTerritory(), getRobotReply(), getRiskStatus()});
    }
    
    @Override public boolean equals(Object o) {
        // Any object that is not an OrgInfo, null included, is unequal. Because the class is
        // final, no subclass instance can pass this test.
        if (o == null || !(o instanceof OrgInfo)) {
            return false;
        }
        // From here on, equality is by field value, not by reference number: two proxies with
        // matching fields are equal even if they refer to different backing objects. Checks run in
        // declaration order and return at the first difference.
        OrgInfo that = (OrgInfo)o;
        {
            // String fields use a null-safe pattern: both null counts as equal, exactly one null
            // does not, and otherwise String.equals compares the contents. The same block is
            // repeated for every String and proxy-typed field below.
            String thiz = getOrgId();
            String that_ = that.getOrgId();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            String thiz = getOrgNo();
            String that_ = that.getOrgNo();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            String thiz = getOrgName();
            String that_ = that.getOrgName();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            String thiz = getAvatar();
            String that_ = that.getAvatar();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            String thiz = getCover();
            String that_ = that.getCover();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            String thiz = getDesc();
            String that_ = that.getDesc();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            // The result here depends on how JaldeRaInfo defines equals. The same holds for
            // SvcOrgConfig, OrgPermission, OrgBannerInfo and OrgVersionKey below.
            JaldeRaInfo thiz = getOrgNick();
            JaldeRaInfo that_ = that.getOrgNick();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            String thiz = getOwnerId();
            String that_ = that.getOwnerId();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            String thiz = getOwnerName();
            String that_ = that.getOwnerName();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            String thiz = getOwnerAvatar();
            String that_ = that.getOwnerAvatar();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        // Primitive fields are compared with != directly, so booleans, ints and longs need no null
        // handling.
        if (getIsOwner() != that.getIsOwner())
                return false;
        if (getUnReadCount() != that.getUnReadCount())
                return false;
        {
            String thiz = getShowTime();
            String that_ = that.getShowTime();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        if (getRole() != that.getRole())
                return false;
        // Long fields such as the creation and expiration timestamps must match exactly; no
        // tolerance is applied.
        if (getCreateTime() != that.getCreateTime())
                return false;
        if (getActivateTime() != that.getActivateTime())
                return false;
        if (getType() != that.getType())
                return false;
        if (getStatus() != that.getStatus())
                return false;
        if (getIsMain() != that.getIsMain())
                return false;
        if (getBuyType() != that.getBuyType())
                return false;
        if (getExpired() != that.getExpired())
                return false;
        {
            SvcOrgConfig thiz = getConfig();
            SvcOrgConfig that_ = that.getConfig();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            OrgPermission thiz = getPermission();
            OrgPermission that_ = that.getPermission();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        if (getGroupType() != that.getGroupType())
                return false;
        if (getRenewable() != that.getRenewable())
                return false;
        if (getMemberNum() != that.getMemberNum())
                return false;
        if (getMemberNumQuota() != that.getMemberNumQuota())
                return false;
        if (getRemindDays() != that.getRemindDays())
                return false;
        if (getExpireTime() != that.getExpireTime())
                return false;
        if (getBannerType() != that.getBannerType())
                return false;
        {
            OrgBannerInfo thiz = getBannerInfo();
            OrgBannerInfo that_ = that.getBannerInfo();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            OrgVersionKey thiz = getVersionKey();
            OrgVersionKey that_ = that.getVersionKey();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        if (getFriendAddVerify() != that.getFriendAddVerify())
                return false;
        if (getOrgUserStatus() != that.getOrgUserStatus())
                return false;
        {
            String thiz = getOrderId();
            String that_ = that.getOrderId();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        if (getLeftPayHour() != that.getLeftPayHour())
                return false;
        {
            String thiz = getPrincipal();
            String that_ = that.getPrincipal();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        {
            String thiz = getIPTerritory();
            String that_ = that.getIPTerritory();
            if (thiz == null) {
                if (that_ != null) return false;
            } else if (!thiz.equals(that_)) return false;
        }
        if (getRobotReply() != that.getRobotReply())
                return false;
        if (getRiskStatus() != that.getRiskStatus())
                return false;
        // Reached only when all 40 field comparisons have passed.
        return true;
    }
    
}
