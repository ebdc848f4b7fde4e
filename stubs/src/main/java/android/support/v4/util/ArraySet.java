/* Stand-in for the support library's ArraySet (com.android.support:support-compat, not served):
 * an insertion-ordered set. */
package android.support.v4.util;

import java.util.LinkedHashSet;

/**
 * Iterates in insertion order, not in hash order as the library's does.
 */
public class ArraySet<E> extends LinkedHashSet<E> {

    public ArraySet() {
    }

    public ArraySet(int capacity) {
        super(capacity);
    }
}
