/*
 * Java handle onto a Go-side product record whose eleven fields live only in Go and are read and
 * written through native getters and setters. The object holds just a reference number. Each
 * constructor registers that number with go.Seq so the Go value lives as long as this handle.
 * equals, hashCode and toString all read the same eleven getters, one native call per field, so
 * they reflect the Go value at the moment of the call.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

/**
 * 商品信息
 */
public final class BuyResource implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Identifies the Go record behind this handle and never changes after construction.
     */
    private final int refnum;
    
    /**
     * Used when the handle is passed to Go: adds a Go-side reference for refnum so the record
     * stays alive while Go holds it, then returns the number to send.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a Go record that already exists under refnum instead of creating a new one.
     */
    public BuyResource(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go record through __New, then tracks it like the wrapping constructor does.
     */
    public BuyResource() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof BuyResource)) {
            return false;
        }
        BuyResource that = (BuyResource)o;
        // Fields are checked in order and the first mismatch returns false, so later getters are
        // not called. Numbers use ==, and strings use a null-aware equals under which two nulls
        // match.
        boolean b0 = this.getType()==that.getType();
        if (!b0) return false;
        boolean b1 = (this.getResourceId()==null) ? (that.getResourceId()==null) : this.getResourceId().equals(that.getResourceId());
        if (!b1) return false;
        boolean b2 = (this.getName()==null) ? (that.getName()==null) : this.getName().equals(that.getName());
        if (!b2) return false;
        boolean b3 = (this.getDesc()==null) ? (that.getDesc()==null) : this.getDesc().equals(that.getDesc());
        if (!b3) return false;
        boolean b4 = this.getProductType()==that.getProductType();
        if (!b4) return false;
        boolean b5 = this.getOwnerCnt()==that.getOwnerCnt();
        if (!b5) return false;
        boolean b6 = this.getManagerCnt()==that.getManagerCnt();
        if (!b6) return false;
        boolean b7 = this.getMemberCnt()==that.getMemberCnt();
        if (!b7) return false;
        boolean b8 = this.getSpace()==that.getSpace();
        if (!b8) return false;
        boolean b9 = this.getStartTime()==that.getStartTime();
        if (!b9) return false;
        boolean b10 = this.getExpireTime()==that.getExpireTime();
        if (!b10) return false;
        return true;
    }
    
    /**
     * Hashes the same eleven values equals compares, so equal handles get equal hashes. Any setter
     * call changes the result.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getType(), getResourceId(), getName(), getDesc(), getProductType(), getOwnerCnt(), getManagerCnt(), getMemberCnt(), getSpace(), getStartTime(), getExpireTime()});
    }
    
    /**
     * Output looks like BuyResource{Type:1,...,ExpireTime:0,}, with a comma after the last field
     * and null printed for a missing string.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BuyResource").append("{");
        b.append("Type:").append(getType()).append(",");
        b.append("ResourceId:").append(getResourceId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Desc:").append(getDesc()).append(",");
        b.append("ProductType:").append(getProductType()).append(",");
        b.append("OwnerCnt:").append(getOwnerCnt()).append(",");
        b.append("ManagerCnt:").append(getManagerCnt()).append(",");
        b.append("MemberCnt:").append(getMemberCnt()).append(",");
        b.append("Space:").append(getSpace()).append(",");
        b.append("StartTime:").append(getStartTime()).append(",");
        b.append("ExpireTime:").append(getExpireTime()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
    
    public final native int getType();
    public final native void setType(int v);
    
    public final native String getResourceId();
    public final native void setResourceId(String v);
    
    public final native String getName();
    public final native void setName(String v);
    
    public final native String getDesc();
    public final native void setDesc(String v);
    
    public final native int getProductType();
    public final native void setProductType(int v);
    
    public final native int getOwnerCnt();
    public final native void setOwnerCnt(int v);
    
    public final native int getManagerCnt();
    public final native void setManagerCnt(int v);
    
    public final native int getMemberCnt();
    public final native void setMemberCnt(int v);
    
    public final native int getSpace();
    public final native void setSpace(int v);
    
    public final native long getStartTime();
    public final native void setStartTime(long v);
    
    public final native long getExpireTime();
    public final native void setExpireTime(long v);
    
}
