/*
 * Connects MessageActivity's layout to its fields and click handler for ButterKnife. The
 * constructor looks up each bound view under source, which by default is the window's decor view,
 * and stores it in the activity. It then attaches a DebouncingOnClickListener to each of the eight
 * clickable views, and each listener forwards to the activity's onClick. unbind reverses all of
 * this and may be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ListViewForScrollView;
import com.calmeno.tatavet.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null target marks the bindings as already cleared.
   */
  private MessageActivity target;

  /**
   * The eight clickable views are kept only so that unbind can detach their listeners.
   */
  private View viewNavRightText2;

  private View viewNavBack;

  private View viewMessageItem1;

  private View viewMessageItem2;

  private View viewMessageItem3;

  private View viewMessageItem4;

  private View viewMessageItem5;

  private View viewMessageItem6;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the decor view as the search root, so the ids may sit anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an error that quotes its description string when the id is
    // missing or has the wrong type, so a layout change shows up at bind time rather than at first
    // use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    // nav_right_text2 is both the tvAdd field and a click target, so it is looked up once and then
    // cast rather than found twice.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.nav_right_text2, "field 'tvAdd'", TextView.class);
    viewNavRightText2 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled. For example, a double tap on the add button does not start AddMessageActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Screen-specific ids are qualified with com.calmeno.clb.R, while the imported R supplies the
    // navigation ids; this matches the two R classes used in the activity's annotations.
    target.tvItem3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.message_item3_text, "field 'tvItem3'", TextView.class);
    target.tvTis1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.message_item_tis1, "field 'tvTis1'", TextView.class);
    target.tvTis2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.message_item_tis2, "field 'tvTis2'", TextView.class);
    target.tvTis3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.message_item_tis3, "field 'tvTis3'", TextView.class);
    target.tvTis4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.message_item_tis4, "field 'tvTis4'", TextView.class);
    target.tvTis5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.message_item_tis5, "field 'tvTis5'", TextView.class);
    target.tvTis6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.message_item_tis6, "field 'tvTis6'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.message_list, "field 'listView'", ListViewForScrollView.class);
    // nav_back has no field in the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onClick'");
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.message_item_1, "method 'onClick'");
    viewMessageItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.message_item_2, "method 'onClick'");
    viewMessageItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.message_item_3, "method 'onClick'");
    viewMessageItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.message_item_4, "method 'onClick'");
    viewMessageItem4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.message_item_5, "method 'onClick'");
    viewMessageItem5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.message_item_6, "method 'onClick'");
    viewMessageItem6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.tvTitle = null;
    target.tvAdd = null;
    target.tvItem3 = null;
    target.tvTis1 = null;
    target.tvTis2 = null;
    target.tvTis3 = null;
    target.tvTis4 = null;
    target.tvTis5 = null;
    target.tvTis6 = null;
    target.listView = null;

    // Listeners are removed before the references are dropped, so later taps on these views no
    // longer reach the activity.
    viewNavRightText2.setOnClickListener(null);
    viewNavRightText2 = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewMessageItem1.setOnClickListener(null);
    viewMessageItem1 = null;
    viewMessageItem2.setOnClickListener(null);
    viewMessageItem2 = null;
    viewMessageItem3.setOnClickListener(null);
    viewMessageItem3 = null;
    viewMessageItem4.setOnClickListener(null);
    viewMessageItem4 = null;
    viewMessageItem5.setOnClickListener(null);
    viewMessageItem5 = null;
    viewMessageItem6.setOnClickListener(null);
    viewMessageItem6 = null;
  }
}
