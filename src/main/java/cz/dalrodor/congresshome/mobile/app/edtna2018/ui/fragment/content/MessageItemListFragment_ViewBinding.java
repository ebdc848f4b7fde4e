/*
 * Binds the five view fields of a MessageItemListFragment by finding their ids in the inflated
 * fragment_messages view, the binding ButterKnife.bind applies in onCreateView, and resets them to
 * null in unbind.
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

public class MessageItemListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which lets a repeated unbind be detected.
   */
  private MessageItemListFragment target;

  @UiThread
  public MessageItemListFragment_ViewBinding(MessageItemListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view is of another
    // type, naming the quoted field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.categoryCard = Utils.findRequiredViewAsType(source, R.id.category_card, "field 'categoryCard'", CardView.class);
    target.categoryTextDescription = Utils.findRequiredViewAsType(source, R.id.category_text_description, "field 'categoryTextDescription'", TextView.class);
    target.infoEmptyList = Utils.findRequiredViewAsType(source, R.id.info_empty_list, "field 'infoEmptyList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItemListFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.categoryCard = null;
    target.categoryTextDescription = null;
    target.infoEmptyList = null;
  }
}
