/*
 * Binds the tab strip and the pager of ActivityContentList on top of the base bindings.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu_ViewBinding;

public class ActivityContentList_ViewBinding extends BasicActivityWithMenu_ViewBinding {
  private ActivityContentList target;

  @UiThread
  public ActivityContentList_ViewBinding(ActivityContentList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityContentList_ViewBinding(ActivityContentList target, View source) {
    // The base views are bound first, so the shared fields are set before the tab views.
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityContentList target = this.target;
    // A second unbind fails here, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Clears the base fields last; the base keeps its own target and its own check for already
    // cleared bindings.
    super.unbind();
  }
}
