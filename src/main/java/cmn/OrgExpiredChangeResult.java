/*
 * Reports the result of changing an organisation's expiry, carrying the organisation ID and the
 * expired flag, as a Java proxy over a Go value. Each getter and setter is a native call into Go,
 * and equals, hashCode and toString read both values again on each call.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

// OrgExpiredChangeResult 修改机构过期的返回
public final class OrgExpiredChangeResult implements Seq.Proxy {
	static {
		Cmn.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	public OrgExpiredChangeResult(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	/**
	 * Creates a zero-valued Go struct, so OrgId starts empty and Expired false.
	 */
	public OrgExpiredChangeResult() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	// public cmn.OrgExpiredChangeResult{}
	private static native int __New();
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof OrgExpiredChangeResult)) {
			return false;
		}
		OrgExpiredChangeResult that = (OrgExpiredChangeResult)o;
					String this_OrgId = getOrgId();
			String that_OrgId = that.getOrgId();
			if (this_OrgId == null) {
				if (that_OrgId != null) {
					return false;
				}
			} else if (!this_OrgId.equals(that_OrgId)) {
				return false;
			}
        // Expired compares by value after OrgId already matched.
        if (getExpired() !=  that.getExpired())
			return false;
        return true;
	}
	
	@Override public int hashCode() {
		// Hashes OrgId and the boxed Expired flag, the same pair equals compares.
		return Arrays.hashCode(new Object[] {getOrgId(), getExpired()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("OrgExpiredChangeResult").append("{");
				b.append("OrgId:").append(getOrgId()).append(",");
				b.append("Expired:").append(getExpired()).append(",");
		return b.append("}").toString();
	}

	// 组织ID
	public final native String getOrgId();public final native void setOrgId(String v);

	// 过期状态
	public final native boolean getExpired();public final native void setExpired(boolean v);

}
