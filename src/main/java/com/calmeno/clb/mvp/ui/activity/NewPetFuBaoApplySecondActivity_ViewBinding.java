/*
 * Wires the second application step's layout to NewPetFuBaoApplySecondActivity. It finds each
 * required view under a root view, stores typed references in the activity's fields, and sends
 * clicks on seven image views and six other views to the activity's onViewClicked. Each clickable
 * view is also kept in a private field here so that unbind can later detach its listener.
 * Construct this only after the layout is in the root view. Call unbind once; a second call throws
 * because target has already been cleared.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.tatavet.R;

public class NewPetFuBaoApplySecondActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private NewPetFuBaoApplySecondActivity target;

  /**
   * Each *Click field holds the exact view that received a listener. Some of these views (tv_next
   * and the rntv_ views) have no field on the activity, so unbind could not reach them any other
   * way.
   */
  private View image2RenClick;

  private View image2GuohuiClick;

  private View image2ZhizhaoClick;

  private View image2MentouClick;

  private View image2FarenMentouClick;

  private View image2ShangpinClick;

  private View image2InroomClick;

  private View tvNextClick;

  private View rntvRenClick;

  private View rntvGuohuiClick;

  private View rntvZhizhaoClick;

  private View rntvMentouClick;

  private View rntvFarenMentouClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise every required lookup fails.
   */
  public NewPetFuBaoApplySecondActivity_ViewBinding(NewPetFuBaoApplySecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root for the lookups. Every find is required: a missing id throws
   * IllegalStateException with the quoted description in its message, and castView throws if the
   * view is not of the expected class.
   */
  public NewPetFuBaoApplySecondActivity_ViewBinding(NewPetFuBaoApplySecondActivity target,
      View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    View view;
    // The view is looked up once and used for both the field and the listener, so the field and
    // the click source are always the same instance.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.image_2_ren, "field 'image2Ren' and method 'onViewClicked'");
    target.image2Ren = Utils.castView(view, com.calmeno.clb.R.id.image_2_ren, "field 'image2Ren'", QMUIRadiusImageView2.class);
    image2RenClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread. That flag is shared by all such listeners, so two views
    // tapped at once lead to only one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All image and rntv clicks go to one handler, which receives the clicked view so it can
        // tell them apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.image_2_guohui, "field 'image2Guohui' and method 'onViewClicked'");
    target.image2Guohui = Utils.castView(view, com.calmeno.clb.R.id.image_2_guohui, "field 'image2Guohui'", QMUIRadiusImageView2.class);
    image2GuohuiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.image_2_zhizhao, "field 'image2Zhizhao' and method 'onViewClicked'");
    target.image2Zhizhao = Utils.castView(view, com.calmeno.clb.R.id.image_2_zhizhao, "field 'image2Zhizhao'", QMUIRadiusImageView2.class);
    image2ZhizhaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.image_2_mentou, "field 'image2Mentou' and method 'onViewClicked'");
    target.image2Mentou = Utils.castView(view, com.calmeno.clb.R.id.image_2_mentou, "field 'image2Mentou'", QMUIRadiusImageView2.class);
    image2MentouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.image_2_faren_mentou, "field 'image2FarenMentou' and method 'onViewClicked'");
    target.image2FarenMentou = Utils.castView(view, com.calmeno.clb.R.id.image_2_faren_mentou, "field 'image2FarenMentou'", QMUIRadiusImageView2.class);
    image2FarenMentouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.image_2_shangpin, "field 'image2Shangpin' and method 'onViewClicked'");
    target.image2Shangpin = Utils.castView(view, com.calmeno.clb.R.id.image_2_shangpin, "field 'image2Shangpin'", QMUIRadiusImageView2.class);
    image2ShangpinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.image_2_inroom, "field 'image2Inroom', method 'onViewClicked', and method 'onViewClicked'");
    target.image2Inroom = Utils.castView(view, com.calmeno.clb.R.id.image_2_inroom, "field 'image2Inroom'", QMUIRadiusImageView2.class);
    image2InroomClick = view;
    // This view calls both overloads in order: first onViewClicked(View) with the clicked view,
    // then the no-argument onViewClicked(). Swapping them changes which handler sees the click
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
        target.onViewClicked();
      }
    });
    // tv_next and the rntv_ views below are bound for clicks only. No activity field is written
    // for them.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_next, "method 'onViewClicked'");
    tvNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rntv_ren, "method 'onViewClicked'");
    rntvRenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rntv_guohui, "method 'onViewClicked'");
    rntvGuohuiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rntv_zhizhao, "method 'onViewClicked'");
    rntvZhizhaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rntv_mentou, "method 'onViewClicked'");
    rntvMentouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rntv_faren_mentou, "method 'onViewClicked'");
    rntvFarenMentouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewPetFuBaoApplySecondActivity target = this.target;
    // Guards against a second unbind. Because target is set to null first, a repeated call throws
    // instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields lets its views be collected after unbind. Any code in the
    // activity that reads these fields afterwards sees null.
    target.navBack = null;
    target.navTitle = null;
    target.image2Ren = null;
    target.image2Guohui = null;
    target.image2Zhizhao = null;
    target.image2Mentou = null;
    target.image2FarenMentou = null;
    target.image2Shangpin = null;
    target.image2Inroom = null;

    // Removing each listener drops the anonymous object that captures target, so the views no
    // longer reach the activity.
    image2RenClick.setOnClickListener(null);
    image2RenClick = null;
    image2GuohuiClick.setOnClickListener(null);
    image2GuohuiClick = null;
    image2ZhizhaoClick.setOnClickListener(null);
    image2ZhizhaoClick = null;
    image2MentouClick.setOnClickListener(null);
    image2MentouClick = null;
    image2FarenMentouClick.setOnClickListener(null);
    image2FarenMentouClick = null;
    image2ShangpinClick.setOnClickListener(null);
    image2ShangpinClick = null;
    image2InroomClick.setOnClickListener(null);
    image2InroomClick = null;
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
    rntvRenClick.setOnClickListener(null);
    rntvRenClick = null;
    rntvGuohuiClick.setOnClickListener(null);
    rntvGuohuiClick = null;
    rntvZhizhaoClick.setOnClickListener(null);
    rntvZhizhaoClick = null;
    rntvMentouClick.setOnClickListener(null);
    rntvMentouClick = null;
    rntvFarenMentouClick.setOnClickListener(null);
    rntvFarenMentouClick = null;
  }
}
