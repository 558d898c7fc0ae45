/*
 * Reports the result of changing an organisation's extended state data, carrying only the
 * organisation ID, as a Java proxy over a Go value. Its constructors, refnum handling, equals,
 * hashCode and toString all work through native calls to that Go value.
 */
package cmn;

import go.Seq;

import java.util.Arrays;

// OrgEnlargeChangeResult 修改组织状态扩展数据的返回
public final class OrgEnlargeChangeResult implements Seq.Proxy {
	static {
		Cmn.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	public OrgEnlargeChangeResult(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public OrgEnlargeChangeResult() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	// public cmn.OrgEnlargeChangeResult{}
	private static native int __New();
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof OrgEnlargeChangeResult)) {
			return false;
		}
		OrgEnlargeChangeResult that = (OrgEnlargeChangeResult)o;
					String this_OrgId = getOrgId();
			String that_OrgId = that.getOrgId();
			if (this_OrgId == null) {
				if (that_OrgId != null) {
					return false;
				}
			} else if (!this_OrgId.equals(that_OrgId)) {
				return false;
			}
		// OrgId is the only field, so objects with equal or both-null IDs are equal.
		return true;
	}
	
	@Override public int hashCode() {
		// Hashes the single OrgId, so two results with the same ID hash alike.
		return Arrays.hashCode(new Object[] {getOrgId()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("OrgEnlargeChangeResult").append("{");
				b.append("OrgId:").append(getOrgId()).append(",");
		return b.append("}").toString();
	}

	// 组织ID
	public final native String getOrgId();public final native void setOrgId(String v);

}
