/*
 * Binds four views of DeclineCarRecordFragment from its inflated view and clears them again on
 * unbind. The constructor looks up each id in the source view and casts it, failing if a view is
 * absent or of another type. unbind nulls the same fields and can run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class DeclineCarRecordFragment_ViewBinding implements Unbinder {
  private DeclineCarRecordFragment target;

  public DeclineCarRecordFragment_ViewBinding(DeclineCarRecordFragment target, View source) {
    this.target = target;

    target.headText1 = Utils.findRequiredViewAsType(source, R.id.head_text1, "field 'headText1'", TextView.class);
    // The text4 field is filled from the view with id text2.
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text4'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DeclineCarRecordFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headText1 = null;
    target.text4 = null;
    target.rlBottom = null;
    target.rlTop = null;
  }
}
