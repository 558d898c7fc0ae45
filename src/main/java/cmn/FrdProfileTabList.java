package cmn;

import go.Seq;

import java.util.Arrays;

/**
 * Holds six boolean visibility flags stored natively behind refnum. Equality compares all six in
 * declaration order, and hashing combines their boxed values, so two lists are equal exactly when
 * every flag matches. FrdProfileInfo embeds this type and relies on its equals and hashCode.
 */
public final class FrdProfileTabList implements Seq.Proxy {
    static {
        // Loading the class calls Cmn.touch() before any native flag accessor is reachable.
        Cmn.touch();
    }

    /**
     * Final handle to the native value that holds the six flags.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        // Increments the Seq count for the handle and returns it.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public FrdProfileTabList(int refnum)  {
        // Wraps an existing native value; no new storage is allocated.
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public FrdProfileTabList() {
        // Allocates the native value through __New and registers the handle with Seq.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Each flag is a primitive boolean, so a getter never returns null.
     */
    public final native boolean getVisibleDeleleFrd();
    public final native void setVisibleDeleleFrd(boolean v);

    public final native boolean getVisibleSetAdmin();
    public final native void setVisibleSetAdmin(boolean v);

    public final native boolean getVisibleRemoveAdmin();
    public final native void setVisibleRemoveAdmin(boolean v);

    public final native boolean getVisibleEjectGrp();
    public final native void setVisibleEjectGrp(boolean v);

    public final native boolean getVisibleComplaint();
    public final native void setVisibleComplaint(boolean v);

    public final native boolean getVisibleDeleteConv();
    public final native void setVisibleDeleteConv(boolean v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof FrdProfileTabList)) {
            return false;
        }
        FrdProfileTabList that = (FrdProfileTabList)o;
        boolean eq = true;
        // Each comparison uses ==, and the method returns false at the first flag that differs.
        boolean thisVisibleDeleleFrd = this.getVisibleDeleleFrd();
        boolean thatVisibleDeleleFrd = that.getVisibleDeleleFrd();
        eq = thisVisibleDeleleFrd == thatVisibleDeleleFrd;
        if (!eq) { return false; }
        boolean thisVisibleSetAdmin = this.getVisibleSetAdmin();
        boolean thatVisibleSetAdmin = that.getVisibleSetAdmin();
        eq = thisVisibleSetAdmin == thatVisibleSetAdmin;
        if (!eq) { return false; }
        boolean thisVisibleRemoveAdmin = this.getVisibleRemoveAdmin();
        boolean thatVisibleRemoveAdmin = that.getVisibleRemoveAdmin();
        eq = thisVisibleRemoveAdmin == thatVisibleRemoveAdmin;
        if (!eq) { return false; }
        boolean thisVisibleEjectGrp = this.getVisibleEjectGrp();
        boolean thatVisibleEjectGrp = that.getVisibleEjectGrp();
        eq = thisVisibleEjectGrp == thatVisibleEjectGrp;
        if (!eq) { return false; }
        boolean thisVisibleComplaint = this.getVisibleComplaint();
        boolean thatVisibleComplaint = that.getVisibleComplaint();
        eq = thisVisibleComplaint == thatVisibleComplaint;
        if (!eq) { return false; }
        boolean thisVisibleDeleteConv = this.getVisibleDeleteConv();
        boolean thatVisibleDeleteConv = that.getVisibleDeleteConv();
        eq = thisVisibleDeleteConv == thatVisibleDeleteConv;
        if (!eq) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false. With all six flags false, the fold
        // begins 31+1237 = 1268, then 1268*31+1237 = 40545, and continues for the remaining four.
        return Arrays.hashCode(new Object[] {getVisibleDeleleFrd(), getVisibleSetAdmin(), getVisibleRemoveAdmin(), getVisibleEjectGrp(), getVisibleComplaint(), getVisibleDeleteConv()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FrdProfileTabList").append("{");
        // Output lists all six flags, for example
        // FrdProfileTabList{VisibleDeleleFrd:false,...,VisibleDeleteConv:true,}.
        b.append("VisibleDeleleFrd:").append(getVisibleDeleleFrd()).append(",");
        b.append("VisibleSetAdmin:").append(getVisibleSetAdmin()).append(",");
        b.append("VisibleRemoveAdmin:").append(getVisibleRemoveAdmin()).append(",");
        b.append("VisibleEjectGrp:").append(getVisibleEjectGrp()).append(",");
        b.append("VisibleComplaint:").append(getVisibleComplaint()).append(",");
        b.append("VisibleDeleteConv:").append(getVisibleDeleteConv()).append(",");
        return b.append("}").toString();
    }
}
