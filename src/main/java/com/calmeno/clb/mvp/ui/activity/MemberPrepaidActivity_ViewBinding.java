/*
 * Binds MemberPrepaidActivity's list, refresh layout and title fields by id, sends nav_back clicks
 * to onClick, and undoes all of it in unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.tatavet.R;

public class MemberPrepaidActivity_ViewBinding implements Unbinder {
  private MemberPrepaidActivity target;

  private View navBackView;

  public MemberPrepaidActivity_ViewBinding(MemberPrepaidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberPrepaidActivity_ViewBinding(final MemberPrepaidActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam converts v to the ImageView parameter that onClick declares, and throws if
        // nav_back is another view type.
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    MemberPrepaidActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.textView = null;

    // Removing the listener drops the reference it captures to the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
