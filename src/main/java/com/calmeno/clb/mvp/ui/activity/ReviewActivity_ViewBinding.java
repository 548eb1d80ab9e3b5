/*
 * Binds ReviewActivity's text, edit, image and layout fields to views under a root view and routes
 * nine clickable views to the activity's single click method. Each clickable view is also kept in
 * a field of this binding, so unbind can remove its listener. Binding happens once in the
 * constructor, and unbind nulls the activity fields, removes every listener and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RoundedRectangleImageView;
import com.calmeno.tatavet.R;

public class ReviewActivity_ViewBinding implements Unbinder {
  private ReviewActivity target;

  /**
   * Kept only so unbind can detach the listener from this view. The same holds for the view fields
   * below.
   */
  private View reviewGoView;

  private View reviewCityLayoutView;

  private View reviewProvinceLayoutView;

  private View navBackView;

  private View reviewUploadFrontView;

  private View reviewUploadBackView;

  private View reviewUploadShiNeiView;

  private View reviewUploadMenTouView;

  private View reviewUploadZhiZhaoView;

  @UiThread
  public ReviewActivity_ViewBinding(ReviewActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each view that needs a click listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.review_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.review_city, "field 'tvCity'", TextView.class);
    target.cetUserName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.review_user_name, "field 'cetUserName'", ClearEditText.class);
    target.cetIdentity = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.review_identity, "field 'cetIdentity'", ClearEditText.class);
    target.cetShopName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.shop_name, "field 'cetShopName'", ClearEditText.class);
    target.cetShopAddress = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.shop_address, "field 'cetShopAddress'", ClearEditText.class);
    // review_go is both a field and a click target, so it is found untyped once, then cast and
    // stored for the listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.review_go, "field 'tvGo' and method 'click'");
    reviewGoView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has
    // handled the first, which keeps a double tap from running click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same click method with itself as the argument.
        target.click(p0);
      }
    });
    target.reviewUploadFrontImg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.review_upload_front_img, "field 'reviewUploadFrontImg'", RoundedRectangleImageView.class);
    target.reviewUploadBackImg = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.review_upload_back_img, "field 'reviewUploadBackImg'", RoundedRectangleImageView.class);
    target.rlDP = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_d_p, "field 'rlDP'", RelativeLayout.class);
    target.rlAddres = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_addres, "field 'rlAddres'", RelativeLayout.class);
    target.imgZhiZhao = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.review_upload_zhi_zhao_img, "field 'imgZhiZhao'", RoundedRectangleImageView.class);
    target.imgMenTou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.review_upload_men_tou_img, "field 'imgMenTou'", RoundedRectangleImageView.class);
    target.imgShiNei = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.review_upload_shi_nei_img, "field 'imgShiNei'", RoundedRectangleImageView.class);
    // The province and city layouts have no field and are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.review_city_layout, "method 'click'");
    reviewCityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.review_province_layout, "method 'click'");
    reviewProvinceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back button is looked up by the nav_back id of the R class imported here.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.review_upload_front, "method 'click'");
    reviewUploadFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.review_upload_back, "method 'click'");
    reviewUploadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.review_upload_shi_nei, "method 'click'");
    reviewUploadShiNeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.review_upload_men_tou, "method 'click'");
    reviewUploadMenTouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.review_upload_zhi_zhao, "method 'click'");
    reviewUploadZhiZhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewActivity target = this.target;
    // Reading the target into a local and nulling the field makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.cetUserName = null;
    target.cetIdentity = null;
    target.cetShopName = null;
    target.cetShopAddress = null;
    target.reviewUploadFrontImg = null;
    target.reviewUploadBackImg = null;
    target.rlDP = null;
    target.rlAddres = null;
    target.imgZhiZhao = null;
    target.imgMenTou = null;
    target.imgShiNei = null;

    // Removing the listeners drops the anonymous listeners' references to the activity before the
    // view fields are cleared.
    reviewGoView.setOnClickListener(null);
    reviewGoView = null;
    reviewCityLayoutView.setOnClickListener(null);
    reviewCityLayoutView = null;
    reviewProvinceLayoutView.setOnClickListener(null);
    reviewProvinceLayoutView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    reviewUploadFrontView.setOnClickListener(null);
    reviewUploadFrontView = null;
    reviewUploadBackView.setOnClickListener(null);
    reviewUploadBackView = null;
    reviewUploadShiNeiView.setOnClickListener(null);
    reviewUploadShiNeiView = null;
    reviewUploadMenTouView.setOnClickListener(null);
    reviewUploadMenTouView = null;
    reviewUploadZhiZhaoView.setOnClickListener(null);
    reviewUploadZhiZhaoView = null;
  }
}
