/*
 * Java proxy for a Go object holding three strings, accessed only through native getters and
 * setters bound to the proxy's reference number. go.Seq tracks that number from either
 * constructor. hashCode, equals and toString fetch the fields live in the order VestId, Avatar,
 * NickName.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class VestModel implements Seq.Proxy {
    static {
        cmn.Cmn.touch();
    }
    
    /**
     * Fixed for the proxy's lifetime; all native accessors operate on the Go object it names.
     */
    private final int refnum;
    
    /**
     * Returns the same number after raising its Go-side count, for use when the proxy crosses into
     * Go.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public VestModel(final int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    /**
     * Creates a brand-new Go object, whereas the int constructor shares one that already exists.
     */
    public VestModel() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getAvatar();
    public final native void setAvatar(String avatar);
    
    public final native String getNickName();
    public final native void setNickName(String nickName);
    
    public final native String getVestId();
    public final native void setVestId(String vestId);
    
    @Override public int hashCode() {
        // Uses the same three values in the same order as equals, so equal proxies hash alike.
        return Arrays.hashCode(new Object[] {getVestId(), getAvatar(), getNickName()});
    }
    /**
     * For example, VestId v1 with a null Avatar and NickName prints as
     * VestModel{VestId:v1,Avatar:null,NickName:null,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VestModel").append("{");
        b.append("VestId:").append(getVestId()).append(",");
        b.append("Avatar:").append(getAvatar()).append(",");
        b.append("NickName:").append(getNickName()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Compares each string field null-safely and stops at the first mismatch. A null argument or
     * any object that is not a VestModel is rejected.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof VestModel)) {
            return false;
        }
        VestModel that = (VestModel)o;
        {
            String thiz = getVestId();
            String other = that.getVestId();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getAvatar();
            String other = that.getAvatar();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getNickName();
            String other = that.getNickName();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        return true;
    }
    
}
