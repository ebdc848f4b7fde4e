package cz.dalrodor.congresshome.mobile.app.edtna2018.utils;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

/**
 * The item animator of the lists.
 */
public class ListAnimatorUtils {

    private ListAnimatorUtils() {
    }

    /**
     * A new animator for one list (an animator must not be shared between lists).
     */
    public static RecyclerView.ItemAnimator getDefaultListAnimator() {
        // Each call builds a fresh animator; returning a cached one would share it between lists.
        return new DefaultItemAnimator();
    }
}
