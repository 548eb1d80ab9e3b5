/*
 * Connects the views of HistoryConsumeActivity to its fields by resource id and later clears them.
 * The two-argument constructor looks up each required view under a given root and casts it to the
 * field's type. The one-argument form uses the activity window's decor view as that root. unbind
 * drops the target and nulls every bound field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class HistoryConsumeActivity_ViewBinding implements Unbinder {
  private HistoryConsumeActivity target;

  @UiThread
  public HistoryConsumeActivity_ViewBinding(HistoryConsumeActivity target) {
    // The decor view is the root of the whole window, so the activity's content must already be
    // set when this runs or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryConsumeActivity_ViewBinding(HistoryConsumeActivity target, View source) {
    this.target = target;

    // A view that is missing or of another type makes the lookup throw, and the quoted field name
    // appears in the error message.
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    target.searchKey = Utils.findRequiredViewAsType(source, R.id.search_key, "field 'searchKey'", RelativeLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    // These ids come from the com.calmeno.tatavet R class while the search ids come from com.calmeno.clb,
    // so both resource sets must be present in the merged layout.
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryConsumeActivity target = this.target;
    // A binding can be cleared only once, so a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the guard above catches any later
    // call.
    this.target = null;

    target.searchEtInput = null;
    target.searchKey = null;
    target.searchBtn = null;
    target.navBack = null;
    target.navTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
