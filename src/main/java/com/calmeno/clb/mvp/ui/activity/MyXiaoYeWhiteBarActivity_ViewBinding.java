/*
 * Binds the fields of MyXiaoYeWhiteBarActivity to views found under a root view and sends clicks
 * on eight of them to onViewClicked. The constructor finds each view by id and fails at once if a
 * view is missing or has the wrong type. For each clickable view it keeps its own reference and
 * attaches a debouncing listener that calls the activity. unbind undoes this: it nulls every field
 * on the activity and removes the listeners through the kept references. It may be called only
 * once, and a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyXiaoYeWhiteBarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private MyXiaoYeWhiteBarActivity target;

  /**
   * These eight fields hold the clickable views so that unbind can still remove their listeners
   * after the activity's own fields are nulled; each is set exactly once in the constructor.
   */
  private View view2131298827;

  private View view2131302101;

  private View view2131299526;

  private View view2131299451;

  private View view2131299456;

  private View view2131299592;

  private View view2131299578;

  private View view2131299591;

  public MyXiaoYeWhiteBarActivity_ViewBinding(MyXiaoYeWhiteBarActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MyXiaoYeWhiteBarActivity_ViewBinding(final MyXiaoYeWhiteBarActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view under source has this id; the string names the field and
    // the method for that error message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    // castView checks the view's type and throws with the field name if it is not an ImageView.
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131298827 = view;
    // ButterKnife's debouncing listener ignores a further click on any such listener until the
    // main thread enables clicks again, so a fast double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the activity's switch can choose the action by its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one step, and no reference is
    // kept because they have no listener to remove.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_yue, "field 'tvYue' and method 'onViewClicked'");
    target.tvYue = Utils.castView(view, com.calmeno.clb.R.id.tv_yue, "field 'tvYue'", TextView.class);
    view2131302101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYueUsable = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yue_usable, "field 'tvYueUsable'", TextView.class);
    target.tvYueCount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yue_count, "field 'tvYueCount'", TextView.class);
    target.tvYichu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yichu, "field 'tvYichu'", TextView.class);
    target.tvYichuCount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_yichu_count, "field 'tvYichuCount'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_yichu, "field 'rlYichu' and method 'onViewClicked'");
    target.rlYichu = Utils.castView(view, com.calmeno.clb.R.id.rl_yichu, "field 'rlYichu'", RelativeLayout.class);
    // Each clickable view is stored in the field that unbind clears for it; only this pairing
    // matters, not the order of the fields.
    view2131299591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_wode_zhangdan, "field 'rlWodeZhangdan' and method 'onViewClicked'");
    target.rlWodeZhangdan = Utils.castView(view, com.calmeno.clb.R.id.rl_wode_zhangdan, "field 'rlWodeZhangdan'", RelativeLayout.class);
    view2131299578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_jiaoyi, "field 'rlJiaoyi' and method 'onViewClicked'");
    target.rlJiaoyi = Utils.castView(view, com.calmeno.clb.R.id.rl_jiaoyi, "field 'rlJiaoyi'", RelativeLayout.class);
    view2131299456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_huankuan, "field 'rlHuankuan' and method 'onViewClicked'");
    target.rlHuankuan = Utils.castView(view, com.calmeno.clb.R.id.rl_huankuan, "field 'rlHuankuan'", RelativeLayout.class);
    view2131299451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_yinhangka, "field 'rlYinhangka' and method 'onViewClicked'");
    target.rlYinhangka = Utils.castView(view, com.calmeno.clb.R.id.rl_yinhangka, "field 'rlYinhangka'", RelativeLayout.class);
    view2131299592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_respwd, "field 'rlRespwd' and method 'onViewClicked'");
    target.rlRespwd = Utils.castView(view, com.calmeno.clb.R.id.rl_respwd, "field 'rlRespwd'", RelativeLayout.class);
    view2131299526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout only gets its field set here; its refresh listener is added later in the
    // activity's initData.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyXiaoYeWhiteBarActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before any view is touched.
    this.target = null;

    // Nulling the activity's fields stops it from holding the views, so any later use of these
    // fields sees null.
    target.navBack = null;
    target.navTitle = null;
    target.tvYue = null;
    target.tvYueUsable = null;
    target.tvYueCount = null;
    target.tvYichu = null;
    target.tvYichuCount = null;
    target.rlYichu = null;
    target.rlWodeZhangdan = null;
    target.rlJiaoyi = null;
    target.rlHuankuan = null;
    target.rlYinhangka = null;
    target.rlRespwd = null;
    target.refreshLayout = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer refer back to the activity.
    view2131298827.setOnClickListener(null);
    view2131298827 = null;
    view2131302101.setOnClickListener(null);
    view2131302101 = null;
    view2131299591.setOnClickListener(null);
    view2131299591 = null;
    view2131299578.setOnClickListener(null);
    view2131299578 = null;
    view2131299456.setOnClickListener(null);
    view2131299456 = null;
    view2131299451.setOnClickListener(null);
    view2131299451 = null;
    view2131299592.setOnClickListener(null);
    view2131299592 = null;
    view2131299526.setOnClickListener(null);
    view2131299526 = null;
  }
}
