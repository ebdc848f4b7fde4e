/* Stand-in for the support library's DefaultItemAnimator (com.android.support:recyclerview-v7, not
 * served): the RecyclerView's default animator, settings only (no item animations run). */
package android.support.v7.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {
}
