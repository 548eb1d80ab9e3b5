// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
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
 * Binds AddLivingActivity's views by id and sends clicks on five views (back arrow, sex, animal
 * type, birthday and state) to the activity's onViewClicked; unbind reverses every assignment. Ids
 * come from two R classes: the imported tatavet R for navigation, list and refresh views, and
 * com.calmeno.clb.R for the form fields.
 */
public class AddLivingActivity_ViewBinding implements Unbinder {
  private AddLivingActivity target;

  /**
   * The five view fields keep only the views that got a click listener, so unbind can detach those
   * listeners later.
   */
  private View view7f090a0b;

  private View view7f09183d;

  private View view7f09183e;

  private View view7f091842;

  private View view7f0915de;

  /**
   * Uses the window's decor view as the search root. It must therefore run after the activity has
   * set its content view, or every lookup below fails.
   */
  @UiThread
  public AddLivingActivity_ViewBinding(AddLivingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The field assignments require the activity's bound fields to be visible to this class.
   */
  @UiThread
  public AddLivingActivity_ViewBinding(final AddLivingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout, and castView throws when the view has another type. A layout change that drops
    // or retypes any bound view therefore fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, and the activity tells them apart by
        // the passed view's id.
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearLivingName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_living_name, "field 'clearLivingName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, com.calmeno.clb.R.id.tv_sex, "field 'tvSex'", TextView.class);
    view7f09183d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_living_type, "field 'tvLivingType' and method 'onViewClicked'");
    target.tvLivingType = Utils.castView(view, com.calmeno.clb.R.id.tv_living_type, "field 'tvLivingType'", TextView.class);
    view7f09183e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearColor = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_color, "field 'clearColor'", NewClearEditText.class);
    target.clearWeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
    target.clearHeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_height, "field 'clearHeight'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, com.calmeno.clb.R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view7f091842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearSource = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_source, "field 'clearSource'", NewClearEditText.class);
    target.clearPPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_p_price, "field 'clearPPrice'", NewClearEditText.class);
    target.clearLingshoujia = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_lingshoujia, "field 'clearLingshoujia'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, com.calmeno.clb.R.id.tv_state, "field 'tvState'", TextView.class);
    view7f0915de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Meant to run once, when the activity is torn down. target is cleared before anything else, so
   * a second call throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddLivingActivity target = this.target;
    // The null check doubles as the guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvPrint = null;
    target.recyclerview = null;
    target.clearLivingName = null;
    target.tvSex = null;
    target.tvLivingType = null;
    target.clearColor = null;
    target.clearWeight = null;
    target.clearHeight = null;
    target.tvBirthday = null;
    target.clearSource = null;
    target.clearPPrice = null;
    target.clearLingshoujia = null;
    target.tvState = null;
    target.clearNote = null;
    target.refreshLayout = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that point back at the activity.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f09183d.setOnClickListener(null);
    view7f09183d = null;
    view7f09183e.setOnClickListener(null);
    view7f09183e = null;
    view7f091842.setOnClickListener(null);
    view7f091842 = null;
    view7f0915de.setOnClickListener(null);
    view7f0915de = null;
  }
}
