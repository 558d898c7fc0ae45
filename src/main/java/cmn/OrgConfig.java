/*
 * Java handle for a settings record of three nested config objects, one each for owner, manager
 * and member, plus a robot flag, all held behind the Seq bridge. The nested getters return
 * OrgOwnerConfig, OrgManagerConfig and OrgMemberConfig objects rather than plain values. Equality,
 * hashing and text form are delegated to those nested types' own equals, hashCode and toString, so
 * comparing two configs walks into each nested object.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class OrgConfig implements Seq.Proxy {
    private final int refnum;
    
    static { Cmn.touch();
    }
    
    /**
     * Wraps an existing refnum and tracks this instance for it.
     */
    public OrgConfig(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    // Constructor
    private static native int __New();
    /**
     * Allocates a new backing config through __New and tracks its refnum.
     */
    public OrgConfig() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    // Field setter and getter
    public final native OrgOwnerConfig getOwner();
    public final native void setOwner(OrgOwnerConfig v);
    public final native OrgManagerConfig getManager();
    public final native void setManager(OrgManagerConfig v);
    public final native OrgMemberConfig getMember();
    public final native void setMember(OrgMemberConfig v);
    public final native boolean getRobotEnable();
    public final native void setRobotEnable(boolean v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof OrgConfig)) {
            return false;
        }
        OrgConfig that = (OrgConfig)o;
        // Each nested config is compared with its own type's equals, and a null nested config
        // matches only null.
        OrgOwnerConfig thisOwner = this.getOwner();
        OrgOwnerConfig thatOwner = that.getOwner();
        if (thisOwner == null) {
            if (thatOwner != null) {
                return false;
            }
        } else if (!thisOwner.equals(thatOwner)) {
            return false;
        }
        OrgManagerConfig thisManager = this.getManager();
        OrgManagerConfig thatManager = that.getManager();
        if (thisManager == null) {
            if (thatManager != null) {
                return false;
            }
        } else if (!thisManager.equals(thatManager)) {
            return false;
        }
        OrgMemberConfig thisMember = this.getMember();
        OrgMemberConfig thatMember = that.getMember();
        if (thisMember == null) {
            if (thatMember != null) {
                return false;
            }
        } else if (!thisMember.equals(thatMember)) {
            return false;
        }
        // The flag is compared last, so it is read only when all three nested configs already
        // match.
        if (this.getRobotEnable() != that.getRobotEnable()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Calls the nested objects' hashCode methods; the boolean boxes to Boolean, which hashes
        // to 1231 for true and 1237 for false.
        return Arrays.hashCode(new Object[] {this.getOwner(), this.getManager(), this.getMember(), this.getRobotEnable()});
    }
    
    /**
     * Nested configs appear through their own toString, and a null one prints as "null".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OrgConfig").append("{");
        b.append("Owner:").append(getOwner()).append(",");
        b.append("Manager:").append(getManager()).append(",");
        b.append("Member:").append(getMember()).append(",");
        b.append("RobotEnable:").append(getRobotEnable()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Adds one Seq reference for refnum and returns it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
