/* Stand-in for the support library's NestedScrollView (com.android.support:support-core-ui, not
 * served): the framework ScrollView. */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
