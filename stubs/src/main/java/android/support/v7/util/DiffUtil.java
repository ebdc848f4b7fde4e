/* Stand-in for the support library's DiffUtil (com.android.support:recyclerview-v7, not served): a
 * longest-common-subsequence diff of two lists, worked out entirely in calculateDiff (the callback's
 * lists may change afterwards) and dispatched as removals, insertions and changes from the end of the
 * list backwards; moves come out as a removal and an insertion. */
package android.support.v7.util;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {

    private DiffUtil() {
    }

    public abstract static class Callback {

        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    public static DiffResult calculateDiff(Callback cb) {
        return calculateDiff(cb, true);
    }

    /**
     * detectMoves is ignored here: a moved item always comes out as one removal and one insertion,
     * so onMoved is never called, unlike the library, which reports moves when the flag is true.
     */
    public static DiffResult calculateDiff(Callback cb, boolean detectMoves) {
        int oldSize = cb.getOldListSize();
        int newSize = cb.getNewListSize();
        // The table has one cell for each pair of old and new items, so time and memory grow with
        // the product of the two sizes, unlike the library's Myers diff.
        int[][] lcs = new int[oldSize + 1][newSize + 1];
        boolean[][] same = new boolean[oldSize + 1][newSize + 1];
        for (int i = 1; i <= oldSize; i++) {
            for (int j = 1; j <= newSize; j++) {
                same[i][j] = cb.areItemsTheSame(i - 1, j - 1);
                lcs[i][j] = same[i][j] ? lcs[i - 1][j - 1] + 1 : Math.max(lcs[i - 1][j], lcs[i][j - 1]);
            }
        }
        List<Object[]> operations = new ArrayList<>();
        int i = oldSize;
        int j = newSize;
        while (i > 0 || j > 0) {
            if (i > 0 && j > 0 && same[i][j] && lcs[i][j] == lcs[i - 1][j - 1] + 1) {
                if (!cb.areContentsTheSame(i - 1, j - 1)) {
                    operations.add(new Object[]{DiffResult.CHANGE, i - 1, cb.getChangePayload(i - 1, j - 1)});
                }
                i--;
                j--;
            } else if (j > 0 && (i == 0 || lcs[i][j - 1] >= lcs[i - 1][j])) {
                operations.add(new Object[]{DiffResult.INSERT, i, null});
                j--;
            } else {
                operations.add(new Object[]{DiffResult.REMOVE, i - 1, null});
                i--;
            }
        }
        return new DiffResult(operations);
    }

    public static class DiffResult {

        static final int INSERT = 0;
        static final int REMOVE = 1;
        static final int CHANGE = 2;

        private final List<Object[]> operations;

        DiffResult(List<Object[]> operations) {
            this.operations = operations;
        }

        public void dispatchUpdatesTo(final RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    adapter.notifyItemRangeInserted(position, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    adapter.notifyItemRangeRemoved(position, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    adapter.notifyItemMoved(fromPosition, toPosition);
                }

                @Override
                public void onChanged(int position, int count, Object payload) {
                    adapter.notifyItemRangeChanged(position, count, payload);
                }
            });
        }

        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            // Each operation is reported with a count of 1, where the library merges neighbouring
            // updates into one ranged call.
            for (Object[] operation : operations) {
                int position = (Integer) operation[1];
                switch ((Integer) operation[0]) {
                    case INSERT:
                        updateCallback.onInserted(position, 1);
                        break;
                    case REMOVE:
                        updateCallback.onRemoved(position, 1);
                        break;
                    default:
                        updateCallback.onChanged(position, 1, operation[2]);
                        break;
                }
            }
        }
    }
}
