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

    public K keyAt(int index) {
        return new ArrayList<>(keySet()).get(index);
    }

    public V valueAt(int index) {
        return new ArrayList<>(values()).get(index);
    }
}
