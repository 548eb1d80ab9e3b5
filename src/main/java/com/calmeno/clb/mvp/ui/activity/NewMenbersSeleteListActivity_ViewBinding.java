/*
 * Binds the member selection list screen's views to the fields of a NewMenbersSeleteListActivity.
 * It routes five of them, the back and right navigation items, the filter text, the QR code icon
 * and the add button, to the activity's single onViewClicked handler. The constructor looks up
 * every view once, casts it to the field's declared type, and keeps its own reference to each
 * clickable view. unbind reverses this: it detaches the fields from the activity and removes the
 * click listeners. It may be called at most once per binding.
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

public class NewMenbersSeleteListActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private NewMenbersSeleteListActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still remove the listener after that
   * field has been cleared.
   */
  private View viewNavBack;

  private View viewNavRight;

  private View viewTvFiltrate;

  private View viewIvQrCode;

  private View viewTvAdd;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public NewMenbersSeleteListActivity_ViewBinding(NewMenbersSeleteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMenbersSeleteListActivity_ViewBinding(final NewMenbersSeleteListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is absent,
    // so a layout that lacks any of these views fails at bind time rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    viewNavBack = view;
    // ButterKnife's debouncing listener ignores clicks on any debounced view until the main thread
    // has run the re-enable step posted by the first click. It then forwards the view to
    // onViewClicked, which must tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // This id and several later ones are taken from com.calmeno.clb.R rather than the imported R
    // class.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    viewNavRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    viewTvFiltrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    viewIvQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvMemberSave = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_save, "field 'tvMemberSave'", TextView.class);
    target.tvMemberRest = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_rest, "field 'tvMemberRest'", TextView.class);
    target.rlMemberSelete = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_member_selete, "field 'rlMemberSelete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewMenbersSeleteListActivity target = this.target;
    // this.target is cleared before the activity's fields, so a repeated unbind throws here
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvFiltrate = null;
    target.clearSerach = null;
    target.ivQrCode = null;
    target.recyclerview = null;
    target.tvAdd = null;
    target.refreshLayout = null;
    target.tvMemberSave = null;
    target.tvMemberRest = null;
    target.rlMemberSelete = null;

    // Removing the listeners breaks the link from each retained view back to the activity through
    // the anonymous listener.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewNavRight.setOnClickListener(null);
    viewNavRight = null;
    viewTvFiltrate.setOnClickListener(null);
    viewTvFiltrate = null;
    viewIvQrCode.setOnClickListener(null);
    viewIvQrCode = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
