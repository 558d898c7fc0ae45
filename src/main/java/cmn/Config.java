/*
 * Java handle onto a Go-side configuration record holding nineteen stored fields: fifteen strings
 * and four ints (Loglevel, BuildType, TimeZoneOffset, EnvType). Every value stays in Go and is
 * read or written through native accessors, so a setter call is visible through the getters at
 * once. equals, hashCode and toString are built only from these nineteen stored fields. The three
 * extra native methods that have no setter, getFullSdkVersion, getMtInfo and getPlatformLowerStr,
 * are left out of all three.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class Config implements Seq.Proxy {
    static { Cmn.touch(); }
    
    /**
     * Number of the Go record this handle stands for. Equality ignores it, so two handles with
     * different numbers are equal when all nineteen fields match.
     */
    private final int refnum;
    
    /**
     * Called when the handle is passed into Go: raises the Go-side count for refnum so the record
     * outlives the call, then returns the number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go record; no new Go value is created.
     */
    public Config(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a fresh Go record through __New and registers it, so the Go side can release it once
     * this handle is gone.
     */
    public Config() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Config)) {
            return false;
        }
        Config that = (Config)o;
        // Each string pair is compared null-aware: two nulls match, and one null against a value
        // does not. The first mismatch returns false, so the remaining getters are never called.
        boolean b0 = (this.getBasePath()==null) ? (that.getBasePath()==null) : this.getBasePath().equals(that.getBasePath());
        if (!b0) return false;
        boolean b1 = (this.getPlatform()==null) ? (that.getPlatform()==null) : this.getPlatform().equals(that.getPlatform());
        if (!b1) return false;
        boolean b2 = (this.getDeviceID()==null) ? (that.getDeviceID()==null) : this.getDeviceID().equals(that.getDeviceID());
        if (!b2) return false;
        boolean b3 = (this.getDeviceName()==null) ? (that.getDeviceName()==null) : this.getDeviceName().equals(that.getDeviceName());
        if (!b3) return false;
        boolean b4 = (this.getDeviceModel()==null) ? (that.getDeviceModel()==null) : this.getDeviceModel().equals(that.getDeviceModel());
        if (!b4) return false;
        boolean b5 = (this.getAppVersion()==null) ? (that.getAppVersion()==null) : this.getAppVersion().equals(that.getAppVersion());
        if (!b5) return false;
        boolean b6 = (this.getSystemVersion()==null) ? (that.getSystemVersion()==null) : this.getSystemVersion().equals(that.getSystemVersion());
        if (!b6) return false;
        boolean b7 = (this.getMqttServer()==null) ? (that.getMqttServer()==null) : this.getMqttServer().equals(that.getMqttServer());
        if (!b7) return false;
        // Int fields are compared with == in the same chain, mixed in with the strings in
        // declaration order.
        boolean b8 = this.getLoglevel()==that.getLoglevel();
        if (!b8) return false;
        boolean b9 = (this.getCrtDir()==null) ? (that.getCrtDir()==null) : this.getCrtDir().equals(that.getCrtDir());
        if (!b9) return false;
        boolean b10 = (this.getLibDir()==null) ? (that.getLibDir()==null) : this.getLibDir().equals(that.getLibDir());
        if (!b10) return false;
        boolean b11 = this.getBuildType()==that.getBuildType();
        if (!b11) return false;
        boolean b12 = (this.getLanguage()==null) ? (that.getLanguage()==null) : this.getLanguage().equals(that.getLanguage());
        if (!b12) return false;
        boolean b13 = (this.getCrashId()==null) ? (that.getCrashId()==null) : this.getCrashId().equals(that.getCrashId());
        if (!b13) return false;
        boolean b14 = (this.getReachableHost()==null) ? (that.getReachableHost()==null) : this.getReachableHost().equals(that.getReachableHost());
        if (!b14) return false;
        boolean b15 = this.getTimeZoneOffset()==that.getTimeZoneOffset();
        if (!b15) return false;
        boolean b16 = this.getEnvType()==that.getEnvType();
        if (!b16) return false;
        boolean b17 = (this.getArch()==null) ? (that.getArch()==null) : this.getArch().equals(that.getArch());
        if (!b17) return false;
        boolean b18 = (this.getMt()==null) ? (that.getMt()==null) : this.getMt().equals(that.getMt());
        if (!b18) return false;
        // Reaching this line means all nineteen fields matched, from BasePath through Mt.
        return true;
    }
    
    /**
     * Boxes the nineteen fields in the order equals checks them, which keeps hashes equal for
     * equal handles. Changing any field through a setter changes the hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getBasePath(), getPlatform(), getDeviceID(), getDeviceName(), getDeviceModel(), getAppVersion(), getSystemVersion(), getMqttServer(), getLoglevel(), getCrtDir(), getLibDir(), getBuildType(), getLanguage(), getCrashId(), getReachableHost(), getTimeZoneOffset(), getEnvType(), getArch(), getMt()});
    }
    
    /**
     * Produces Config{BasePath:...,Platform:...,...,Mt:...,} with a comma after every entry,
     * including the last.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Config").append("{");
        b.append("BasePath:").append(getBasePath()).append(",");
        b.append("Platform:").append(getPlatform()).append(",");
        b.append("DeviceID:").append(getDeviceID()).append(",");
        b.append("DeviceName:").append(getDeviceName()).append(",");
        b.append("DeviceModel:").append(getDeviceModel()).append(",");
        b.append("AppVersion:").append(getAppVersion()).append(",");
        b.append("SystemVersion:").append(getSystemVersion()).append(",");
        b.append("MqttServer:").append(getMqttServer()).append(",");
        b.append("Loglevel:").append(getLoglevel()).append(",");
        b.append("CrtDir:").append(getCrtDir()).append(",");
        b.append("LibDir:").append(getLibDir()).append(",");
        b.append("BuildType:").append(getBuildType()).append(",");
        b.append("Language:").append(getLanguage()).append(",");
        b.append("CrashId:").append(getCrashId()).append(",");
        b.append("ReachableHost:").append(getReachableHost()).append(",");
        b.append("TimeZoneOffset:").append(getTimeZoneOffset()).append(",");
        b.append("EnvType:").append(getEnvType()).append(",");
        b.append("Arch:").append(getArch()).append(",");
        b.append("Mt:").append(getMt()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Allocates a new record on the Go side and returns its reference number.
     */
    private static native int __New();
    
    public final native String getBasePath();
    public final native void setBasePath(String v);
    
    public final native String getPlatform();
    public final native void setPlatform(String v);
    
    public final native String getDeviceID();
    public final native void setDeviceID(String v);
    
    public final native String getDeviceName();
    public final native void setDeviceName(String v);
    
    public final native String getDeviceModel();
    public final native void setDeviceModel(String v);
    
    public final native String getAppVersion();
    public final native void setAppVersion(String v);
    
    public final native String getSystemVersion();
    public final native void setSystemVersion(String v);
    
    public final native String getMqttServer();
    public final native void setMqttServer(String v);
    
    public final native int getLoglevel();
    public final native void setLoglevel(int v);
    
    public final native String getCrtDir();
    public final native void setCrtDir(String v);
    
    public final native String getLibDir();
    public final native void setLibDir(String v);
    
    public final native int getBuildType();
    public final native void setBuildType(int v);
    
    public final native String getLanguage();
    public final native void setLanguage(String v);
    
    public final native String getCrashId();
    public final native void setCrashId(String v);
    
    public final native String getReachableHost();
    public final native void setReachableHost(String v);
    
    public final native int getTimeZoneOffset();
    public final native void setTimeZoneOffset(int v);
    
    public final native int getEnvType();
    public final native void setEnvType(int v);
    
    public final native String getArch();
    public final native void setArch(String v);
    
    /**
     * Computed in Go with no matching setter. It is not part of equals, hashCode or toString.
     */
    public native String getFullSdkVersion();
    
    /**
     * Another Go-computed value, also outside equals, hashCode and toString.
     */
    public native String getMtInfo();
    
    /**
     * Computed in Go from the record, and not stored as a separate field here.
     */
    public native String getPlatformLowerStr();
    
    /**
     * Unlike the three computed methods above, Mt is a stored field with a setter and is compared,
     * hashed and printed last.
     */
    public final native String getMt();
    public final native void setMt(String v);
    
}
