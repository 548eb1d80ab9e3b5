/*
 * Connects the views of a MemberCiCardSeleteTemplateActivity to its fields and sends clicks from
 * nav back, nav right and the add button to the activity's onViewClicked. The constructor looks up
 * each id under the source view, casts it to the field's type, and stores the clickable views in
 * viewSource fields. unbind is meant to run once: it nulls the eight bound fields, detaches the
 * three listeners, and throws on a second call.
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

public class MemberCiCardSeleteTemplateActivity_ViewBinding implements Unbinder {
  private MemberCiCardSeleteTemplateActivity target;

  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  public MemberCiCardSeleteTemplateActivity_ViewBinding(
      MemberCiCardSeleteTemplateActivity target) {
    // The decor view makes the whole window the lookup root, so the activity's layout must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCiCardSeleteTemplateActivity_ViewBinding(
      final MemberCiCardSeleteTemplateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; a missing id or a wrong type throws here, and fields bound before
    // the failure stay set.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    viewSource1 = view;
    // This listener, like the other two, calls the shared onViewClicked, which has to tell the
    // views apart by id. Debouncing drops a repeat click until its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    // The list, refresh and search fields get no listener here, so any handling for them has to be
    // set up by the activity itself.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rlSearch binds the id rl_sousuo from com.calmeno.clb.R. That class must contain the id
    // or binding throws.
    target.rlSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_sousuo, "field 'rlSearch'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MemberCiCardSeleteTemplateActivity target = this.target;
    // A null target means unbind already ran; it is cleared before the fields so that a repeated
    // call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.rlSearch = null;

    // Detaching the listeners releases the anonymous listeners that reference the target. These
    // calls assume the constructor set all three views.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
