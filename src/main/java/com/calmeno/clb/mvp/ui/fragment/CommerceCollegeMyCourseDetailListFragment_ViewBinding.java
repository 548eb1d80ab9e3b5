/*
 * Binds the course detail list fragment's three views, two text views and a recycler view, from an
 * inflated layout into its fields, and clears them on unbind. Every lookup is required, so a
 * missing id or a wrong view type throws during binding. unbind nulls target first, so a second
 * call fails at the IllegalStateException check.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class CommerceCollegeMyCourseDetailListFragment_ViewBinding implements Unbinder {
  private CommerceCollegeMyCourseDetailListFragment target;

  public CommerceCollegeMyCourseDetailListFragment_ViewBinding(
      CommerceCollegeMyCourseDetailListFragment target, View source) {
    this.target = target;

    target.tvMulv = Utils.findRequiredViewAsType(source, R.id.tv_mulv, "field 'tvMulv'", TextView.class);
    // tvTime and recyclerview resolve through com.calmeno.tatavet.R, while tvMulv uses com.calmeno.clb.R.
    // Each id must exist in the matching resource class.
    target.tvTime = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommerceCollegeMyCourseDetailListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMulv = null;
    target.tvTime = null;
    target.recyclerview = null;
  }
}
