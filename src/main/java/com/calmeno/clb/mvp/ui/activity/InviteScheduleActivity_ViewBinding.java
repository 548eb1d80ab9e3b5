/*
 * Connects InviteScheduleActivity to its layout. The constructor looks up each view field the
 * activity annotates and assigns it, and routes the clicks on nav_right_text, nav_back and
 * btn_accept_prize to onViewClick. It keeps the three clickable views so that unbind can detach
 * their listeners and clear every assigned field. Binding must happen after the activity's layout
 * is set, because lookups fail for views that are missing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ScrollTextView;
import com.calmeno.tatavet.R;

public class InviteScheduleActivity_ViewBinding implements Unbinder {
  private InviteScheduleActivity target;

  private View view2131296686;

  private View view2131298827;

  private View view2131298841;

  @UiThread
  public InviteScheduleActivity_ViewBinding(InviteScheduleActivity target) {
    // The one-argument form searches the whole window's decor view, which contains the content set
    // from initView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteScheduleActivity_ViewBinding(final InviteScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.nav_title = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'nav_title'", TextView.class);
    // nav_right_text is both a field and a click target, so it is found once, cast for the field,
    // and kept in view2131298841 for unbind.
    view = Utils.findRequiredView(source, R.id.nav_right_text, "field 'nav_right_text' and method 'onViewClick'");
    target.nav_right_text = Utils.castView(view, R.id.nav_right_text, "field 'nav_right_text'", TextView.class);
    view2131298841 = view;
    // DebouncingOnClickListener filters out repeated rapid clicks before calling onViewClick with
    // the clicked view, whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mScrollTextView = Utils.findRequiredViewAsType(source, R.id.scrollTextView, "field 'mScrollTextView'", ScrollTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_time_explains = Utils.findRequiredViewAsType(source, R.id.tv_time_explains, "field 'tv_time_explains'", TextView.class);
    target.tv_person_explain = Utils.findRequiredViewAsType(source, R.id.tv_person_explain, "field 'tv_person_explain'", TextView.class);
    // nav_back has no field in the activity; it is looked up only to attach the click and is
    // remembered in view2131298827.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    view2131298827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btn_accept_prize is likewise only a click target, kept in view2131296686.
    view = Utils.findRequiredView(source, R.id.btn_accept_prize, "method 'onViewClick'");
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteScheduleActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_title = null;
    target.nav_right_text = null;
    target.mScrollTextView = null;
    target.mRecyclerView = null;
    target.rootView = null;
    target.tv_time = null;
    target.tv_time_explains = null;
    target.tv_person_explain = null;

    // Removing the listeners drops their references to the activity held by the views, and the
    // view fields are then nulled.
    view2131298841.setOnClickListener(null);
    view2131298841 = null;
    view2131298827.setOnClickListener(null);
    view2131298827 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
  }
}
