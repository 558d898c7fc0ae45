/*
 * Holds a single has-more flag in a native object through go.Seq. equals, hashCode and toString
 * all use that one boolean.
 */
package cmn;

import go.Seq;

// 用户黑名单列表结果

public final class UserBlackListResult implements Seq.Proxy {
    static { Cmn.touch(); }

    
    /**
     * Allocates the native object and registers this proxy with Seq under its number.
     */
    public UserBlackListResult() { __refnum = __New(); Seq.trackGoRef(__refnum, this); }
    
    public UserBlackListResult(int refnum) { __refnum = refnum; Seq.trackGoRef(refnum, this); }

    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof UserBlackListResult)) {
            return false;
        }
        UserBlackListResult that = (UserBlackListResult)o;
        
        if (this.getHasMore() != that.getHasMore()) {
            return false;
         }
        

        return true;
    }

    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, so the result is 31 + 1231 = 1262
        // or 31 + 1237 = 1268.
        return java.util.Arrays.hashCode(new Object[] {getHasMore() });
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UserBlackListResult").append("{");
        
        // Prints as UserBlackListResult{HasMore:true,} or the same with false.
        b.append("HasMore:").append(getHasMore()).append(",");
        
        return b.append("}").toString();
    }

    private final int __refnum;

    public final int incRefnum() { Seq.incGoRef(__refnum, this); return __refnum; }

    private static native int __New();

    public final native boolean getHasMore();
    public final native void setHasMore(boolean v);
    // getHasMore 是否有更多
}
