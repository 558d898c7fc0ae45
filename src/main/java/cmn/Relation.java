/*
 * Wraps a Go object that links two string identifiers, SID and RID, through a short Type, all kept
 * in Go behind the refnum handle. Equality, hashing and the text form use all three values in the
 * order SID, Type, RID.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class Relation implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum; 
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public Relation(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Relation() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Relation)) {
            return false;
        }
        Relation that = (Relation)o;
        String thisSID = this.getSID();
        String thatSID = that.getSID();
        if (thisSID == null) {
            if (thatSID != null) {
                return false;
            }
        } else if (!thisSID.equals(thatSID)) {
            return false;
        }
        // getType returns a short, and != widens both sides to int, so it compares exact numeric
        // values.
        if (this.getType() != that.getType()) {
            return false;
        }
        String thisRID = this.getRID();
        String thatRID = that.getRID();
        if (thisRID == null) {
            if (thatRID != null) {
                return false;
            }
        } else if (!thisRID.equals(thatRID)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The short Type is boxed to Short, whose hash is its value, so Type 3 contributes 3.
        return Arrays.hashCode(new Object[] {this.getSID(), this.getType(), this.getRID()});
    }
    
    /**
     * SID a, Type 1 and RID b print as Relation{SID:a,Type:1,RID:b,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Relation").append("{");
        b.append("SID:").append(getSID()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("RID:").append(getRID()).append(",");
        return b.append("}").toString();
    }
    
    public final native String getSID();
    public final native void setSID(String v);
    /**
     * Type is a 16-bit short, so setType takes only -32768 to 32767.
     */
    public final native short getType();
    public final native void setType(short v);
    public final native String getRID();
    public final native void setRID(String v);
}
