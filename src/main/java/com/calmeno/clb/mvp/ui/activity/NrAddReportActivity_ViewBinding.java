// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the add-report screen's views into NrAddReportActivity's fields and sends clicks on eight
 * of them to its single onViewClicked, then undoes all of it in unbind. The constructor looks up
 * each id in the given root and casts it to the field's type; if a required view is missing or has
 * the wrong type, Butter Knife's Utils throws. Each clickable view is also kept in one of the
 * view7f… fields, so that unbind can remove its listener after clearing the activity's fields. The
 * binding can be cleared only once: a second unbind throws IllegalStateException. Ids are drawn
 * from two R classes, com.calmeno.tatavet.R (the imported R) and com.calmeno.clb.R.
 */
public class NrAddReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private NrAddReportActivity target;

  /**
   * These fields hold only the views that get a click listener. nav_back is among them even though
   * the activity has no field for it.
   */
  private View view7f091d24;

  private View view7f091d25;

  private View view7f091d28;

  private View view7f091d29;

  private View view7f091d2a;

  private View view7f091c02;

  private View view7f091d2b;

  private View view7f090a0b;

  @UiThread
  public NrAddReportActivity_ViewBinding(NrAddReportActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's layout must already
    // be set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NrAddReportActivity_ViewBinding(final NrAddReportActivity target, View source) {
    this.target = target;

    View view;
    // The ids mix R classes: nav_title comes from the imported com.calmeno.tatavet.R, while
    // clear_serach_rl and most form ids are qualified with com.calmeno.clb.R.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.clear_serach_rl = Utils.findRequiredView(source, com.calmeno.clb.R.id.clear_serach_rl, "field 'clear_serach_rl'");
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", TextView.class);
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", TextView.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_phone, "field 'clearPhone'", TextView.class);
    target.rl_sousuo = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rl_sousuo'");
    // Each clickable view follows the same steps: find it once, cast it into its field, keep it
    // for unbind, and attach a DebouncingOnClickListener. That listener drops a click that arrives
    // right after another, so a double tap calls onViewClicked once.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pet_name1, "field 'tv_pet_name1' and method 'onViewClicked'");
    target.tv_pet_name1 = Utils.castView(view, com.calmeno.clb.R.id.tv_pet_name1, "field 'tv_pet_name1'", TextView.class);
    view7f091d24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding calls the same onViewClicked, so the activity has to tell
        // the views apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.petNameTv, "field 'petNameTv' and method 'onViewClicked'");
    target.petNameTv = Utils.castView(view, com.calmeno.clb.R.id.petNameTv, "field 'petNameTv'", TextView.class);
    view7f091d25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_kg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_kg, "field 'tv_kg'", TextView.class);
    target.kgEt = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.kgEt, "field 'kgEt'", TextView.class);
    target.projectItemRv = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.projectItemRv, "field 'projectItemRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.serviceClassifyTv, "field 'serviceClassifyTv' and method 'onViewClicked'");
    target.serviceClassifyTv = Utils.castView(view, com.calmeno.clb.R.id.serviceClassifyTv, "field 'serviceClassifyTv'", TextView.class);
    view7f091d28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.serviceItemsTv, "field 'serviceItemsTv' and method 'onViewClicked'");
    target.serviceItemsTv = Utils.castView(view, com.calmeno.clb.R.id.serviceItemsTv, "field 'serviceItemsTv'", TextView.class);
    view7f091d29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.executorTv, "field 'executorTv' and method 'onViewClicked'");
    target.executorTv = Utils.castView(view, com.calmeno.clb.R.id.executorTv, "field 'executorTv'", TextView.class);
    view7f091d2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mCareAndPrecautionsEt = Utils.findRequiredViewAsType(source, R.id.mCareAndPrecautionsEt, "field 'mCareAndPrecautionsEt'", NewClearEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.saveTv, "field 'saveTv'", TextView.class);
    view7f091c02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.saveTv1, "field 'saveTv1' and method 'onViewClicked'");
    target.saveTv1 = Utils.castView(view, com.calmeno.clb.R.id.saveTv1, "field 'saveTv1'", TextView.class);
    view7f091d2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nav_back is bound for its click only, with no activity field.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClicked'");
    view7f090a0b = view;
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
    NrAddReportActivity target = this.target;
    // A second unbind fails fast here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity keeps no view references after unbinding.
    target.navTitle = null;
    target.clear_serach_rl = null;
    target.clearSerach = null;
    target.clearName = null;
    target.clearPhone = null;
    target.rl_sousuo = null;
    target.tv_pet_name1 = null;
    target.petNameTv = null;
    target.tv_kg = null;
    target.kgEt = null;
    target.projectItemRv = null;
    target.serviceClassifyTv = null;
    target.serviceItemsTv = null;
    target.executorTv = null;
    target.recyclerview = null;
    target.mCareAndPrecautionsEt = null;
    target.refreshLayout = null;
    target.saveTv = null;
    target.saveTv1 = null;

    // The listeners are anonymous classes that capture target, so they are detached here as well
    // as the view fields being cleared.
    view7f091d24.setOnClickListener(null);
    view7f091d24 = null;
    view7f091d25.setOnClickListener(null);
    view7f091d25 = null;
    view7f091d28.setOnClickListener(null);
    view7f091d28 = null;
    view7f091d29.setOnClickListener(null);
    view7f091d29 = null;
    view7f091d2a.setOnClickListener(null);
    view7f091d2a = null;
    view7f091c02.setOnClickListener(null);
    view7f091c02 = null;
    view7f091d2b.setOnClickListener(null);
    view7f091d2b = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
