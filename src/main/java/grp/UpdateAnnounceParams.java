/*
 * Holds a group id, an announcement id and new content, the same three values
 * IManager.updateAnnounce takes as separate strings. All three are stored natively behind native
 * accessors, and refnum is the only Java field. The accessors are declared in the order
 * AnnounceId, Content, GroupId, but equals, hashCode and toString all work in the order GroupId,
 * AnnounceId, Content.
 */
package grp;

import go.Seq;

public final class UpdateAnnounceParams implements Seq.Proxy {
    static { Grp.touch(); }
    
    /**
     * Native reference holding the three strings; fixed at construction.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing reference and registers it with Seq.trackGoRef.
     */
    public UpdateAnnounceParams(int ref) {
        refnum = ref;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Creates a fresh native object through __New and tracks it.
     */
    public UpdateAnnounceParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native String getAnnounceId();
    public final native void setAnnounceId(String v);
    
    public final native String getContent();
    public final native void setContent(String v);
    
    public final native String getGroupId();
    public final native void setGroupId(String v);
    
    private static native int __New();
    
    /**
     * Content takes part in equality, so two updates to the same announcement with different text
     * are not equal; nulls match only nulls.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UpdateAnnounceParams)) {
            return false;
        }
        UpdateAnnounceParams that = (UpdateAnnounceParams)o;
        
        java.lang.String thisGroupId = this.getGroupId();
        java.lang.String thatGroupId = that.getGroupId();
        if (thisGroupId == null) {
            if (thatGroupId != null) {
                return false;
            }
        } else if (!thisGroupId.equals(thatGroupId)) {
            return false;
        }
        java.lang.String thisAnnounceId = this.getAnnounceId();
        java.lang.String thatAnnounceId = that.getAnnounceId();
        if (thisAnnounceId == null) {
            if (thatAnnounceId != null) {
                return false;
            }
        } else if (!thisAnnounceId.equals(thatAnnounceId)) {
            return false;
        }
        java.lang.String thisContent = this.getContent();
        java.lang.String thatContent = that.getContent();
        if (thisContent == null) {
            if (thatContent != null) {
                return false;
            }
        } else if (!thisContent.equals(thatContent)) {
            return false;
        }
        return true;
    }
    
    /**
     * Hashes GroupId, AnnounceId and Content in the order equals checks them.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getGroupId(), this.getAnnounceId(), this.getContent()});
    }
    
    /**
     * For example, g1, a1 and hi give UpdateAnnounceParams{GroupId:g1,AnnounceId:a1,Content:hi,};
     * the content is printed in full, so a long text makes a long string.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpdateAnnounceParams").append("{");
        b.append("GroupId:").append(this.getGroupId()).append(",");
        b.append("AnnounceId:").append(this.getAnnounceId()).append(",");
        b.append("Content:").append(this.getContent()).append(",");
        return b.append("}").toString();
    }
}
