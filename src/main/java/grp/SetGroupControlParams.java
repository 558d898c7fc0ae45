/*
 * Holds a group id and a single String value for one group control, the same pair that IManager's
 * set...Control methods take as separate arguments. Both values are stored natively and reached
 * through native accessors, and the Java object carries only refnum. equals, hashCode and toString
 * read the live values on each call.
 */
package grp;

import go.Seq;

public final class SetGroupControlParams implements Seq.Proxy {
    static { Grp.touch(); }
    
    /**
     * Native reference behind this proxy; final for the object's lifetime.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing reference and registers it with Seq so the native object outlives no Java
     * handle it still needs.
     */
    public SetGroupControlParams(int ref) {
        refnum = ref;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Builds a fresh native object with __New and tracks it.
     */
    public SetGroupControlParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    public final native String getValue();
    public final native void setValue(String v);
    
    private static native int __New();
    
    /**
     * GroupId is checked first, then Value; two nulls match, and a null never matches a non-null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SetGroupControlParams)) {
            return false;
        }
        SetGroupControlParams that = (SetGroupControlParams)o;
        
        java.lang.String thisGroupId = this.getGroupId();
        java.lang.String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        java.lang.String thisValue = this.getValue();
        java.lang.String thatValue = that.getValue();
        if (thisValue == null) {
            if (thatValue != null) {
                return false;
            }
        } else if (!thisValue.equals(thatValue)) {
            return false;
        }
        return true;
    }
    
    /**
     * Arrays.hashCode over GroupId and Value, the same fields equals uses.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getGroupId(), this.getValue()});
    }
    
    /**
     * For example, GroupId g4 and Value 1 give SetGroupControlParams{GroupId:g4,Value:1,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SetGroupControlParams").append("{");
        b.append("GroupId:").append(this.getGroupId()).append(",");
        b.append("Value:").append(this.getValue()).append(",");
        return b.append("}").toString();
    }
}
