/*
 * Assigns MessageItem3Holder's five @BindView fields from the row view, and unbind sets them back
 * to null. A missing id or a non-TextView makes findRequiredViewAsType throw when the binding is
 * built.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class MessageItem3Holder_ViewBinding implements Unbinder {
  private MessageItem3Holder target;

  public MessageItem3Holder_ViewBinding(MessageItem3Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.message_three_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.message_three_code, "field 'tvCode'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.message_three_unit, "field 'tvUnit'", TextView.class);
    target.tvSpet = Utils.findRequiredViewAsType(source, R.id.message_three_spec, "field 'tvSpet'", TextView.class);
    target.tvNumbers = Utils.findRequiredViewAsType(source, R.id.message_three_numbers, "field 'tvNumbers'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageItem3Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.tvName = null;
    target.tvCode = null;
    target.tvUnit = null;
    target.tvSpet = null;
    target.tvNumbers = null;
  }
}
