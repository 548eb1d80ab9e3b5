/*
 * Binds the views of a reservation service detail screen to fields of
 * ReservationServiceDetailActivity and sends their clicks to its single onViewClicked method. The
 * constructor finds each view by id under a root view, casts it to the field's type and writes it
 * into the activity. For each of the fifteen clickable views it also keeps the view in a private
 * field and attaches a debouncing click listener. unbind may run only once after construction: it
 * nulls every bound field on the activity, detaches each stored listener and drops the stored
 * views.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;

public class ReservationServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private ReservationServiceDetailActivity target;

  /**
   * Each view-typed field holds one clickable view so unbind can remove its listener; the fields
   * keep their numeric names as they stand.
   */
  private View view2131296822;

  private View view2131296509;

  private View view2131296847;

  private View view2131296759;

  private View view2131296738;

  private View view2131296740;

  private View view2131296737;

  private View view2131296727;

  private View view2131296544;

  private View view2131296545;

  private View view2131296657;

  private View view2131296201;

  private View view2131296780;

  private View view2131296541;

  private View view2131296791;

  public ReservationServiceDetailActivity_ViewBinding(
      ReservationServiceDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content; the content view must already be set, because a missing required view makes
    // the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the real binding; the order of lookups only matters for which missing view is reported
   * first, since the first failure aborts the constructor.
   */
  public ReservationServiceDetailActivity_ViewBinding(
      final ReservationServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException when the id is absent, using this
    // description string to name the field and method in the message.
    view = Utils.findRequiredView(source, R.id.nav_right_text, "field 'nav_right_text' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so changing the widget type in the
    // layout requires changing the field type too.
    target.nav_right_text = Utils.castView(view, R.id.nav_right_text, "field 'nav_right_text'", TextView.class);
    // Stored so unbind can later clear this exact view's listener.
    view2131296822 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners
    // and re-enables it via a post to the main thread, so a second click on any bound view before
    // that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method with itself as argument, so onViewClicked
        // must tell them apart, typically by view id.
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View with no cast and no listener, so any layout type with this id is
    // accepted.
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    // This view and some others below are looked up by ids from com.calmeno.tatavet.R rather than
    // com.calmeno.clb.R, so the layout must carry ids from both resource classes.
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.nav_back = Utils.castView(view, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step; views bound this way get no
    // listener and no stored reference, so unbind only nulls the activity field.
    target.nav_title = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mOrderStatusTv, "field 'mOrderStatusTv' and method 'onViewClicked'");
    target.mOrderStatusTv = Utils.castView(view, R.id.mOrderStatusTv, "field 'mOrderStatusTv'", TextView.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMakeWayTv, "field 'mMakeWayTv' and method 'onViewClicked'");
    target.mMakeWayTv = Utils.castView(view, R.id.mMakeWayTv, "field 'mMakeWayTv'", TextView.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the custom NewClearEditText class; the layout must declare exactly this class or a
    // subclass, or binding throws.
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_phone, "field 'tvPhone'", RecordNewTextView.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    view = Utils.findRequiredView(source, R.id.serviceClassifyTv, "field 'serviceClassifyTv' and method 'onViewClicked'");
    target.serviceClassifyTv = Utils.castView(view, R.id.serviceClassifyTv, "field 'serviceClassifyTv'", TextView.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceItemsTv, "field 'serviceItemsTv' and method 'onViewClicked'");
    target.serviceItemsTv = Utils.castView(view, R.id.serviceItemsTv, "field 'serviceItemsTv'", TextView.class);
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.executiveTv, "field 'executiveTv' and method 'onViewClicked'");
    target.executiveTv = Utils.castView(view, R.id.executiveTv, "field 'executiveTv'", TextView.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noteTv = Utils.findRequiredViewAsType(source, R.id.noteTv, "field 'noteTv'", TextView.class);
    // The check boxes are bound without click listeners from this class.
    target.togbtn_deposit = Utils.findRequiredViewAsType(source, R.id.togbtn_deposit, "field 'togbtnDeposit'", CheckBox.class);
    target.depositTv = Utils.findRequiredViewAsType(source, R.id.depositTv, "field 'depositTv'", TextView.class);
    target.togbtn_dtd = Utils.findRequiredViewAsType(source, R.id.togbtn_dtd, "field 'togbtnDtd'", CheckBox.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_pet_breed = Utils.findRequiredViewAsType(source, R.id.tv_pet_breed, "field 'tvPetBreed'", TextView.class);
    target.petAge = Utils.findRequiredViewAsType(source, R.id.petAge, "field 'petAge'", TextView.class);
    target.tv_coat_color = Utils.findRequiredViewAsType(source, R.id.tv_coat_color, "field 'tvCoatColor'", TextView.class);
    target.clear_weight = Utils.findRequiredViewAsType(source, R.id.clear_weight, "field 'clearWeight'", TextView.class);
    target.tv_pet_sterilization = Utils.findRequiredViewAsType(source, R.id.tv_pet_sterilization, "field 'tvPetSterilization'", TextView.class);
    target.petNameTv = Utils.findRequiredViewAsType(source, R.id.petNameTv, "field 'petNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.makeDateTv, "field 'makeDateTv' and method 'onViewClicked'");
    target.makeDateTv = Utils.castView(view, R.id.makeDateTv, "field 'makeDateTv'", TextView.class);
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_pet_sex = Utils.findRequiredViewAsType(source, R.id.tv_pet_sex, "field 'tvPetSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftBt, "field 'leftBt' and method 'onViewClicked'");
    target.leftBt = Utils.castView(view, R.id.leftBt, "field 'leftBt'", TextView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightBt, "field 'rightBt' and method 'onViewClicked'");
    target.rightBt = Utils.castView(view, R.id.rightBt, "field 'rightBt'", TextView.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookBt, "field 'lookBt' and method 'onViewClicked'");
    target.lookBt = Utils.castView(view, R.id.lookBt, "field 'lookBt'", TextView.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another id taken from the second resource class, this one also wired to onViewClicked, so it
    // appears in unbind's listener cleanup.
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, com.calmeno.tatavet.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container layouts around the start and end time rows are bound as RelativeLayout, so the
    // layout must use that class for them.
    target.startTimeRl = Utils.findRequiredViewAsType(source, R.id.startTimeRl, "field 'startTimeRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, com.calmeno.tatavet.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endTimeRl = Utils.findRequiredViewAsType(source, R.id.endTimeRl, "field 'endTimeRl'", RelativeLayout.class);
    target.tv_address_rl = Utils.findRequiredViewAsType(source, R.id.tv_address_rl, "field 'tvAddressRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.leftSave, "field 'leftSave' and method 'onViewClicked'");
    target.leftSave = Utils.castView(view, R.id.leftSave, "field 'leftSave'", TextView.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_b_push, "field 'tvBPush' and method 'onViewClicked'");
    // Cast to RecordNewTextView for the activity field, while the listener is set on the same
    // object through the View reference stored next.
    target.tv_b_push = Utils.castView(view, R.id.tv_b_push, "field 'tvBPush'", RecordNewTextView.class);
    view2131296201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check box id differs from the field name's spelling; the binding goes purely by the id
    // given here.
    target.togbtnBPush = Utils.findRequiredViewAsType(source, R.id.togbtn_b_push, "field 'togbtnBPush'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the activity after this binder has let go of it.
    ReservationServiceDetailActivity target = this.target;
    // A second unbind call finds target already null and fails fast instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field drops the activity's references to its views; every field set in
    // the constructor has a matching line here.
    target.nav_right_text = null;
    target.mRootView = null;
    target.nav_back = null;
    target.nav_title = null;
    target.mOrderStatusTv = null;
    target.mMakeWayTv = null;
    target.clearName = null;
    target.tvPhone = null;
    target.clearPhone = null;
    target.serviceClassifyTv = null;
    target.serviceItemsTv = null;
    target.executiveTv = null;
    target.noteTv = null;
    target.togbtn_deposit = null;
    target.depositTv = null;
    target.togbtn_dtd = null;
    target.tvAddress = null;
    target.tv_pet_breed = null;
    target.petAge = null;
    target.tv_coat_color = null;
    target.clear_weight = null;
    target.tv_pet_sterilization = null;
    target.petNameTv = null;
    target.makeDateTv = null;
    target.tv_pet_sex = null;
    target.leftBt = null;
    target.rightBt = null;
    target.lookBt = null;
    target.tvStartTime = null;
    target.startTimeRl = null;
    target.tvEndTime = null;
    target.endTimeRl = null;
    target.tv_address_rl = null;
    target.leftSave = null;
    target.tv_b_push = null;
    target.togbtnBPush = null;

    // Each listener closure captures the activity, so removing the listener cuts the link from the
    // view back to the activity before the stored view is dropped.
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    // Cleanup order differs from binding order; each pair is independent, so the order has no
    // effect as long as every stored view is cleared.
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    // Last of the fifteen stored views; after this the binder holds no references and cannot be
    // reused.
    view2131296201.setOnClickListener(null);
    view2131296201 = null;
  }
}
