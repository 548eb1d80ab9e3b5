/*
 * Connects a TbMemmerFragment to its inflated layout. The constructor finds each required view,
 * stores it in the fragment's field, and sends clicks on tvAdd, tvSeach and tvShaixuan to the
 * fragment's one onViewClicked(View) handler through debouncing listeners. The handler therefore
 * has to tell the three apart by the View it receives. unbind reverses all of this. It can run
 * only once per binding, because a second call finds target already null and throws.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class TbMemmerFragment_ViewBinding implements Unbinder {
  private TbMemmerFragment target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor. The same applies to
   * the two view fields below.
   */
  private View tvAddView;

  private View tvSeachView;

  private View tvShaixuanView;

  public TbMemmerFragment_ViewBinding(final TbMemmerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so a layout without tv_add
    // fails at bind time rather than later. The text names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ids come from two R classes, com.calmeno.tatavet.R and com.calmeno.clb.R. Each id must exist
    // in the layout that is actually inflated.
    target.editSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
    target.tvShaixuan = Utils.castView(view, com.calmeno.clb.R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    tvShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvMemberLevel = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_memberLevel, "field 'tvMemberLevel'", TextView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TbMemmerFragment target = this.target;
    // Guards against a double unbind. Clearing target first means the second call always lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.editSearch = null;
    target.tvSeach = null;
    target.tvShaixuan = null;
    target.tvBalance = null;
    target.tvMemberLevel = null;
    target.layoutAccess = null;

    // Listeners are removed after the fields are nulled. The saved views are used here because the
    // fragment's fields are already null.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSeachView.setOnClickListener(null);
    tvSeachView = null;
    tvShaixuanView.setOnClickListener(null);
    tvShaixuanView = null;
  }
}
