/*
 * Carries one batch of group member search results together with a hasMore flag; both are plain
 * fields set by the producer.
 */
package mi.ak.imlib.model.group;

import java.util.List;

public class AIMGroupMemberSearchResult {
    private boolean hasMore;
    private List<AIMGroupMemberInfo> resultData;

    public List<AIMGroupMemberInfo> getResultData() {
        return resultData;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setResultData(List<AIMGroupMemberInfo> resultData) {
        this.resultData = resultData;
    }
}
