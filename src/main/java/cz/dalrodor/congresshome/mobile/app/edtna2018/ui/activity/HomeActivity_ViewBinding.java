/*
 * ButterKnife view binding for HomeActivity: the constructor runs the parent binding, then looks
 * up the tab layout, view pager and header image in the source view and stores them in the
 * activity, throwing if an id is missing or has the wrong type. unbind nulls those three fields
 * before the parent clears its own, and a second unbind throws IllegalStateException.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu_ViewBinding;

public class HomeActivity_ViewBinding extends BasicActivityWithMenu_ViewBinding {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Without an explicit source the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.parallaxBanner = Utils.findRequiredViewAsType(source, R.id.htab_header, "field 'parallaxBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.parallaxBanner = null;

    super.unbind();
  }
}
