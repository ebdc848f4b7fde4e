/*
 * Connects the @BindView fields of ActivitySurvey to views of its inflated layout and releases
 * them again. The constructor looks up the drawer, app bar, toolbar, survey header and stepper by
 * id, and unbind sets those five fields back to null.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.stepper.StepperLayout;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.view.SurveyHeaderView;

public class ActivitySurvey_ViewBinding implements Unbinder {
  private ActivitySurvey target;

  /**
   * Searches from the window's decor view, so it only works after setContentView has inflated the
   * layout.
   */
  @UiThread
  public ActivitySurvey_ViewBinding(ActivitySurvey target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySurvey_ViewBinding(ActivitySurvey target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent or the view has
    // another type, and the quoted field name appears in that message.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.detailHeader = Utils.findRequiredViewAsType(source, R.id.detail_header, "field 'detailHeader'", SurveyHeaderView.class);
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // One-shot: the target reference is dropped before the fields are cleared, so a second unbind
    // throws instead of clearing twice.
    ActivitySurvey target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.detailHeader = null;
    target.stepperLayout = null;
  }
}
