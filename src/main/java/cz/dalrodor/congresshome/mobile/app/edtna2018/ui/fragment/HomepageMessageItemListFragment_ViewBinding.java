/*
 * Assigns the fragment's recyclerView and textEmpty from the inflated root, checking each id and
 * class, and sets them back to null in unbind. The stored target also serves as a flag: once
 * unbind has run it is null, and a second call throws IllegalStateException.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

/**
 * Binds the home messages fragment's view fields to views in the inflated layout by id.
 */
public class HomepageMessageItemListFragment_ViewBinding implements Unbinder {
  private HomepageMessageItemListFragment target;

  @UiThread
  public HomepageMessageItemListFragment_ViewBinding(HomepageMessageItemListFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw, so the layout must contain both
    // views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageMessageItemListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the check above catches any repeated unbind.
    this.target = null;

    target.recyclerView = null;
    target.textEmpty = null;
  }
}
