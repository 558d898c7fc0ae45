/*
 * Result of a QR-code URL check, holding a validity flag and an invitation id. Both values are
 * stored natively and read through a getter on each access. equals, hashCode and toString are
 * built from those getters, so they reflect the native values at the moment of the call.
 */
package cet;

import go.Seq;

public final class CheckQRcodeUrlModel implements Seq.Proxy {
    static {
        Cet.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public CheckQRcodeUrlModel(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a new native value through __New instead of adopting an existing reference number.
     */
    public CheckQRcodeUrlModel() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native boolean getValid();
    public final native void setValid(boolean v);

    public final native String getInvitationId();
    public final native void setInvitationId(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof CheckQRcodeUrlModel)) {
            return false;
        }
        CheckQRcodeUrlModel that = (CheckQRcodeUrlModel)o;
        // Compares the boolean flag first, so objects whose flags differ return false without
        // reading either invitation id.
        if (this.getValid() != that.getValid()) {
            return false;
        }
        // A null invitation id matches only another null; otherwise String.equals decides.
        if (this.getInvitationId() == null) {
            if (that.getInvitationId() != null) {
                return false;
            }
        } else if (!this.getInvitationId().equals(that.getInvitationId())) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getValid(), getInvitationId()});
    }

    /**
     * Every field is followed by a comma, for example
     * CheckQRcodeUrlModel{Valid:true,InvitationId:x,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CheckQRcodeUrlModel").append("{");
        b.append("Valid:").append(getValid()).append(",");
        b.append("InvitationId:").append(getInvitationId()).append(",");
        return b.append("}").toString();
    }
}
