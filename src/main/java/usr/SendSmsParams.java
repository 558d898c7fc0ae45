/*
 * SendSmsParams carries an area code, a phone number and a validate string, and
 * Manager.sendSmsCode accepts it. Each value is stored natively and read through the getters.
 * equals, hashCode and toString each read all three fields on every call.
 */
package usr;

import go.Seq;

import java.util.Arrays;

public final class SendSmsParams implements Seq.Proxy {
    private final int refnum;

    static { Usr.touch(); }

    /**
     * Creates a new native object; the int constructor adopts one that already exists.
     */
    public SendSmsParams() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public SendSmsParams(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SendSmsParams)) {
            return false;
        }
        SendSmsParams that = (SendSmsParams)o;
        // Each of the three strings is compared null-safely, so both null counts as a match.
        return (this.getAreaCode()==null ? that.getAreaCode()==null : this.getAreaCode().equals(that.getAreaCode())) && (this.getPhoneNo()==null ? that.getPhoneNo()==null : this.getPhoneNo().equals(that.getPhoneNo())) && (this.getValidate()==null ? that.getValidate()==null : this.getValidate().equals(that.getValidate()));
    }

    @Override public int hashCode() {
        // Hashes the three fields in the order equals uses, so equal objects give equal hashes.
        return Arrays.hashCode(new Object[] {this.getAreaCode(), this.getPhoneNo(), this.getValidate()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SendSmsParams").append("{");
        b.append("AreaCode:").append(this.getAreaCode()).append(",");
        b.append("PhoneNo:").append(this.getPhoneNo()).append(",");
        b.append("Validate:").append(this.getValidate()).append(",");
        // Writes the fields in declaration order with a trailing comma before the brace; null
        // fields print as "null".
        return b.append("}").toString();
    }

    private static native int __New();

    public final native String getAreaCode();
    public final native void setAreaCode(String v);

    public final native String getPhoneNo();
    public final native void setPhoneNo(String v);

    public final native String getValidate();
    public final native void setValidate(String v);
}
