/*
 * Looks up the six shared view fields of BasicActivityWithMenu by id in a source view and assigns
 * them, and unbind clears them again. Subclass bindings call the two-argument constructor through
 * super and chain their unbind to this one after clearing their own fields.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

/**
 * Binds the views every screen with the main menu has: the drawer with the menu, the header and
 * its toolbar. The subclasses' bindings extend this one.
 */
public class BasicActivityWithMenu_ViewBinding implements Unbinder {
  private BasicActivityWithMenu target;

  @UiThread
  public BasicActivityWithMenu_ViewBinding(BasicActivityWithMenu target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicActivityWithMenu_ViewBinding(BasicActivityWithMenu target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is absent from the
    // source view. Every layout bound this way must therefore contain all six ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mainMenuPanel = Utils.findRequiredView(source, R.id.main_menu_panel, "field 'mainMenuPanel'");
    target.mainMenu = Utils.findRequiredViewAsType(source, R.id.main_menu, "field 'mainMenu'", RecyclerView.class);
    target.mainMenuLogo = Utils.findRequiredViewAsType(source, R.id.main_menu_logo, "field 'mainMenuLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicActivityWithMenu target = this.target;
    // A second unbind fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.drawer = null;
    target.collapsingToolbarLayout = null;
    target.mainMenuPanel = null;
    target.mainMenu = null;
    target.mainMenuLogo = null;
  }
}
