/*
 * Binds TodayActivity's annotated view fields by looking up ids under a root view, and wires the
 * nav_back view to the activity's doClick. unbind reverses both steps. Binding must happen before
 * the activity reads these fields, and unbind may be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class TodayActivity_ViewBinding implements Unbinder {
  private TodayActivity target;

  private View navBackView;

  public TodayActivity_ViewBinding(TodayActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TodayActivity_ViewBinding(final TodayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // the view has the wrong type. The navigation ids come from com.calmeno.tatavet.R, while the
    // content ids come from com.calmeno.clb.R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'tvRight2'", TextView.class);
    target.tvXiaoShou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.today_xiao_shou, "field 'tvXiaoShou'", TextView.class);
    target.tvHuiYuanKa = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.today_hui_yuan_ka, "field 'tvHuiYuanKa'", TextView.class);
    target.tvJiYang = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.today_ji_yang, "field 'tvJiYang'", TextView.class);
    target.tvChongZhi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.today_chong_zhi, "field 'tvChongZhi'", TextView.class);
    target.tvShouRu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.today_shou_ru, "field 'tvShouRu'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.today_chart_layout, "field 'layout'", LinearLayout.class);
    // The view is kept in navBackView so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'doClick'");
    navBackView = view;
    // The debouncing listener ignores rapid repeat taps. castParam casts the tapped view to
    // ImageView to match the doClick signature.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(Utils.castParam(clicked, "doClick", 0, "doClick", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    TodayActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight2 = null;
    target.tvXiaoShou = null;
    target.tvHuiYuanKa = null;
    target.tvJiYang = null;
    target.tvChongZhi = null;
    target.tvShouRu = null;
    target.layout = null;

    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
