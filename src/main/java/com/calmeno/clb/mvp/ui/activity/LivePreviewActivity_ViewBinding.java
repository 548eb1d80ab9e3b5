// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills eleven view fields of the activity and sends clicks on five views to its onClick; the
 * click views are also kept here so unbind can remove their listeners.
 */
public class LivePreviewActivity_ViewBinding implements Unbinder {
  private LivePreviewActivity target;

  private View view7f091ae1;

  private View view7f091ae2;

  private View view7f091ae3;

  private View view7f0906f0;

  private View view7f0900a1;

  @UiThread
  public LivePreviewActivity_ViewBinding(LivePreviewActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePreviewActivity_ViewBinding(final LivePreviewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view is not of the given
    // class, so the layout and these types must change together.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", SelectableRoundedImageView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_theme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    target.iv_thumb = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.iv_thumb, "field 'iv_thumb'", SelectableRoundedImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rl_group = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rl_group'", RelativeLayout.class);
    // ll_fz, ll_lj and ll_my are both activity fields and click targets: each view is found once,
    // cast into the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_fz, "field 'll_fz' and method 'onClick'");
    target.ll_fz = Utils.castView(view, R.id.ll_fz, "field 'll_fz'", LinearLayout.class);
    view7f091ae1 = view;
    // The debouncing listener drops a click that arrives before the main thread has run again
    // after the previous one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click view goes to the same onClick, which has to tell them apart by the view
        // passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lj, "field 'll_lj' and method 'onClick'");
    target.ll_lj = Utils.castView(view, R.id.ll_lj, "field 'll_lj'", LinearLayout.class);
    view7f091ae2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my, "field 'll_my' and method 'onClick'");
    target.ll_my = Utils.castView(view, R.id.ll_my, "field 'll_my'", LinearLayout.class);
    view7f091ae3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_buttom is only a field and gets no listener.
    target.ll_buttom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'll_buttom'", LinearLayout.class);
    // iv_close and ll_fx only get listeners; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f0906f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fx, "method 'onClick'");
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled below; a second call throws instead.
    LivePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released once bindings are cleared.
    target.iv_cover = null;
    target.btn_confirm = null;
    target.tv_name = null;
    target.tv_theme = null;
    target.iv_thumb = null;
    target.rl_title = null;
    target.rl_group = null;
    target.ll_fz = null;
    target.ll_lj = null;
    target.ll_my = null;
    target.ll_buttom = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    view7f091ae1.setOnClickListener(null);
    view7f091ae1 = null;
    view7f091ae2.setOnClickListener(null);
    view7f091ae2 = null;
    view7f091ae3.setOnClickListener(null);
    view7f091ae3 = null;
    view7f0906f0.setOnClickListener(null);
    view7f0906f0 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
  }
}
