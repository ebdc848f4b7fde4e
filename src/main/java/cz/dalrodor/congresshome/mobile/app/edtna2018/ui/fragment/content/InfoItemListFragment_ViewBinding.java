/*
 * Connects InfoItemListFragment's five annotated view fields to views in an inflated layout and
 * clears them again. The constructor resolves all of them at once, and unbind empties them and is
 * allowed only once per binding.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

public class InfoItemListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private InfoItemListFragment target;

  @UiThread
  public InfoItemListFragment_ViewBinding(InfoItemListFragment target, View source) {
    this.target = target;

    // Each view is found by id and cast to its field type; the quoted name labels the error when
    // the view is absent or of the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.categoryCard = Utils.findRequiredViewAsType(source, R.id.category_card, "field 'categoryCard'", CardView.class);
    target.categoryTextDescription = Utils.findRequiredViewAsType(source, R.id.category_text_description, "field 'categoryTextDescription'", TextView.class);
    target.infoEmptyList = Utils.findRequiredViewAsType(source, R.id.info_empty_list, "field 'infoEmptyList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoItemListFragment target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's hold on the views it was bound to.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.categoryCard = null;
    target.categoryTextDescription = null;
    target.infoEmptyList = null;
  }
}
