/*
 * Carries one OrgId string, stored natively behind refnum, and derives equality, hashing and the
 * text form from it alone.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class FrdQrCodeParams implements Seq.Proxy {
    static {
        // Static initialiser; Cmn.touch() runs once when the class loads.
        Cmn.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        // Increments the Seq reference count for this handle and returns it.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public FrdQrCodeParams(int refnum)  {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public FrdQrCodeParams() {
        // The no-argument form allocates the native value; the int form wraps an existing handle.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public final native String getOrgId();
    public final native void setOrgId(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof FrdQrCodeParams)) {
            return false;
        }
        FrdQrCodeParams that = (FrdQrCodeParams)o;
        boolean eq = true;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        // Objects.equals makes two null OrgIds compare equal.
        eq = java.util.Objects.equals(thisOrgId, thatOrgId);
        if (!eq) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 31 plus OrgId's hash, or 31 when OrgId is null.
        return Arrays.hashCode(new Object[] {getOrgId()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FrdQrCodeParams").append("{");
        // Renders as FrdQrCodeParams{OrgId:value,}.
        b.append("OrgId:").append(getOrgId()).append(",");
        return b.append("}").toString();
    }
}
