/*
 * Holds one local file path in a native object through go.Seq. It compares, hashes and prints by
 * that path alone.
 */
package cmn;

import go.Seq;

// 更新群头像

public final class UpdateAvatarOption implements Seq.Proxy {
    static { Cmn.touch(); }

    
    /**
     * Allocates the native object and registers this proxy with Seq under its number.
     */
    public UpdateAvatarOption() { __refnum = __New(); Seq.trackGoRef(__refnum, this); }
    
    public UpdateAvatarOption(int refnum) { __refnum = refnum; Seq.trackGoRef(refnum, this); }

    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof UpdateAvatarOption)) {
            return false;
        }
        UpdateAvatarOption that = (UpdateAvatarOption)o;
        
        // Paths are compared as exact strings, so two spellings of the same file, such as with and
        // without a trailing separator, are unequal.
        String thisLocalPath = this.getLocalPath();
        String thatLocalPath = that.getLocalPath();
        if (thisLocalPath == null) {
            if (thatLocalPath != null) {
                return false;
            }
         } else if (!thisLocalPath.equals(thatLocalPath)) {
            return false;
         }
        

        return true;
    }

    public int hashCode() {
        // The hash is 31 plus the path's hash, so a null path gives 31.
        return java.util.Arrays.hashCode(new Object[] {getLocalPath() });
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UpdateAvatarOption").append("{");
        
        // A null path prints as LocalPath:null.
        b.append("LocalPath:").append(getLocalPath()).append(",");
        
        return b.append("}").toString();
    }

    private final int __refnum;

    public final int incRefnum() { Seq.incGoRef(__refnum, this); return __refnum; }

    private static native int __New();

    public final native String getLocalPath();
    public final native void setLocalPath(String v);
    // getLocalPath 本地路径
}
