/*
 * Carries two parameters, an OrgId string and a ContainsStore flag, whose values are stored
 * natively behind refnum and reached only through native accessors. Equality, hashing and the text
 * form are all built from those two values.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class ForwardConvListParam implements Seq.Proxy {
    static {
        Cmn.touch();
    }

    private final int refnum;

    /**
     * Raises the Seq reference count for the handle and returns it unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public ForwardConvListParam(int refnum)  {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public ForwardConvListParam() {
        // Allocates a new native value; the int constructor instead adopts an existing handle.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public final native String getOrgId();
    public final native void setOrgId(String v);

    public final native boolean getContainsStore();
    public final native void setContainsStore(boolean v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ForwardConvListParam)) {
            return false;
        }
        ForwardConvListParam that = (ForwardConvListParam)o;
        boolean eq = true;
        String thisOrgId = this.getOrgId();
        String thatOrgId = that.getOrgId();
        eq = java.util.Objects.equals(thisOrgId, thatOrgId);
        if (!eq) { return false; }
        boolean thisContainsStore = this.getContainsStore();
        boolean thatContainsStore = that.getContainsStore();
        // A primitive boolean comparison, so this flag is never null.
        eq = thisContainsStore == thatContainsStore;
        if (!eq) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example with OrgId null and ContainsStore true: 31*1+0 = 31, then 31*31+1231 =
        // 2192.
        return Arrays.hashCode(new Object[] {getOrgId(), getContainsStore()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ForwardConvListParam").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("ContainsStore:").append(getContainsStore()).append(",");
        return b.append("}").toString();
    }
}
