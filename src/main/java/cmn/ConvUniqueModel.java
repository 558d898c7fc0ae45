/*
 * Java handle onto a Go-side record of four stored fields: OrgId, Scene, GroupID and
 * ConversationID. The values live in Go behind native accessors. Java-side equals and hashCode use
 * those four fields. The other native methods (desc, equalTo, fillGroupId, getUniqueId and the
 * is*Conv checks) run in Go on the same record and are not part of equals, hashCode or toString.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class ConvUniqueModel implements Seq.Proxy {
    static { Cmn.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public ConvUniqueModel(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ConvUniqueModel() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ConvUniqueModel)) {
            return false;
        }
        ConvUniqueModel that = (ConvUniqueModel)o;
        // Null-aware string comparison in which two nulls match. Scene is an int compared with ==.
        boolean b0 = (this.getOrgId()==null) ? (that.getOrgId()==null) : this.getOrgId().equals(that.getOrgId());
        if (!b0) return false;
        boolean b1 = this.getScene()==that.getScene();
        if (!b1) return false;
        boolean b2 = (this.getGroupID()==null) ? (that.getGroupID()==null) : this.getGroupID().equals(that.getGroupID());
        if (!b2) return false;
        boolean b3 = (this.getConversationID()==null) ? (that.getConversationID()==null) : this.getConversationID().equals(that.getConversationID());
        if (!b3) return false;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getOrgId(), getScene(), getGroupID(), getConversationID()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ConvUniqueModel").append("{");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("Scene:").append(getScene()).append(",");
        b.append("GroupID:").append(getGroupID()).append(",");
        b.append("ConversationID:").append(getConversationID()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
    
    /**
     * Native and computed in Go, separate from toString, which prints the four stored fields.
     */
    public native String desc();
    
    /**
     * Comparison performed in Go, independent of the Java equals above, which checks the four
     * stored fields one by one.
     */
    public native boolean equalTo(ConvUniqueModel other);
    
    /**
     * Runs in Go on this record. Any field it sets is visible through the getters and affects
     * equals and hashCode straight away.
     */
    public native void fillGroupId();
    
    public final native String getConversationID();
    public final native void setConversationID(String v);
    
    public final native String getGroupID();
    public final native void setGroupID(String v);
    
    public final native String getOrgId();
    public final native void setOrgId(String v);
    
    public final native int getScene();
    public final native void setScene(int v);
    
    /**
     * Derived in Go with no setter, and not used by equals or hashCode.
     */
    public native String getUniqueId();
    
    /**
     * Native predicate with no stored field behind it. It and the four similar checks below are
     * excluded from equality.
     */
    public native boolean isCustomConv();
    
    public native boolean isFAQConv();
    
    public native boolean isSecretaryConv();
    
    public native boolean isStoreConv();
    
    public native boolean isSystemConv();
    
}
