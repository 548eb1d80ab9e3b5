// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires ScheduleEditNumberActivity's view fields and click handlers to its inflated layout, and
 * unbind undoes it. Unqualified ids come from the imported com.calmeno.tatavet.R and the rest from
 * com.calmeno.clb.R, so each id must exist in the R class that names it.
 */
public class ScheduleEditNumberActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a second unbind is detected.
   */
  private ScheduleEditNumberActivity target;

  /**
   * This field and the seven after it keep the views that get click listeners (nav_back, the five
   * colour rows, tv_add and ll_commit), so unbind can remove their listeners.
   */
  private View view7f090a0b;

  private View view7f091e5d;

  private View view7f091e5e;

  private View view7f091e60;

  private View view7f091e62;

  private View view7f091e64;

  private View view7f09117d;

  private View view7f091e57;

  /**
   * Binds against the window's decor view, so it must run after setContentView has inflated the
   * layout, or the first lookup throws.
   */
  @UiThread
  public ScheduleEditNumberActivity_ViewBinding(ScheduleEditNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source. Utils.findRequiredView throws IllegalStateException, naming
   * the field from the given description, when an id is missing. castView throws when the view is
   * not of the field's type, so a layout change must keep each id and widget class.
   */
  @UiThread
  public ScheduleEditNumberActivity_ViewBinding(final ScheduleEditNumberActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // Every clickable view forwards to the one target.onViewClicked, which must tell them apart by
    // the view's id. The debouncing listener drops clicks that arrive before its posted re-enable
    // runs, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // clear_name is bound as the custom NewClearEditText, so the layout must declare that class,
    // not a plain EditText.
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.tvAutoColor = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_auto_color, "field 'tvAutoColor'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_auto_color, "field 'rlAutoColor' and method 'onViewClicked'");
    // rl_auto_color is a CardView while the four colour rows below are RelativeLayouts. Each row's
    // TextView is bound separately from its clickable container.
    target.rlAutoColor = Utils.castView(view, com.calmeno.clb.R.id.rl_auto_color, "field 'rlAutoColor'", CardView.class);
    view7f091e5d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRed = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_red, "field 'tvRed'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_red, "field 'rlRed' and method 'onViewClicked'");
    target.rlRed = Utils.castView(view, com.calmeno.clb.R.id.rl_red, "field 'rlRed'", RelativeLayout.class);
    view7f091e5e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYellow = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yellow, "field 'tvYellow'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_yellow, "field 'rlYellow' and method 'onViewClicked'");
    target.rlYellow = Utils.castView(view, com.calmeno.clb.R.id.rl_yellow, "field 'rlYellow'", RelativeLayout.class);
    view7f091e60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGreen = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_green, "field 'tvGreen'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_green, "field 'rlGreen' and method 'onViewClicked'");
    target.rlGreen = Utils.castView(view, com.calmeno.clb.R.id.rl_green, "field 'rlGreen'", RelativeLayout.class);
    view7f091e62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBlue = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_blue, "field 'tvBlue'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_blue, "field 'rlBlue' and method 'onViewClicked'");
    target.rlBlue = Utils.castView(view, com.calmeno.clb.R.id.rl_blue, "field 'rlBlue'", RelativeLayout.class);
    view7f091e64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f09117d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // ll_commit is bound only for its click and has no field on the activity, so its view is
    // reachable only through view7f091e57.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_commit, "method 'onViewClicked'");
    view7f091e57 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleEditNumberActivity target = this.target;
    // A second call finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so the activity no longer holds the views after unbinding.
    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.tvAutoColor = null;
    target.rlAutoColor = null;
    target.tvRed = null;
    target.rlRed = null;
    target.tvYellow = null;
    target.rlYellow = null;
    target.tvGreen = null;
    target.rlGreen = null;
    target.tvBlue = null;
    target.rlBlue = null;
    target.tvAdd = null;
    target.recycleview = null;

    // Removing each listener drops the anonymous listener that captured the activity; without this
    // the views would keep a reference to it.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f091e5d.setOnClickListener(null);
    view7f091e5d = null;
    view7f091e5e.setOnClickListener(null);
    view7f091e5e = null;
    view7f091e60.setOnClickListener(null);
    view7f091e60 = null;
    view7f091e62.setOnClickListener(null);
    view7f091e62 = null;
    view7f091e64.setOnClickListener(null);
    view7f091e64 = null;
    view7f09117d.setOnClickListener(null);
    view7f09117d = null;
    view7f091e57.setOnClickListener(null);
    view7f091e57 = null;
  }
}
