/*
 * Binds AddEditFosterActivity's views: the constructor finds each required view by id under a root
 * and assigns it to the matching activity field. It also sets debouncing click listeners on six
 * views, and each of them calls the activity's onClick. The nav_title and nav_back ids come from
 * com.calmeno.tatavet.R; every other id comes from com.calmeno.clb.R. unbind clears target first,
 * then nulls all twenty-five bound fields and detaches the six listeners, so the binding can be
 * released only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.ListViewForScrollView;

public class AddEditFosterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private AddEditFosterActivity target;

  /**
   * These six fields hold exactly the views that have listeners, in the order they were wired, so
   * unbind can remove each one.
   */
  private View view2131296569;

  private View view2131296567;

  private View view2131296562;

  private View view2131296537;

  private View view2131296501;

  private View view2131296517;

  /**
   * Uses the decor view as the root, so the layout must be in place before binding; a missing
   * required id throws.
   */
  public AddEditFosterActivity_ViewBinding(AddEditFosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEditFosterActivity_ViewBinding(final AddEditFosterActivity target, View source) {
    this.target = target;

    View view;
    // Both list fields must be ListViewForScrollView instances; findRequiredViewAsType fails if an
    // id resolves to a view of another type.
    target.mListViewSelect = Utils.findRequiredViewAsType(source, R.id.home_member_list, "field 'mListViewSelect'", ListViewForScrollView.class);
    target.mListpet = Utils.findRequiredViewAsType(source, R.id.home_pet_list, "field 'mListpet'", ListViewForScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
    // tvSTime and tvETime are both stored and clickable: one lookup serves the cast, the listener
    // and the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.search_start_time, "field 'tvSTime' and method 'onClick'");
    target.tvSTime = Utils.castView(view, R.id.search_start_time, "field 'tvSTime'", TextView.class);
    view2131296569 = view;
    // Debouncing drops a tap that arrives before the listener re-enables, so onClick runs once for
    // a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_end_time, "field 'tvETime' and method 'onClick'");
    target.tvETime = Utils.castView(view, R.id.search_end_time, "field 'tvETime'", TextView.class);
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seven ClearEditText entries get no listener, so they are not tracked for unbind.
    target.cetPrice = Utils.findRequiredViewAsType(source, R.id.add_foster_price, "field 'cetPrice'", ClearEditText.class);
    target.cetYuCun = Utils.findRequiredViewAsType(source, R.id.add_foster_y_c, "field 'cetYuCun'", ClearEditText.class);
    target.cetName = Utils.findRequiredViewAsType(source, R.id.add_foster_name, "field 'cetName'", ClearEditText.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, R.id.add_foster_phone, "field 'cetPhone'", ClearEditText.class);
    target.cetPetName = Utils.findRequiredViewAsType(source, R.id.add_foster_pet_name, "field 'cetPetName'", ClearEditText.class);
    target.cetPetType = Utils.findRequiredViewAsType(source, R.id.add_foster_pet_type, "field 'cetPetType'", ClearEditText.class);
    target.cetMao = Utils.findRequiredViewAsType(source, R.id.add_foster_mao, "field 'cetMao'", ClearEditText.class);
    // cetSex is cast to TextView and, unlike the edit fields around it, gets a click listener
    // routed to onClick.
    view = Utils.findRequiredView(source, R.id.add_foster_sex, "field 'cetSex' and method 'onClick'");
    target.cetSex = Utils.castView(view, R.id.add_foster_sex, "field 'cetSex'", TextView.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // selectPet, cetRemark, radioGroup and the three check boxes are field-only bindings with no
    // listener.
    target.selectPet = Utils.findRequiredViewAsType(source, R.id.select_pet, "field 'selectPet'", TextView.class);
    target.cetRemark = Utils.findRequiredViewAsType(source, R.id.add_foster_remark, "field 'cetRemark'", ClearEditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.add_foster_rg, "field 'radioGroup'", RadioGroup.class);
    target.cbHL = Utils.findRequiredViewAsType(source, R.id.add_foster_h_l, "field 'cbHL'", CheckBox.class);
    target.cbZK = Utils.findRequiredViewAsType(source, R.id.add_foster_z_k, "field 'cbZK'", CheckBox.class);
    target.cbXY = Utils.findRequiredViewAsType(source, R.id.add_foster_x_y, "field 'cbXY'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_foster_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = Utils.castView(view, R.id.add_foster_go, "field 'tvGo'", TextView.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.add_foster_user, "field 'tvUser'", TextView.class);
    target.cetTZ = Utils.findRequiredViewAsType(source, R.id.add_foster_tz, "field 'cetTZ'", ClearEditText.class);
    // These three radio buttons are bound by their own ids in addition to radioGroup, so the
    // activity can reach each one directly.
    target.addFosterRb2 = Utils.findRequiredViewAsType(source, R.id.add_foster_rb2, "field 'addFosterRb2'", RadioButton.class);
    target.addFosterRb6 = Utils.findRequiredViewAsType(source, R.id.add_foster_rb6, "field 'addFosterRb6'", RadioButton.class);
    target.addFosterRb7 = Utils.findRequiredViewAsType(source, R.id.add_foster_rb7, "field 'addFosterRb7'", RadioButton.class);
    // nav_back and add_foster_layout have no activity field; they only route taps to onClick,
    // which must switch on the view id.
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'onClick'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_foster_layout, "method 'onClick'");
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind fail the check
    // instead of running again.
    AddEditFosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListViewSelect = null;
    target.mListpet = null;
    target.tvTitle = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.cetPrice = null;
    target.cetYuCun = null;
    target.cetName = null;
    target.cetPhone = null;
    target.cetPetName = null;
    target.cetPetType = null;
    target.cetMao = null;
    target.cetSex = null;
    target.selectPet = null;
    target.cetRemark = null;
    target.radioGroup = null;
    target.cbHL = null;
    target.cbZK = null;
    target.cbXY = null;
    target.tvGo = null;
    target.tvUser = null;
    target.cetTZ = null;
    target.addFosterRb2 = null;
    target.addFosterRb6 = null;
    target.addFosterRb7 = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener captured the
    // final target, so leaving it attached would keep the activity reachable from its views.
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
  }
}
