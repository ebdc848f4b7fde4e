/*
 * Sets HomepagePanelsFragment's panelsContainer from the inflated root and nulls it in unbind. The
 * stored target is nulled first, so a second unbind throws.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

/**
 * Binds the home panels fragment's view fields to views in the inflated layout by id.
 */
public class HomepagePanelsFragment_ViewBinding implements Unbinder {
  private HomepagePanelsFragment target;

  @UiThread
  public HomepagePanelsFragment_ViewBinding(HomepagePanelsFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks panels_container or when that view is not a LinearLayout, so a
    // layout mismatch fails during binding.
    target.panelsContainer = Utils.findRequiredViewAsType(source, R.id.panels_container, "field 'panelsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepagePanelsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panelsContainer = null;
  }
}
