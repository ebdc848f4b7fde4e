/* Stand-in for the support library's CardView (com.android.support:cardview-v7, not served): a
 * FrameLayout drawn as a raised white card with rounded corners (unless the layout gives a
 * background). */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike the library, this ignores card attributes set in XML.
        float density = getResources().getDisplayMetrics().density;
        card.setCornerRadius(2 * density);
        card.setColor(0xFFFFFFFF);
        if (getBackground() == null) {
            setBackground(card);
        }
        if (getElevation() == 0) {
            setElevation(2 * density);
        }
    }
}
