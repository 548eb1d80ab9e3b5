// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a NewDiscountsSeleteActivity's views to its fields, including the top bar rlTop, and
 * routes clicks from four of them to onViewClicked; unbind reverses every step.
 */
public class NewDiscountsSeleteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private NewDiscountsSeleteActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the other three view fields serve
   * the same purpose.
   */
  private View view7f090a0b;

  private View view7f0915de;

  private View view7f091223;

  private View view7f090a18;

  @UiThread
  public NewDiscountsSeleteActivity_ViewBinding(NewDiscountsSeleteActivity target) {
    // Searches the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDiscountsSeleteActivity_ViewBinding(final NewDiscountsSeleteActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing nav_back makes this throw, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // The debouncing listener lets one click through and ignores the rest until it resets, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // navTitle and recyclerview are bound by type only, with no click handling.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // tvState and tvChannel are each stored twice: as a typed field on the activity and as a plain
    // View here for listener removal.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, com.calmeno.clb.R.id.tv_state, "field 'tvState'", TextView.class);
    view7f0915de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_channel, "field 'tvChannel' and method 'onViewClicked'");
    target.tvChannel = Utils.castView(view, com.calmeno.clb.R.id.tv_channel, "field 'tvChannel'", TextView.class);
    view7f091223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nav_right is handled the same way. onViewClicked receives the clicked view, so the order of
    // these bindings does not change which branch runs.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    view7f090a18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must contain rl_ and refreshLayout; either one missing, or of the wrong class,
    // makes construction throw.
    target.rlTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_, "field 'rlTop'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDiscountsSeleteActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eight view fields on the activity so it keeps no views after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.tvState = null;
    target.tvChannel = null;
    target.navRight = null;
    target.rlTop = null;
    target.refreshLayout = null;

    // Listeners are cleared before the views are dropped, so the detached activity gets no further
    // clicks.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f0915de.setOnClickListener(null);
    view7f0915de = null;
    view7f091223.setOnClickListener(null);
    view7f091223 = null;
    view7f090a18.setOnClickListener(null);
    view7f090a18 = null;
  }
}
