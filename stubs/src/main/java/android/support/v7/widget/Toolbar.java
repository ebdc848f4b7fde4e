/* Stand-in for the support library's Toolbar (com.android.support:appcompat-v7, not served): the
 * framework Toolbar, which an AppCompatActivity sets as its action bar. */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the framework Toolbar in this stub; the real one extends ViewGroup.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
