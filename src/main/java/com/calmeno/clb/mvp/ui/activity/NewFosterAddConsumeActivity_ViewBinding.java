// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds fifteen views of a NewFosterAddConsumeActivity to fields and attaches onViewClicked to
 * four other views that have no field of their own; unbind clears both sets.
 */
public class NewFosterAddConsumeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and rejects a later call.
   */
  private NewFosterAddConsumeActivity target;

  /**
   * The only reference to the QR code view, kept so unbind can remove its listener, since the
   * activity has no field for it. The next three fields do the same for the other click-only
   * views.
   */
  private View view7f090728;

  private View view7f091af2;

  private View view7f0912d1;

  private View view7f091bf3;

  @UiThread
  public NewFosterAddConsumeActivity_ViewBinding(NewFosterAddConsumeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFosterAddConsumeActivity_ViewBinding(final NewFosterAddConsumeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another class;
    // drawerLayout, for example, must be a CustomDrawerLayout and tvRightFlowlayoutPinpai a
    // TagFlowLayout.
    target.tvSeleteBottom = Utils.findRequiredViewAsType(source, R.id.tv_selete_bottom, "field 'tvSeleteBottom'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawerContent, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", CustomDrawerLayout.class);
    target.cbRightPinpai = Utils.findRequiredViewAsType(source, R.id.cb_right_pinpai, "field 'cbRightPinpai'", CheckBox.class);
    target.tvRightFlowlayoutPinpai = Utils.findRequiredViewAsType(source, R.id.tv_right_flowlayout_pinpai, "field 'tvRightFlowlayoutPinpai'", TagFlowLayout.class);
    target.rlPinpai = Utils.findRequiredViewAsType(source, R.id.rl_pinpai, "field 'rlPinpai'", RelativeLayout.class);
    target.tvRightRecyclerview = Utils.findRequiredViewAsType(source, R.id.tv_right_recyclerview, "field 'tvRightRecyclerview'", RecyclerView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    // Bound for its click only; the quoted text names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "method 'onViewClicked'");
    view7f090728 = view;
    // The debouncing listener lets one click through and ignores the rest until it resets. All
    // four click-only views share onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view7f091af2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "method 'onViewClicked'");
    view7f0912d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view7f091bf3 = view;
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
    NewFosterAddConsumeActivity target = this.target;
    // Throws on a second call rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fifteen view fields, so the activity no longer refers to its views after
    // unbinding.
    target.tvSeleteBottom = null;
    target.mMainLayout = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.cbRightPinpai = null;
    target.tvRightFlowlayoutPinpai = null;
    target.rlPinpai = null;
    target.tvRightRecyclerview = null;
    target.tvConfirmEnd = null;
    target.tvResetEnd = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.navBack = null;
    target.navTitle = null;

    // The four click-only views exist only in this binding, so removing their listeners here is
    // the only thing that detaches them from the activity.
    view7f090728.setOnClickListener(null);
    view7f090728 = null;
    view7f091af2.setOnClickListener(null);
    view7f091af2 = null;
    view7f0912d1.setOnClickListener(null);
    view7f0912d1 = null;
    view7f091bf3.setOnClickListener(null);
    view7f091bf3 = null;
  }
}
