/*
 * Connects the layout of AddMenberPetActivity to its fields and click handler. The constructor
 * looks up each view by id under the given root, casts it to the field's type and assigns it. The
 * eight clickable views also get a DebouncingOnClickListener that forwards to onViewClicked, and
 * they are kept in fields here. unbind reverses this, nulling the activity's fields and detaching
 * those listeners, and it may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddMenberPetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind, which is how a second unbind is detected.
   */
  private AddMenberPetActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners; views without a
   * handler are not stored.
   */
  private View navBackView;

  private View navRightView;

  private View tvImgNameView;

  private View stickImgView;

  private View tvSexView;

  private View tvBirthdayView;

  private View tvPetTypeView;

  private View tvJueyuView;

  /**
   * Uses the window's decor view as the root, so the content layout must be set before binding or
   * the required lookups fail.
   */
  public AddMenberPetActivity_ViewBinding(AddMenberPetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws IllegalStateException
   * naming the field, so layout and fields must stay in step.
   */
  public AddMenberPetActivity_ViewBinding(final AddMenberPetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split where the same view also gets a listener; views
    // without a handler use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
    target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    navRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_img_name, "field 'tvImgName' and method 'onViewClicked'");
    target.tvImgName = Utils.castView(view, com.calmeno.clb.R.id.tv_img_name, "field 'tvImgName'", TextView.class);
    tvImgNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJt = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_jt, "field 'ivJt'", ImageView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.stick_img, "field 'stickImg' and method 'onViewClicked'");
    target.stickImg = Utils.castView(view, com.calmeno.clb.R.id.stick_img, "field 'stickImg'", CircleImageView.class);
    stickImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearPetName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_pet_name, "field 'clearPetName'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, com.calmeno.clb.R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, com.calmeno.clb.R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pet_type, "field 'tvPetType' and method 'onViewClicked'");
    target.tvPetType = Utils.castView(view, com.calmeno.clb.R.id.tv_pet_type, "field 'tvPetType'", TextView.class);
    tvPetTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearColor = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_color, "field 'clearColor'", NewClearEditText.class);
    target.clearHeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_height, "field 'clearHeight'", NewClearEditText.class);
    target.clearWeight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_weight, "field 'clearWeight'", NewClearEditText.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_jueyu, "field 'tvJueyu' and method 'onViewClicked'");
    target.tvJueyu = Utils.castView(view, com.calmeno.clb.R.id.tv_jueyu, "field 'tvJueyu'", TextView.class);
    tvJueyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_note, "field 'clearNote'", NewClearEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMenberPetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvImgName = null;
    target.ivJt = null;
    target.stickImg = null;
    target.clearPetName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvPetType = null;
    target.clearColor = null;
    target.clearHeight = null;
    target.clearWeight = null;
    target.tvJueyu = null;
    target.clearNote = null;
    target.refreshLayout = null;
    target.tvSave = null;

    // Listeners are detached through the views stored here, since the activity's fields have just
    // been nulled.
    navBackView.setOnClickListener(null);
    navBackView = null;
    navRightView.setOnClickListener(null);
    navRightView = null;
    tvImgNameView.setOnClickListener(null);
    tvImgNameView = null;
    stickImgView.setOnClickListener(null);
    stickImgView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvPetTypeView.setOnClickListener(null);
    tvPetTypeView = null;
    tvJueyuView.setOnClickListener(null);
    tvJueyuView = null;
  }
}
