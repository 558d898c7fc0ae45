/*
 * A RecyclerView subclass whose setLoadMoreListener stores the given listener in a public field.
 * It also registers a scroll listener that reads the LinearLayoutManager's item count, last
 * visible position and last child on each scroll.
 */
package mi.ak.uicore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AUICommonRecyclerView extends RecyclerView {

    public LoadMoreListener loadMoreListener;

    public AUICommonRecyclerView(Context context) {
        super(context);
    }

    public AUICommonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AUICommonRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each call adds another OnScrollListener and keeps the earlier ones, while the field holds
     * only the latest listener. LoadMoreListener declares no methods.
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LayoutManager lm = getLayoutManager();
                // Only queries the scroll state; the results are not acted on
                if (lm instanceof LinearLayoutManager) {
                    int count = lm.getItemCount();
                    int position = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                    View lastView = lm.getChildAt(lm.getChildCount() - 1);
                }
            }
        });
    }

    public interface LoadMoreListener {
    }

}
