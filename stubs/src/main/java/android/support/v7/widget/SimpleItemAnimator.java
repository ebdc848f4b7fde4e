/* Stand-in for the support library's SimpleItemAnimator (com.android.support:recyclerview-v7, not
 * served); the stand-in RecyclerView runs no item animations. */
package android.support.v7.widget;

/**
 * Lacks the real class's abstract animate methods.
 */
public abstract class SimpleItemAnimator extends RecyclerView.ItemAnimator {

}
