/* Stand-in for the support library's SimpleArrayMap (com.android.support:support-compat, not served):
 * an insertion-ordered map. */
package android.support.v4.util;

import java.util.LinkedHashMap;

public class SimpleArrayMap<K, V> extends LinkedHashMap<K, V> {
}
