/*
 * Attaches the title, time, amount, note and type text views of the plain ledger row to the
 * holder's fields, and nulls them on unbind. The held target is cleared first, so a second unbind
 * throws.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class BookItemHolder2_ViewBinding implements Unbinder {
  private BookItemHolder2 target;

  /**
   * Each lookup is required, so a missing id or a view of another type makes the constructor
   * throw. Fields assigned before the failing line stay set.
   */
  public BookItemHolder2_ViewBinding(BookItemHolder2 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.item_times, "field 'tvTimes'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.item_amount, "field 'tvAmount'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.item_note, "field 'tvNote'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    BookItemHolder2 target = this.target;
    // This guards against a repeated unbind. The target is only non-null between construction and
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTimes = null;
    target.tvAmount = null;
    target.tvNote = null;
    target.tvType = null;
  }
}
