/*
 * Gives Java a handle on a user record that lives in Go. The Java object keeps only an integer
 * reference number, and every field read or write is a native call through the go.Seq bridge.
 * Construction either wraps an existing reference or asks native code for a fresh object. Both
 * paths register the proxy with Seq, so the Go reference can be released once the proxy is garbage
 * collected. hashCode, equals and toString are all built from the getters, so they reflect the Go
 * object's field values at the moment of the call.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

public final class UserInfo implements Seq.Proxy {
    static {
        // Calling a static method of cmn.Cmn forces that class to initialize before any
        // constructor or native method of UserInfo runs, so its setup happens before the first
        // crossing into Go.
        cmn.Cmn.touch();
    }
    
    /**
     * Identifier of the Go-side object. It never changes, so one proxy always refers to the same
     * Go value, and every native accessor acts on it.
     */
    private final int refnum;
    
    /**
     * Raises the Go-side count for this reference and hands the number back. The bridge uses this
     * when the proxy is passed into Go, so the object is not released while Go still holds it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an object that already exists in Go under the given number; no new Go value is
     * created. The caller must supply a number the bridge actually issued.
     */
    public UserInfo(final int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Creates a fresh Go-side object and returns its reference number; only the no-argument
     * constructor calls it.
     */
    private static native int __New();
    /**
     * Allocates a new Go object through __New, then registers it exactly as the wrapping
     * constructor does, so both paths end with a tracked reference.
     */
    public UserInfo() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Text produced on the Go side, separate from toString below, which is assembled in Java from
     * the getters.
     */
    public native String debugString();
    
    /**
     * Each getter and setter below reads or writes one field of the Go object directly. Nothing is
     * cached in Java, so a set is visible through any proxy holding the same reference.
     */
    public final native String getAreaCode();
    public final native void setAreaCode(String areaCode);
    
    public final native String getAvatar();
    public final native void setAvatar(String avatar);
    
    public final native String getCollectionPrivateKey();
    public final native void setCollectionPrivateKey(String collectionPrivateKey);
    
    public final native String getCollectionPublicKey();
    public final native void setCollectionPublicKey(String collectionPublicKey);
    
    public final native String getDeviceId();
    public final native void setDeviceId(String deviceId);
    
    public final native int getEncryptMode();
    public final native void setEncryptMode(int encryptMode);
    
    public final native boolean getHasPassword();
    public final native void setHasPassword(boolean hasPassword);
    
    public final native int getKeyStatus();
    public final native void setKeyStatus(int keyStatus);
    
    public final native boolean getNeedSms();
    public final native void setNeedSms(boolean needSms);
    
    public final native String getPhoneNo();
    public final native void setPhoneNo(String phoneNo);
    
    public final native String getPrivateKey();
    public final native void setPrivateKey(String privateKey);
    
    public final native String getPublicKey();
    public final native void setPublicKey(String publicKey);
    
    public final native long getResetTime();
    public final native void setResetTime(long resetTime);
    
    public final native String getToken();
    public final native void setToken(String token);
    
    public final native String getUserId();
    public final native void setUserId(String userId);
    
    public final native String getUserNick();
    public final native void setUserNick(String userNick);
    
    public final native String getUserNo();
    public final native void setUserNo(String userNo);
    
    /**
     * Hashes 17 values in a fixed order, boxing the booleans, ints and long. Because the values
     * come live from the Go object, the hash changes after any setter, so a UserInfo must not be
     * mutated while it is a key in a hash-based collection.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getAvatar(), getUserNick(), getUserNo(), getUserId(), getToken(), getPhoneNo(), getPublicKey(), getPrivateKey(), getHasPassword(), getDeviceId(), getAreaCode(), getNeedSms(), getEncryptMode(), getKeyStatus(), getResetTime(), getCollectionPublicKey(), getCollectionPrivateKey()});
    }
    /**
     * Builds Name:value pairs for the same 17 fields. A null string prints as null, and every
     * pair, the last included, is followed by a comma, so the result always ends with ",}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UserInfo").append("{");
        b.append("Avatar:").append(getAvatar()).append(",");
        b.append("UserNick:").append(getUserNick()).append(",");
        b.append("UserNo:").append(getUserNo()).append(",");
        b.append("UserId:").append(getUserId()).append(",");
        b.append("Token:").append(getToken()).append(",");
        b.append("PhoneNo:").append(getPhoneNo()).append(",");
        b.append("PublicKey:").append(getPublicKey()).append(",");
        b.append("PrivateKey:").append(getPrivateKey()).append(",");
        b.append("HasPassword:").append(getHasPassword()).append(",");
        b.append("DeviceId:").append(getDeviceId()).append(",");
        b.append("AreaCode:").append(getAreaCode()).append(",");
        b.append("NeedSms:").append(getNeedSms()).append(",");
        b.append("EncryptMode:").append(getEncryptMode()).append(",");
        b.append("KeyStatus:").append(getKeyStatus()).append(",");
        b.append("ResetTime:").append(getResetTime()).append(",");
        b.append("CollectionPublicKey:").append(getCollectionPublicKey()).append(",");
        b.append("CollectionPrivateKey:").append(getCollectionPrivateKey()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Equality is by field values, not by reference number: proxies for two different Go objects
     * are equal when all 17 fields match, which keeps equals consistent with hashCode. It returns
     * at the first mismatch, so the later getters are not called.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UserInfo)) {
            return false;
        }
        UserInfo that = (UserInfo)o;
        {
            // String fields are compared null-safely: both null counts as equal, exactly one null
            // does not, and otherwise String.equals decides.
            String thiz = getAvatar();
            String other = that.getAvatar();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getUserNick();
            String other = that.getUserNick();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getUserNo();
            String other = that.getUserNo();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getUserId();
            String other = that.getUserId();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getToken();
            String other = that.getToken();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getPhoneNo();
            String other = that.getPhoneNo();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getPublicKey();
            String other = that.getPublicKey();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getPrivateKey();
            String other = that.getPrivateKey();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        // Primitive fields (the two booleans, the two ints and the long) are compared directly
        // with !=.
        if (getHasPassword() != that.getHasPassword()) {
            return false;
        }
        {
            String thiz = getDeviceId();
            String other = that.getDeviceId();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getAreaCode();
            String other = that.getAreaCode();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        if (getNeedSms() != that.getNeedSms()) {
            return false;
        }
        if (getEncryptMode() != that.getEncryptMode()) {
            return false;
        }
        if (getKeyStatus() != that.getKeyStatus()) {
            return false;
        }
        if (getResetTime() != that.getResetTime()) {
            return false;
        }
        {
            String thiz = getCollectionPublicKey();
            String other = that.getCollectionPublicKey();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        {
            String thiz = getCollectionPrivateKey();
            String other = that.getCollectionPrivateKey();
            if (thiz == null) {
                if (other != null) {
                    return false;
                }
            } else if (!thiz.equals(other)) {
                return false;
            }
        }
        // Reached only when every field checked above matched.
        return true;
    }
    
}
