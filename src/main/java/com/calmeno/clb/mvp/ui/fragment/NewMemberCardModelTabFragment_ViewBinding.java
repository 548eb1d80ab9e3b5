// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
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
 * Binds NewMemberCardModelTabFragment's views from its inflated layout onto the fragment's fields
 * and routes clicks on three of them to its onViewClicked. unbind reverses all of this and may run
 * only once.
 */
public class NewMemberCardModelTabFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private NewMemberCardModelTabFragment target;

  /**
   * Kept so unbind can detach the click listener from the tv_more view; view7f0915c0 and
   * view7f09117d do the same for tv_shuaixuan and tv_add.
   */
  private View view7f0913f3;

  private View view7f0915c0;

  private View view7f09117d;

  /**
   * Every lookup below is a required one, so a layout that lacks any of these ids makes binding
   * fail instead of leaving a field null.
   */
  @UiThread
  public NewMemberCardModelTabFragment_ViewBinding(final NewMemberCardModelTabFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    // The view is found once and then cast into the field, so the same View both fills tvMore and
    // receives the click listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, com.calmeno.clb.R.id.tv_more, "field 'tvMore'", TextView.class);
    view7f0913f3 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share this one handler; it gets the clicked view so it can tell which
        // one was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_shuaixuan, "field 'tvShuaixuan' and method 'onViewClicked'");
    target.tvShuaixuan = Utils.castView(view, com.calmeno.clb.R.id.tv_shuaixuan, "field 'tvShuaixuan'", TextView.class);
    view7f0915c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f09117d = view;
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
    NewMemberCardModelTabFragment target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails on the check above.
    this.target = null;

    // Dropping the view references keeps the fragment from holding on to views whose layout has
    // been destroyed.
    target.recyclerview = null;
    target.refreshLayout = null;
    target.clearSerach = null;
    target.layoutAccess = null;
    target.tvMore = null;
    target.tvShuaixuan = null;
    target.tvAdd = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // back into the fragment.
    view7f0913f3.setOnClickListener(null);
    view7f0913f3 = null;
    view7f0915c0.setOnClickListener(null);
    view7f0915c0 = null;
    view7f09117d.setOnClickListener(null);
    view7f09117d = null;
  }
}
