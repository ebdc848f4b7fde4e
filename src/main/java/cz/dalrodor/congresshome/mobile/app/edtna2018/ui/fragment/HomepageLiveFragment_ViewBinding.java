/*
 * Fills HomepageLiveFragment's two bound view fields from the inflated root and sets them back to
 * null in unbind. A stored target of null marks the binding as already cleared.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

/**
 * Binds the home live fragment's view fields to views in the inflated layout by id.
 */
public class HomepageLiveFragment_ViewBinding implements Unbinder {
  private HomepageLiveFragment target;

  @UiThread
  public HomepageLiveFragment_ViewBinding(HomepageLiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // class, so a layout mismatch fails at bind time rather than at first use.
    target.liveContainer = Utils.findRequiredViewAsType(source, R.id.live_container, "field 'liveContainer'", LinearLayout.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.liveContainer = null;
    target.textEmpty = null;
  }
}
