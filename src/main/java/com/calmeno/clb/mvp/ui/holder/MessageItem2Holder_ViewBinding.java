/*
 * Assigns MessageItem2Holder's six @BindView fields from the row view, and unbind sets them back
 * to null. findRequiredViewAsType throws when an id is missing or has the wrong view class, so
 * these ids and TextView types must stay in the layout.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class MessageItem2Holder_ViewBinding implements Unbinder {
  private MessageItem2Holder target;

  public MessageItem2Holder_ViewBinding(MessageItem2Holder target, View source) {
    this.target = target;

    target.tvUser = Utils.findRequiredViewAsType(source, R.id.message_two_user, "field 'tvUser'", TextView.class);
    target.tvPetName = Utils.findRequiredViewAsType(source, R.id.message_two_pet_name, "field 'tvPetName'", TextView.class);
    target.tvPetType = Utils.findRequiredViewAsType(source, R.id.message_two_pet_type, "field 'tvPetType'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.message_two_phone, "field 'tvPhone'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.message_two_date, "field 'tvDate'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.message_two_send, "field 'tvSend'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageItem2Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so a repeated unbind throws rather than clearing twice.
    this.target = null;

    // After this the holder keeps no references to the row's TextViews.
    target.tvUser = null;
    target.tvPetName = null;
    target.tvPetType = null;
    target.tvPhone = null;
    target.tvDate = null;
    target.tvSend = null;
  }
}
