/*
 * Connects AwardActivity's annotated fields and click handler to views found under a root view,
 * and undoes this on unbind. Each clickable view is looked up once, cast into its field, kept in a
 * private field and given a debouncing listener. All four listeners forward to onViewClicked, so
 * they share one switch. unbind may be called only once; it nulls the activity's fields and
 * removes the listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.luckumonkey.LuckyMonkeyPanelView;

public class AwardActivity_ViewBinding implements Unbinder {
  private AwardActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewTvMyJP;

  private View viewTvMyGZ;

  private View viewNavBack;

  private View viewNavRightText2;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * layout.
   */
  public AwardActivity_ViewBinding(AwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AwardActivity_ViewBinding(final AwardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The string
    // is the name used in that error.
    target.luckyPanel = Utils.findRequiredViewAsType(source, R.id.lucky_panel, "field 'luckyPanel'", LuckyMonkeyPanelView.class);
    view = Utils.findRequiredView(source, R.id.tv_myJP, "field 'tvMyJP' and method 'onViewClicked'");
    target.tvMyJP = Utils.castView(view, R.id.tv_myJP, "field 'tvMyJP'", TextView.class);
    viewTvMyJP = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myGZ, "field 'tvMyGZ' and method 'onViewClicked'");
    target.tvMyGZ = Utils.castView(view, R.id.tv_myGZ, "field 'tvMyGZ'", TextView.class);
    viewTvMyGZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2' and method 'onViewClicked'");
    target.navRightText2 = Utils.castView(view, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    viewNavRightText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.ivXiadan = Utils.findRequiredViewAsType(source, R.id.iv_xiadan, "field 'ivXiadan'", ImageView.class);
  }

  @Override
  public void unbind() {
    AwardActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting navBack to null here is what makes the activity's timers skip their work afterwards.
    target.luckyPanel = null;
    target.tvMyJP = null;
    target.tvMyGZ = null;
    target.navBack = null;
    target.navTitle = null;
    target.navRightText2 = null;
    target.llGroup = null;
    target.ivXiadan = null;

    viewTvMyJP.setOnClickListener(null);
    viewTvMyJP = null;
    viewTvMyGZ.setOnClickListener(null);
    viewTvMyGZ = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewNavRightText2.setOnClickListener(null);
    viewNavRightText2 = null;
  }
}
