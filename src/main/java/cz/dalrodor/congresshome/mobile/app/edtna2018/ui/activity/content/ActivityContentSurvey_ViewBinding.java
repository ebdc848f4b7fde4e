/*
 * Pairs with the @BindView fields of ActivityContentSurvey. The constructors fill tabLayout and
 * viewPager from the layout, and unbind nulls them before letting the base clear its own views. A
 * binding can be unbound only once.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu_ViewBinding;

/**
 * Binds the tabs and the pager onto the activity's fields after the base class binds its own.
 */
public class ActivityContentSurvey_ViewBinding extends BasicActivityWithMenu_ViewBinding {
  private ActivityContentSurvey target;

  @UiThread
  public ActivityContentSurvey_ViewBinding(ActivityContentSurvey target) {
    // The window's decor view is the lookup root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityContentSurvey_ViewBinding(ActivityContentSurvey target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type throws here, and the quoted field name appears in
    // that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityContentSurvey target = this.target;
    // target is nulled on the first unbind, so any later call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
