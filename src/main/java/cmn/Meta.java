/*
 * Describes one record held in a Go object. It has ten stored fields, among them IDs, a type, a
 * time, a scene, content, a delete flag and an extra string, each reached through a native getter
 * and setter. Three more native methods, getCategoryKey, getDesc and tableName, return strings
 * from the Go side and have no setters. equals and hashCode cover only the ten stored fields, so
 * the three other methods never affect equality.
 */
package cmn;

// Java proxy for a Go-side object; all fields are accessed through native methods.

public final class Meta implements go.Seq.Proxy
{
    static { Cmn.touch(); }
    /**
     * Identifies the Go object in go.Seq's table and is the only Java-side state; it is not part
     * of equals or hashCode.
     */
    private final int refnum;
    @Override public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Creates a new Go object with __New before tracking it, because refnum is unknown until that
     * call returns.
     */
    public Meta() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    private static native int __New();


    /**
     * Wraps an existing Go object by its reference number instead of creating a new one.
     */
    public Meta(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    public final native String getBizId();
    public final native void setBizId(String p0);

    public final native long getBizType();
    public final native void setBizType(long p0);

    public final native long getTime();
    public final native void setTime(long p0);

    public final native String getOrgId();
    public final native void setOrgId(String p0);

    public final native int getScene();
    public final native void setScene(int p0);

    public final native String getConvId();
    public final native void setConvId(String p0);

    public final native String getGroupId();
    public final native void setGroupId(String p0);

    public final native String getContent();
    public final native void setContent(String p0);

    /**
     * The delete flag is compared like any other field, so two records that differ only in this
     * flag are not equal.
     */
    public final native boolean getIsDelete();
    public final native void setIsDelete(boolean p0);

    public final native String getExt();
    public final native void setExt(String p0);

    /**
     * This method, getDesc and tableName are native, have no matching setter and no Java-side
     * field, and appear in none of equals, hashCode or toString.
     */
    public native String getCategoryKey();

    public native String getDesc();

    public native String tableName();

    /**
     * Works through the ten fields in declaration order and stops at the first mismatch. Strings
     * are compared null-safely; bizType, time, scene and isDelete are compared with ==.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Meta)) {
            return false;
        }
        Meta that = (Meta)o;
        Object this_BizId = this.getBizId();
        Object that_BizId = that.getBizId();
        if (this_BizId == null) {
            if (that_BizId != null) {
                return false;
            }
        } else if (!this_BizId.equals(that_BizId)) {
            return false;
        }
        if (!(this.getBizType() == that.getBizType())) {
            return false;
        }
        if (!(this.getTime() == that.getTime())) {
            return false;
        }
        Object this_OrgId = this.getOrgId();
        Object that_OrgId = that.getOrgId();
        if (this_OrgId == null) {
            if (that_OrgId != null) {
                return false;
            }
        } else if (!this_OrgId.equals(that_OrgId)) {
            return false;
        }
        if (!(this.getScene() == that.getScene())) {
            return false;
        }
        Object this_ConvId = this.getConvId();
        Object that_ConvId = that.getConvId();
        if (this_ConvId == null) {
            if (that_ConvId != null) {
                return false;
            }
        } else if (!this_ConvId.equals(that_ConvId)) {
            return false;
        }
        Object this_GroupId = this.getGroupId();
        Object that_GroupId = that.getGroupId();
        if (this_GroupId == null) {
            if (that_GroupId != null) {
                return false;
            }
        } else if (!this_GroupId.equals(that_GroupId)) {
            return false;
        }
        Object this_Content = this.getContent();
        Object that_Content = that.getContent();
        if (this_Content == null) {
            if (that_Content != null) {
                return false;
            }
        } else if (!this_Content.equals(that_Content)) {
            return false;
        }
        if (!(this.getIsDelete() == that.getIsDelete())) {
            return false;
        }
        Object this_Ext = this.getExt();
        Object that_Ext = that.getExt();
        if (this_Ext == null) {
            if (that_Ext != null) {
                return false;
            }
        } else if (!this_Ext.equals(that_Ext)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same ten values as equals, in the same order, so equal records share a hash.
     * Longs add (int)(v ^ (v >>> 32)), booleans 1231 or 1237, and null strings 0. Each value is
     * read from Go at call time, so a setter call changes the hash.
     */
    @Override public int hashCode() {
        java.util.List<Object> tmpHash = new java.util.ArrayList<Object>();
        tmpHash.add(getBizId());
        tmpHash.add(getBizType());
        tmpHash.add(getTime());
        tmpHash.add(getOrgId());
        tmpHash.add(getScene());
        tmpHash.add(getConvId());
        tmpHash.add(getGroupId());
        tmpHash.add(getContent());
        tmpHash.add(getIsDelete());
        tmpHash.add(getExt());
        return java.util.Arrays.hashCode(tmpHash.toArray());
    }

    /**
     * Lists the ten stored fields as Name:value pairs, each followed by a comma, as in
     * Meta{BizId:null,BizType:0,...,Ext:null,}; the three native string methods are not printed.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Meta").append("{");
        b.append("BizId:").append(getBizId()).append(",");
        b.append("BizType:").append(getBizType()).append(",");
        b.append("Time:").append(getTime()).append(",");
        b.append("OrgId:").append(getOrgId()).append(",");
        b.append("Scene:").append(getScene()).append(",");
        b.append("ConvId:").append(getConvId()).append(",");
        b.append("GroupId:").append(getGroupId()).append(",");
        b.append("Content:").append(getContent()).append(",");
        b.append("IsDelete:").append(getIsDelete()).append(",");
        b.append("Ext:").append(getExt()).append(",");
        return b.append("}").toString();
    }
}
