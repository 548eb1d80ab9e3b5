/*
 * ButterKnife binding for AddNewMenbersActivity. The constructor finds each required view by id in
 * the source view and casts it into the activity's fields. It also wires five of them (back, sex,
 * birthday, code and auto-code) to the activity's onViewClicked through debouncing listeners, and
 * keeps those five views so unbind can remove their listeners later. unbind may run only once;
 * afterwards both the activity fields and the kept views are null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddNewMenbersActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private AddNewMenbersActivity target;

  /**
   * Kept only so unbind can detach the back button's click listener; the next four fields do the
   * same for the other clickable views.
   */
  private View view7f090a0b;

  private View view7f0915a5;

  private View view7f0911da;

  private View view7f09123c;

  private View view7f0911ad;

  public AddNewMenbersActivity_ViewBinding(AddNewMenbersActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewMenbersActivity_ViewBinding(final AddNewMenbersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field and
    // method in the error; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap reaches onViewClicked once; each view passes itself, which
    // lets onViewClicked tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Ids come from two different generated R classes; each lookup uses the class named on its
    // line, and the id must exist in the inflated layout.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.clearMenberName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_menber_name, "field 'clearMenberName'", NewClearEditText.class);
    target.clearMenberPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_menber_phone, "field 'clearMenberPhone'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, com.calmeno.clb.R.id.tv_sex, "field 'tvSex'", TextView.class);
    view7f0915a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, com.calmeno.clb.R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view7f0911da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_address, "field 'clearAddress'", NewClearEditText.class);
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_id, "field 'tvId'", TextView.class);
    target.llId = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_id, "field 'llId'", RelativeLayout.class);
    target.tvId0 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_id_0, "field 'tvId0'", TextView.class);
    target.clearPassword = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_password, "field 'clearPassword'", NewClearEditText.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.clearCode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_code, "field 'clearCode'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    // tvCode is cast to the custom RecordNewTextView, so the layout must declare that type at this
    // id.
    target.tvCode = Utils.castView(view, com.calmeno.clb.R.id.tv_code, "field 'tvCode'", RecordNewTextView.class);
    view7f09123c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_aotu_code, "field 'tvAotuCode' and method 'onViewClicked'");
    target.tvAotuCode = Utils.castView(view, com.calmeno.clb.R.id.tv_aotu_code, "field 'tvAotuCode'", TextView.class);
    view7f0911ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewMenbersActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call trips the guard above.
    this.target = null;

    // Nulling every bound field releases the activity's references to the views.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.clearMenberName = null;
    target.clearMenberPhone = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.clearAddress = null;
    target.clearNote = null;
    target.refreshLayout = null;
    target.tvPrint = null;
    target.tvId = null;
    target.llId = null;
    target.tvId0 = null;
    target.clearPassword = null;
    target.rlPassword = null;
    target.clearCode = null;
    target.tvCode = null;
    target.tvAotuCode = null;

    // Removing the listeners means the views no longer reach the anonymous listeners, which hold
    // the activity.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f0915a5.setOnClickListener(null);
    view7f0915a5 = null;
    view7f0911da.setOnClickListener(null);
    view7f0911da = null;
    view7f09123c.setOnClickListener(null);
    view7f09123c = null;
    view7f0911ad.setOnClickListener(null);
    view7f0911ad = null;
  }
}
