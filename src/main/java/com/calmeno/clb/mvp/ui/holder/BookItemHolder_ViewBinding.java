/*
 * Attaches the swipe container, the five ledger text views and the action layout of the swipeable
 * row to the holder's fields, and nulls them on unbind. The held target is cleared first, so a
 * second unbind throws.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class BookItemHolder_ViewBinding implements Unbinder {
  private BookItemHolder target;

  public BookItemHolder_ViewBinding(BookItemHolder target, View source) {
    // Each lookup is required, so a missing id or a view of another type makes the constructor
    // throw. Fields assigned before the failing line stay set.
    this.target = target;

    // swipeItemLayout must be an instance of the SwipeItemLayout widget. The holder's main-area
    // tap calls open on it.
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.item_times, "field 'tvTimes'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.item_amount, "field 'tvAmount'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.item_note, "field 'tvNote'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'tvType'", TextView.class);
    target.layoutDo = Utils.findRequiredViewAsType(source, R.id.book_item1_do, "field 'layoutDo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookItemHolder target = this.target;
    // This guards against a repeated unbind. The target is only non-null between construction and
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a main-area tap would call open on a null swipeItemLayout.
    target.swipeItemLayout = null;
    target.tvTitle = null;
    target.tvTimes = null;
    target.tvAmount = null;
    target.tvNote = null;
    target.tvType = null;
    target.layoutDo = null;
  }
}
