/*
 * Binds the views of MeituanSynManagerActivity's layout to the activity's fields with ButterKnife
 * and undoes that binding later. The constructor looks up each required view by id, casts it into
 * the matching field and wires the back button to the activity's onViewClicked. unbind clears
 * those fields and the click listener so the view tree is no longer referenced. The constructor
 * must run after the activity's content view is set, and unbind may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeituanSynManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MeituanSynManagerActivity target;

  /**
   * The back button is kept separately so unbind can remove its click listener after the target's
   * fields are cleared.
   */
  private View navBackView;

  public MeituanSynManagerActivity_ViewBinding(MeituanSynManagerActivity target) {
    // Without an explicit root, the activity's decor view is searched, so every id must be
    // somewhere in its window.
    this(target, target.getWindow().getDecorView());
  }

  public MeituanSynManagerActivity_ViewBinding(final MeituanSynManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout missing
    // nav_back fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // Debouncing drops rapid repeat taps, so a double tap on back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // nav_right and rl_sousuo resolve from the com.calmeno.clb R class while the other ids come from
    // com.calmeno.tatavet.R; both must exist in the inflated layout.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.rlSousuo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeituanSynManagerActivity target = this.target;
    // Calling unbind twice throws instead of failing silently on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearSerach = null;
    target.rlSousuo = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Detaching the listener stops the view from holding the anonymous listener, and through it
    // the activity, after unbinding.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
