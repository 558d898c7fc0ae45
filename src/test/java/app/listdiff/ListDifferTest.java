/*
 * Checks that `ListDiffer.dispatchDiff` turns items that land in trailing placeholder rows into
 * change events rather than insertions. A plain `DiffUtil` result for a one-item list growing to
 * three is passed in together with two `DiffList` shapes of the same total size. Every event sent
 * to the `ListUpdateCallback` is recorded as text, so the test also fails on any extra insert,
 * remove or move.
 */
package app.listdiff;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A page that loads into the rows its placeholders held changes those rows; it inserts none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListDifferTest {

    @Test
    public void loadedItemsFillTrailingPlaceholdersInsteadOfInserting() {
        List<String> before = Arrays.asList("a");
        List<String> after = Arrays.asList("a", "b", "c");
        // On its own this diff of ["a"] against ["a","b","c"] describes two new items after "a",
        // which would normally be reported as an insertion of two rows at position 1.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() { return before.size(); }
            @Override public int getNewListSize() { return after.size(); }
            @Override public boolean areItemsTheSame(int o, int n) { return before.get(o).equals(after.get(n)); }
            @Override public boolean areContentsTheSame(int o, int n) { return areItemsTheSame(o, n); }
        });
        List<String> events = new ArrayList<>();
        // Old shape: 1 loaded item followed by 2 trailing placeholders, 3 rows in all. New shape:
        // 3 loaded items and no placeholders, also 3 rows. Because the row count stays the same,
        // the two new items take over rows 1 and 2.
        ListDiffer.INSTANCE.dispatchDiff(list(0, 1, 2), list(0, 3, 0), new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) { events.add("insert " + position + "+" + count); }
            @Override public void onRemoved(int position, int count) { events.add("remove " + position + "+" + count); }
            @Override public void onMoved(int from, int to) { events.add("move " + from + ">" + to); }
            @Override public void onChanged(int position, int count, Object payload) {
                events.add("change " + position + "+" + count + " " + payload);
            }
        }, new DiffOutcome(diff));
        // A single change event covering rows 1 and 2 with the `PLACEHOLDER_TO_ITEM` payload. No
        // insert event is expected.
        assertEquals(Arrays.asList("change 1+2 PLACEHOLDER_TO_ITEM"), events);
    }

    /**
     * Builds a `DiffList` that only reports its sizes. `getSize` is the sum of the leading,
     * current and trailing counts.
     */
    private static DiffList<String> list(int leading, int current, int trailing) {
        return new DiffList<String>() {
            @Override public int leadingCount() { return leading; }
            @Override public int trailingCount() { return trailing; }
            @Override public int currentSize() { return current; }
            @Override public int getSize() { return leading + current + trailing; }
        };
    }
}
