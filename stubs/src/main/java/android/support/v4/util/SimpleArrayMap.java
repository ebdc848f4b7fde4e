/* Stand-in for the support library's SimpleArrayMap (com.android.support:support-compat, not served):
 * an insertion-ordered map whose entries can also be read by position. */
package android.support.v4.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SimpleArrayMap<K, V> extends LinkedHashMap<K, V> {

    public SimpleArrayMap() {
    }

    public SimpleArrayMap(int capacity) {
        super(capacity);
    }

    /**
     * Positions follow insertion order, not the library's hash order.
     */
    public K keyAt(int index) {
        return new ArrayList<>(keySet()).get(index);
    }

    public V valueAt(int index) {
        return new ArrayList<>(values()).get(index);
    }

    /** Replaces the value at the index, keeping the entry's position; returns the old value. */
    public V setValueAt(int index, V value) {
        return super.put(keyAt(index), value);
    }

    /** Removes the entry at the index and returns its value. */
    public V removeAt(int index) {
        return super.remove(keyAt(index));
    }

    public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
        for (int i = 0; i < array.size(); i++) {
            put(array.keyAt(i), array.valueAt(i));
        }
    }
}
