/*
 * Binds the three views that ActivityContentProgrammeLecture marks with @BindView, looking them up
 * under the given root after the base binding has bound its own views. unbind clears them and then
 * the base bindings; a second call throws because the target has already been set to null.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu_ViewBinding;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.view.ProgrammeLectureHeaderView;

public class ActivityContentProgrammeLecture_ViewBinding extends BasicActivityWithMenu_ViewBinding {
  private ActivityContentProgrammeLecture target;

  @UiThread
  public ActivityContentProgrammeLecture_ViewBinding(ActivityContentProgrammeLecture target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityContentProgrammeLecture_ViewBinding(ActivityContentProgrammeLecture target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.detailHeader = Utils.findRequiredViewAsType(source, R.id.detail_header, "field 'detailHeader'", ProgrammeLectureHeaderView.class);
  }

  @Override
  public void unbind() {
    ActivityContentProgrammeLecture target = this.target;
    // The target is nulled before fields are cleared, so a repeated unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.detailHeader = null;

    super.unbind();
  }
}
