/*
 * NoticeSwitch holds a single boolean that lives on the native side behind a reference number, and
 * getValue and setValue read and write it there. equals, hashCode and toString all read the
 * current value on each call, so their results change after setValue.
 */
package usr;

import go.Seq;

import java.util.Arrays;

public final class NoticeSwitch implements Seq.Proxy {
    private final int refnum;

    static { Usr.touch(); }

    /**
     * Allocates a fresh native object through __New and registers its number with Seq.
     */
    public NoticeSwitch() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Wraps a number that already exists rather than allocating a new object.
     */
    public NoticeSwitch(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NoticeSwitch)) {
            return false;
        }
        NoticeSwitch that = (NoticeSwitch)o;
        // Two switches are equal when both values read true or both read false, whatever their
        // reference numbers.
        return this.getValue()==that.getValue();
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {this.getValue()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NoticeSwitch").append("{");
        b.append("Value:").append(this.getValue()).append(",");
        return b.append("}").toString();
    }

    private static native int __New();

    public final native boolean getValue();
    public final native void setValue(boolean v);
}
