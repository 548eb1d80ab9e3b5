/*
 * Assigns MessageItemUserHolder's seven @BindView fields from the row view, including tvTis, which
 * setData fills according to act. unbind sets all of them back to null. findRequiredViewAsType
 * throws when an id is missing or of the wrong view class, so the layout must keep these ids as
 * TextViews.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class MessageItemUserHolder_ViewBinding implements Unbinder {
  private MessageItemUserHolder target;

  public MessageItemUserHolder_ViewBinding(MessageItemUserHolder target, View source) {
    this.target = target;

    target.tvUser = Utils.findRequiredViewAsType(source, R.id.message_one_user, "field 'tvUser'", TextView.class);
    target.tvJiFen = Utils.findRequiredViewAsType(source, R.id.message_one_ji_fen, "field 'tvJiFen'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.message_one_card, "field 'tvCard'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.message_one_phone, "field 'tvPhone'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.message_one_date, "field 'tvDate'", TextView.class);
    target.tvYuEr = Utils.findRequiredViewAsType(source, R.id.message_one_yu_er, "field 'tvYuEr'", TextView.class);
    target.tvTis = Utils.findRequiredViewAsType(source, R.id.message_one_tis, "field 'tvTis'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageItemUserHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the check above and throws.
    this.target = null;

    // After these assignments the holder no longer refers to any of the row's views.
    target.tvUser = null;
    target.tvJiFen = null;
    target.tvCard = null;
    target.tvPhone = null;
    target.tvDate = null;
    target.tvYuEr = null;
    target.tvTis = null;
  }
}
