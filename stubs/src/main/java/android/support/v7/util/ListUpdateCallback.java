/* Stand-in for the support library's ListUpdateCallback (com.android.support:recyclerview-v7, not
 * served): receives the updates a DiffUtil.DiffResult dispatches. */
package android.support.v7.util;

public interface ListUpdateCallback {

    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
