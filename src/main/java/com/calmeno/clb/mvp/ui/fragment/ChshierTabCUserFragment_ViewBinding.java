/*
 * ButterKnife view binding for the fragment. The constructor looks up each annotated view in the
 * inflated layout, stores it in the matching field and wires the query, add and delete views to
 * onViewClicked through a debouncing listener. unbind reverses this by nulling every field and
 * detaching the listeners, so the fragment's view fields are usable only between those two calls.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChshierTabCUserFragment_ViewBinding implements Unbinder {
  private ChshierTabCUserFragment target;

  /**
   * The three click-target views are kept here so unbind can still remove their listeners after
   * the fragment's own fields are nulled.
   */
  private View view7f091224;

  private View view7f091291;

  private View view7f09117d;

  public ChshierTabCUserFragment_ViewBinding(final ChshierTabCUserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.rdGroup1 = Utils.findRequiredViewAsType(source, R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup3 = Utils.findRequiredViewAsType(source, R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    // Each click target is looked up once, stored in the fragment and in this binding, then given
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_chaxun, "field 'tvChaxun' and method 'onViewClicked'");
    target.tvChaxun = Utils.castView(view, R.id.tv_chaxun, "field 'tvChaxun'", TextView.class);
    view7f091224 = view;
    // The debouncing listener ignores further clicks that come before the current one has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, com.calmeno.tatavet.R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f09117d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f091291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChshierTabCUserFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup3 = null;
    target.radiogroup = null;
    target.clearSerach = null;
    target.tvChaxun = null;
    target.tvAdd = null;
    target.tvDelete = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that point to the
    // fragment.
    view7f091224.setOnClickListener(null);
    view7f091224 = null;
    view7f09117d.setOnClickListener(null);
    view7f09117d = null;
    view7f091291.setOnClickListener(null);
    view7f091291 = null;
  }
}
