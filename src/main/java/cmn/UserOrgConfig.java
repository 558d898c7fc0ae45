/*
 * Java proxy for a Go object holding one boolean setting, with the same go.Seq reference tracking
 * as the other cmn proxies. hashCode, equals and toString read that flag through the native getter
 * on every call.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class UserOrgConfig implements Seq.Proxy {
    static {
        cmn.Cmn.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public UserOrgConfig(final int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    public UserOrgConfig() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    public final native boolean getRobotReply();
    public final native void setRobotReply(boolean robotReply);
    
    /**
     * Hashes the single boxed flag: true gives 31 + 1231 = 1262, and false gives 31 + 1237 = 1268.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getRobotReply()});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UserOrgConfig").append("{");
        // Produces UserOrgConfig{RobotReply:true,} or UserOrgConfig{RobotReply:false,}, keeping
        // the trailing comma.
        b.append("RobotReply:").append(getRobotReply()).append(",");
        return b.append("}").toString();
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UserOrgConfig)) {
            return false;
        }
        UserOrgConfig that = (UserOrgConfig)o;
        if (getRobotReply() != that.getRobotReply()) {
            return false;
        }
        return true;
    }
    
}
