/*
 * Describes one URL entry: a numeric index, a name, the URL, long jump and tail type codes, a
 * NotAutoLogin flag and a free-form extra string. All seven fields are stored natively and read
 * and written through getters and setters. equals checks them in declaration order, compares the
 * long and boolean fields with != and compares the strings null-safely. hashCode combines the same
 * seven values.
 */
package cet;

import go.Seq;

/**
 * url数据结构
 */
public final class UrlModel implements Seq.Proxy {
    static {
        Cet.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public UrlModel(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates a fresh native entry through __New rather than adopting a reference number the
     * caller already holds.
     */
    public UrlModel() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native long getIndex();
    public final native void setIndex(long v);

    public final native String getName();
    public final native void setName(String v);

    public final native String getUrl();
    public final native void setUrl(String v);

    /**
     * The jump and tail types are plain longs. Cet declares JUMPTYPE_ and URL_TAIL_ constants of
     * the same type, but nothing here limits the values to them.
     */
    public final native long getJumpType();
    public final native void setJumpType(long v);

    public final native long getTailType();
    public final native void setTailType(long v);

    public final native boolean getNotAutoLogin();
    public final native void setNotAutoLogin(boolean v);

    public final native String getExtra(); // 扩充信息
    public final native void setExtra(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UrlModel)) {
            return false;
        }
        UrlModel that = (UrlModel)o;
        // The index is compared first, so entries with different indexes return false before any
        // string is read.
        if (this.getIndex() != that.getIndex()) {
            return false;
        }
        if (this.getName() == null) {
            if (that.getName() != null) {
                return false;
            }
        } else if (!this.getName().equals(that.getName())) {
            return false;
        }
        if (this.getUrl() == null) {
            if (that.getUrl() != null) {
                return false;
            }
        } else if (!this.getUrl().equals(that.getUrl())) {
            return false;
        }
        if (this.getJumpType() != that.getJumpType()) {
            return false;
        }
        if (this.getTailType() != that.getTailType()) {
            return false;
        }
        if (this.getNotAutoLogin() != that.getNotAutoLogin()) {
            return false;
        }
        if (this.getExtra() == null) {
            if (that.getExtra() != null) {
                return false;
            }
        } else if (!this.getExtra().equals(that.getExtra())) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // The long and boolean values are autoboxed into the array, and null strings add 0 to the
        // hash, so an entry with every string unset still hashes without error.
        return java.util.Arrays.hashCode(new Object[] {getIndex(), getName(), getUrl(), getJumpType(), getTailType(), getNotAutoLogin(), getExtra()});
    }

    /**
     * Each field is followed by a comma, the last one included, so the output ends with ,} for
     * example Extra:null,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UrlModel").append("{");
        b.append("Index:").append(getIndex()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Url:").append(getUrl()).append(",");
        b.append("JumpType:").append(getJumpType()).append(",");
        b.append("TailType:").append(getTailType()).append(",");
        b.append("NotAutoLogin:").append(getNotAutoLogin()).append(",");
        b.append("Extra:").append(getExtra()).append(",");
        return b.append("}").toString();
    }
}
