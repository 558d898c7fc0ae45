/*
 * Wraps a single OrgId string that is stored in native memory behind refnum. The accessors,
 * equals, hashCode and toString all read that one field.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class FrdListChangeResult implements Seq.Proxy {
    static {
        Cmn.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public FrdListChangeResult(int refnum)  {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public FrdListChangeResult() {
        // The no-argument form allocates through __New; the int form adopts a handle that already
        // exists.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * The getter and setter both cross into native code, so each equals or hashCode call reads the
     * current value.
     */
    public final native String getOrgId();
    public final native void setOrgId(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof FrdListChangeResult)) {
            return false;
        }
        FrdListChangeResult that = (FrdListChangeResult)o;
        boolean eq = true;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        eq = java.util.Objects.equals(thisOrgId, thatOrgId);
        if (!eq) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // With one element, the result is 31 plus the string's hash, or 31 when OrgId is null.
        return Arrays.hashCode(new Object[] {getOrgId()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FrdListChangeResult").append("{");
        // Renders as FrdListChangeResult{OrgId:value,}.
        b.append("OrgId:").append(getOrgId()).append(",");
        return b.append("}").toString();
    }
}
