/*
 * Holds the parameters of a clean request as a Java handle onto a Go-side object: org ID, scene,
 * user ID, group ID and a string-typed local flag. The instance stores only an integer reference
 * number, and every getter and setter is a native call on the Go object, so nothing is cached in
 * Java. Constructors register the handle with Seq, and loading the class first touches Evmetix so
 * package setup runs before any native call.
 */
package evmetix;

import go.Seq;

/**
 * 清扫参数
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class CleanParam implements Seq.Proxy {
    static {
        // Calling Evmetix.touch forces Evmetix to load, which runs its static block (Seq.touch,
        // then _init) before any native method here can run.
        Evmetix.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        // The Go-side reference is raised before the number is handed out, so the Go object stays
        // alive while the receiver holds that number.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public CleanParam(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public CleanParam() {
        // __New creates a fresh Go object and returns its number, which is then tracked the same
        // way as a wrapped one.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    // C2C时为空
    public final native String getOrgID();

    public final native void setOrgID(String v);

    public final native int getScene();

    public final native void setScene(int v);

    public final native String getUserID();

    public final native void setUserID(String v);

    public final native String getGroupID();

    public final native void setGroupID(String v);

    // "true",没有则为false
    public final native String getIsLocal();

    public final native void setIsLocal(String v);

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Each getter is a native call made at print time, and every field is followed by a comma,
        // e.g. CleanParam{OrgID:o1,Scene:2,UserID:u1,GroupID:g1,IsLocal:true,}.
        b.append("CleanParam").append("{");
        b.append("OrgID:").append(getOrgID()).append(",");
        b.append("Scene:").append(getScene()).append(",");
        b.append("UserID:").append(getUserID()).append(",");
        b.append("GroupID:").append(getGroupID()).append(",");
        b.append("IsLocal:").append(getIsLocal()).append(",");
        return b.append("}").toString();
    }

    @Override
    public int hashCode() {
        // Fields are hashed in the order equals compares them, so equal handles hash alike; a
        // setter call after insertion into a hash-based collection changes the hash.
        return java.util.Arrays.hashCode(new Object[]{
                getOrgID(),
                getScene(),
                getUserID(),
                getGroupID(),
                getIsLocal()
        });
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by field values, not reference numbers, so two handles to different Go
        // objects with the same five fields are equal.
        if (o == null || !(o instanceof CleanParam)) {
            return false;
        }
        CleanParam proxy = (CleanParam) o;
        String orgID = getOrgID();
        String otherOrgID = proxy.getOrgID();
        if (orgID == null ? otherOrgID != null : !orgID.equals(otherOrgID)) {
            return false;
        }
        int scene = getScene();
        int otherScene = proxy.getScene();
        if (scene != otherScene) {
            return false;
        }
        String userID = getUserID();
        String otherUserID = proxy.getUserID();
        if (userID == null ? otherUserID != null : !userID.equals(otherUserID)) {
            return false;
        }
        String groupID = getGroupID();
        String otherGroupID = proxy.getGroupID();
        if (groupID == null ? otherGroupID != null : !groupID.equals(otherGroupID)) {
            return false;
        }
        String isLocal = getIsLocal();
        String otherIsLocal = proxy.getIsLocal();
        return isLocal == null ? otherIsLocal == null : isLocal.equals(otherIsLocal);
    }
}
