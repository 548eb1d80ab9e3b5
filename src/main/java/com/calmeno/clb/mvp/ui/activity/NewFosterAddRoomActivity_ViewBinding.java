/*
 * Binds the room-adding screen's views to the activity's fields and routes taps on the add-room
 * view to the activity's onViewClicked; unbind undoes both. The constructor looks up every view in
 * the given root and throws at once if one is missing or has the wrong type. unbind may run once:
 * it clears the activity's view fields and detaches the listener, and a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class NewFosterAddRoomActivity_ViewBinding implements Unbinder {
  private NewFosterAddRoomActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the add-room view has no field on
   * the activity.
   */
  private View tvAddRoomView;

  public NewFosterAddRoomActivity_ViewBinding(NewFosterAddRoomActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterAddRoomActivity_ViewBinding(final NewFosterAddRoomActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearRoomType = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_room_type, "field 'clearRoomType'", NewClearEditText.class);
    target.clearRoomPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_room_price, "field 'clearRoomPrice'", NewClearEditText.class);
    target.clearRoomMprice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_room_mprice, "field 'clearRoomMprice'", NewClearEditText.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // This view only gets a click hook, so the lookup checks that it exists but not its type.
    View view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_add_room, "method 'onViewClicked'");
    tvAddRoomView = view;
    // The debouncing listener collapses taps in quick succession, so onViewClicked runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFosterAddRoomActivity target = this.target;
    // Because target is cleared just below, a second unbind fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.clearRoomType = null;
    target.clearRoomPrice = null;
    target.clearRoomMprice = null;
    target.tvRoomNum = null;
    target.tvConfirm = null;

    // Removing the listener drops the anonymous class, which holds a reference to the activity.
    tvAddRoomView.setOnClickListener(null);
    tvAddRoomView = null;
  }
}
