/* Stand-in for the support library's ArrayMap (com.android.support:support-compat, not served). */
package android.support.v4.util;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {

    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }
}
