/*
 * Wires the member-picker screen's views into the target activity. It takes a root view, finds
 * each required id in it, casts the view to the type the field is declared as, and stores it on
 * the target. Five of those views also get a click listener that passes the click to
 * target.onViewClicked, and each is kept in its own field. unbind later walks the same set in
 * reverse, clearing the activity's fields and detaching those listeners so nothing keeps the
 * activity alive.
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

public class NewMenbersSelete2ListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind recognises that it
   * already ran.
   */
  private NewMenbersSelete2ListActivity target;

  /**
   * The five clickable views are held here only so unbind can remove the listeners it installed;
   * the field names do not affect behaviour.
   */
  private View view915;

  private View view825;

  private View view1044;

  private View view955;

  private View view959;

  public NewMenbersSelete2ListActivity_ViewBinding(NewMenbersSelete2ListActivity target) {
    // The decor view is the window's root, so any id in the activity's content can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public NewMenbersSelete2ListActivity_ViewBinding(final NewMenbersSelete2ListActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error carrying this description if the id is absent, so every id here must
    // exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view825 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Ids come from both com.calmeno.tatavet.R and com.calmeno.clb.R; each must resolve to a view in the
    // same layout.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    view955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view1044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, com.calmeno.clb.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view915 = view;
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
    NewMenbersSelete2ListActivity target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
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

    // Detaching the listeners matters because each anonymous listener holds the final target,
    // which would otherwise outlive the unbind.
    view825.setOnClickListener(null);
    view825 = null;
    view955.setOnClickListener(null);
    view955 = null;
    view1044.setOnClickListener(null);
    view1044 = null;
    view959.setOnClickListener(null);
    view959 = null;
    view915.setOnClickListener(null);
    view915 = null;
  }
}
