/*
 * Connects BookingAddEditActivity's fields to the views in its layout and routes taps on eight of
 * those views to the activity's click(View) method. The constructor looks up every view by id,
 * casts it to the field's declared type and stores it on the activity. Views that take taps also
 * get a debouncing listener and are kept in their own fields here. unbind later undoes both by
 * clearing the activity fields and detaching the listeners, and it may be called only once per
 * binding.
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

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class BookingAddEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private BookingAddEditActivity target;

  /**
   * This field and the seven below each hold a view that was given a click listener, so that
   * unbind can remove the listener again. Views bound only as fields are not kept here.
   */
  private View view2131296490;

  private View view2131296650;

  private View view2131296648;

  private View view2131296639;

  private View view2131296652;

  private View view2131296654;

  private View view2131298827;

  private View view2131296646;

  /**
   * Binds against the window's decor view, so every id is searched for in the whole activity
   * window. The content view must already be set when this runs.
   */
  @UiThread
  public BookingAddEditActivity_ViewBinding(BookingAddEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has another type. A
   * layout change that drops or retypes one of these views therefore fails here at bind time, not
   * at first use.
   */
  @UiThread
  public BookingAddEditActivity_ViewBinding(final BookingAddEditActivity target, View source) {
    this.target = target;

    View view;
    target.bookingFenzhong = Utils.findRequiredViewAsType(source, R.id.booking_fenzhong, "field 'bookingFenzhong'", TextView.class);
    target.editFenzhong = Utils.findRequiredViewAsType(source, R.id.edit_fenzhong, "field 'editFenzhong'", ClearEditText.class);
    target.rrFenzhong = Utils.findRequiredViewAsType(source, R.id.rr_fenzhong, "field 'rrFenzhong'", RelativeLayout.class);
    target.bookingJiyang = Utils.findRequiredViewAsType(source, R.id.booking_jiyang, "field 'bookingJiyang'", TextView.class);
    target.editJiyang = Utils.findRequiredViewAsType(source, R.id.edit_jiyang, "field 'editJiyang'", ClearEditText.class);
    target.rrJiyang = Utils.findRequiredViewAsType(source, R.id.rr_jiyang, "field 'rrJiyang'", RelativeLayout.class);
    // The title and back button come from the com.calmeno.tatavet R class while the rest use
    // com.calmeno.clb.R, so the ids must resolve in the merged resources for both.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
    // The description passed to the lookup names both the field and the method, so a failure says
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.add_go, "field 'btnGo' and method 'click'");
    target.btnGo = Utils.castView(view, R.id.add_go, "field 'btnGo'", TextView.class);
    view2131296490 = view;
    // Every listener forwards the tapped view to the same click method, so click must tell the
    // views apart by their id. The debouncing base class ignores repeat taps that arrive before
    // its queued re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cetProject = Utils.findRequiredViewAsType(source, R.id.booking_project, "field 'cetProject'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.booking_time, "field 'tvTime' and method 'click'");
    target.tvTime = Utils.castView(view, R.id.booking_time, "field 'tvTime'", TextView.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.booking_start, "field 'tvSTime' and method 'click'");
    target.tvSTime = Utils.castView(view, R.id.booking_start, "field 'tvSTime'", TextView.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.booking_end, "field 'tvETime' and method 'click'");
    target.tvETime = Utils.castView(view, R.id.booking_end, "field 'tvETime'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.booking_type, "field 'tvType' and method 'click'");
    target.tvType = Utils.castView(view, R.id.booking_type, "field 'tvType'", TextView.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cetRen = Utils.findRequiredViewAsType(source, R.id.booking_ren, "field 'cetRen'", ClearEditText.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, R.id.add_phone, "field 'cetPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.booking_way, "field 'tvWay' and method 'click'");
    target.tvWay = Utils.castView(view, R.id.booking_way, "field 'tvWay'", TextView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cetPet = Utils.findRequiredViewAsType(source, R.id.add_pet, "field 'cetPet'", ClearEditText.class);
    target.addNote = Utils.findRequiredViewAsType(source, R.id.add_note, "field 'addNote'", ClearEditText.class);
    // The back button and booking_ren_go are bound only for their clicks. The activity has no
    // field for them, and unbind only detaches their listeners.
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'click'");
    view2131298827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.booking_ren_go, "method 'click'");
    view2131296646 = view;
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
    BookingAddEditActivity target = this.target;
    // A second call throws IllegalStateException because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingFenzhong = null;
    target.editFenzhong = null;
    target.rrFenzhong = null;
    target.bookingJiyang = null;
    target.editJiyang = null;
    target.rrJiyang = null;
    target.tvTitle = null;
    target.btnGo = null;
    target.cetProject = null;
    target.tvTime = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.tvType = null;
    target.cetRen = null;
    target.cetPhone = null;
    target.tvWay = null;
    target.cetPet = null;
    target.addNote = null;

    // Detaching each listener drops the reference to the activity that the anonymous class holds
    // through the captured final target. After that, the views no longer keep the activity
    // reachable.
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131298827.setOnClickListener(null);
    view2131298827 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
  }
}
