/* Stand-in for the support library's SparseArrayCompat (com.android.support:support-compat, not
 * served), on the framework's SparseArray. */
package android.support.v4.util;

import android.util.SparseArray;

public class SparseArrayCompat<E> extends SparseArray<E> {
}
