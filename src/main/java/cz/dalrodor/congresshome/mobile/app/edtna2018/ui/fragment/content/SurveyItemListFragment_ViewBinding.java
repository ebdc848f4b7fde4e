/*
 * Copies the views found by id in the inflated layout into the fragment's fields, and nulls them
 * again on unbind. ButterKnife.bind constructs this class; each lookup is required, so a missing
 * id or a wrong view type throws, and the message names the field.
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

public class SurveyItemListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private SurveyItemListFragment target;

  @UiThread
  public SurveyItemListFragment_ViewBinding(SurveyItemListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.categoryCard = Utils.findRequiredViewAsType(source, R.id.category_card, "field 'categoryCard'", CardView.class);
    target.categoryTextDescription = Utils.findRequiredViewAsType(source, R.id.category_text_description, "field 'categoryTextDescription'", TextView.class);
    target.infoEmptyList = Utils.findRequiredViewAsType(source, R.id.info_empty_list, "field 'infoEmptyList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyItemListFragment target = this.target;
    // Calling unbind a second time throws, so each binding supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these views finds null fields.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.categoryCard = null;
    target.categoryTextDescription = null;
    target.infoEmptyList = null;
  }
}
