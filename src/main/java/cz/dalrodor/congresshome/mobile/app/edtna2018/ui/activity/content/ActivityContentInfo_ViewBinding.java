/*
 * Binds the information screen's tab strip and pager by id, extending the base class's view
 * bindings, and releases them on unbind.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu_ViewBinding;

public class ActivityContentInfo_ViewBinding extends BasicActivityWithMenu_ViewBinding {
  private ActivityContentInfo target;

  @UiThread
  public ActivityContentInfo_ViewBinding(ActivityContentInfo target) {
    // Without an explicit root, ids are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityContentInfo_ViewBinding(ActivityContentInfo target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is absent or of another type, quoting the field
    // name.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityContentInfo target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Base bindings are released last, after tabLayout and viewPager.
    super.unbind();
  }
}
