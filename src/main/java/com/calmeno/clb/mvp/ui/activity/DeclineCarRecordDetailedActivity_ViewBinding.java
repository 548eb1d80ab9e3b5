/*
 * Binds navBack, navTitle and searchEtInput of DeclineCarRecordDetailedActivity from a root view,
 * which defaults to the window decor view, and sets them to null on unbind. A lookup fails, naming
 * the field, when its id is missing or the view has another type. The search box id comes from
 * com.calmeno.clb.R and the other ids from com.calmeno.tatavet.R.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class DeclineCarRecordDetailedActivity_ViewBinding implements Unbinder {
  private DeclineCarRecordDetailedActivity target;

  public DeclineCarRecordDetailedActivity_ViewBinding(DeclineCarRecordDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeclineCarRecordDetailedActivity_ViewBinding(DeclineCarRecordDetailedActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.searchEtInput = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    DeclineCarRecordDetailedActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.searchEtInput = null;
  }
}
