/*
 * Holds a group id and an update JSON string for IManager.setControlInfo, so several controls can
 * change in one call. The JSON is kept as an opaque String, and nothing here parses or checks it.
 * Both values sit in native storage behind native accessors, and refnum is the only Java field.
 */
package grp;

import go.Seq;

public final class SetGroupControlMapParams implements Seq.Proxy {
    static { Grp.touch(); }
    
    /**
     * Reference to the native object that holds both strings.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing reference and registers it with Seq.trackGoRef.
     */
    public SetGroupControlMapParams(int ref) {
        refnum = ref;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Creates a new native object through __New and tracks it in the same way.
     */
    public SetGroupControlMapParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    public final native String getUpdateJson();
    public final native void setUpdateJson(String v);
    
    private static native int __New();
    
    /**
     * The JSON is compared as an exact string, so the same settings written with different spacing
     * or key order are not equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SetGroupControlMapParams)) {
            return false;
        }
        SetGroupControlMapParams that = (SetGroupControlMapParams)o;
        
        java.lang.String thisGroupId = this.getGroupId();
        java.lang.String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        java.lang.String thisUpdateJson = this.getUpdateJson();
        java.lang.String thatUpdateJson = that.getUpdateJson();
        if (thisUpdateJson == null) {
            if (thatUpdateJson != null) {
                return false;
            }
        } else if (!thisUpdateJson.equals(thatUpdateJson)) {
            return false;
        }
        return true;
    }
    
    /**
     * Uses the same two fields as equals, so objects that compare equal hash alike.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getGroupId(), this.getUpdateJson()});
    }
    
    /**
     * For example, GroupId g1 and UpdateJson {} print as
     * SetGroupControlMapParams{GroupId:g1,UpdateJson:{},}; the JSON is inserted verbatim, without
     * escaping.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SetGroupControlMapParams").append("{");
        b.append("GroupId:").append(this.getGroupId()).append(",");
        b.append("UpdateJson:").append(this.getUpdateJson()).append(",");
        return b.append("}").toString();
    }
}
