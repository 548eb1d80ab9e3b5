/*
 * Connects the room-change screen's views to the activity's fields and routes taps on the
 * room-selection field to onViewClicked. tv_change_room is looked up once and serves both as a
 * field and as the click source. unbind clears the fields and detaches that listener, and a second
 * call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewFosterChangeRoomActivity_ViewBinding implements Unbinder {
  private NewFosterChangeRoomActivity target;

  private View tvChangeRoomView;

  public NewFosterChangeRoomActivity_ViewBinding(NewFosterChangeRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterChangeRoomActivity_ViewBinding(final NewFosterChangeRoomActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvCurRoom = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cur_room, "field 'tvCurRoom'", TextView.class);
    // The lookup is untyped first because the same view also gets a listener; castView then checks
    // that it is a TextView.
    View view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_change_room, "field 'tvChangeRoom' and method 'onViewClicked'");
    target.tvChangeRoom = Utils.castView(view, com.calmeno.clb.R.id.tv_change_room, "field 'tvChangeRoom'", TextView.class);
    tvChangeRoomView = view;
    // Debounced so that taps in quick succession open the room picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewFosterChangeRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvCurRoom = null;
    target.tvChangeRoom = null;
    target.tvAdd = null;

    // Detaching the listener releases the anonymous class that holds the activity.
    tvChangeRoomView.setOnClickListener(null);
    tvChangeRoomView = null;
  }
}
