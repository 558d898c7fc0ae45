/*
 * Java handle for an org's limits and settings, holding an org ID, a member quota, a member count
 * and a nested OrgConfig behind the Seq bridge. Getters and setters are native, and OrgConfig is
 * passed as a whole object. Equality and hashing reach into OrgConfig and from there into its
 * nested configs, so one equals call can fan out into many native reads.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgControl implements Seq.Proxy {
    private final int refnum;
    
    static { Cmn.touch();
    }
    
    /**
     * Binds this object to a refnum that already exists.
     */
    public OrgControl(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    // Constructor
    private static native int __New();
    /**
     * Gets a new refnum from __New and tracks it.
     */
    public OrgControl() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    // Field setter and getter
    public final native String getOrgId();
    public final native void setOrgId(String v);
    /**
     * No check here ties MemberCnt to MemberQuota; each setter passes its value straight through.
     */
    public final native int getMemberQuota();
    public final native void setMemberQuota(int v);
    public final native int getMemberCnt();
    public final native void setMemberCnt(int v);
    public final native OrgConfig getOrgConfig();
    public final native void setOrgConfig(OrgConfig v);
    
    /**
     * Compares OrgId, then the quota and count by value, then the nested OrgConfig; for example, a
     * count of 5 against 6 gives false before OrgConfig is read.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgControl)) {
            return false;
        }
        OrgControl that = (OrgControl)o;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        if (thisOrgId == null) {
            if (thatOrgId != null) {
                return false;
            }
        } else if (!thisOrgId.equals(thatOrgId)) {
            return false;
        }
        if (this.getMemberQuota() != that.getMemberQuota()) {
            return false;
        }
        if (this.getMemberCnt() != that.getMemberCnt()) {
            return false;
        }
        OrgConfig thisOrgConfig = this.getOrgConfig();
        OrgConfig thatOrgConfig = that.getOrgConfig();
        // A null OrgConfig matches only null, and otherwise OrgConfig.equals decides.
        if (thisOrgConfig == null) {
            if (thatOrgConfig != null) {
                return false;
            }
        } else if (!thisOrgConfig.equals(thatOrgConfig)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The two ints are boxed, and OrgConfig adds its own hash, which in turn hashes its nested
        // configs.
        return Arrays.hashCode(new Object[] {this.getOrgId(), this.getMemberQuota(), this.getMemberCnt(), this.getOrgConfig()});
    }
    
    /**
     * The nested OrgConfig is printed inline through its toString, giving text such as
     * OrgControl{OrgId:o1,MemberQuota:10,MemberCnt:3,OrgConfig:OrgConfig{...},}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgControl").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("MemberQuota:").append(getMemberQuota()).append(",");
        b.append("MemberCnt:").append(getMemberCnt()).append(",");
        b.append("OrgConfig:").append(getOrgConfig()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Adds a Seq reference and returns refnum.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
