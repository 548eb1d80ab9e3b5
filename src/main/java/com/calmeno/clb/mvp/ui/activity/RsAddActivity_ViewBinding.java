/*
 * Links RsAddActivity's view fields to the views of its inflated layout and later releases them.
 * The one-argument constructor searches the window's decor view. The two-argument one looks up
 * each id in the given source view and assigns the result to the matching field. unbind nulls the
 * same fields exactly once, so it must follow a successful construction and can't be repeated.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class RsAddActivity_ViewBinding implements Unbinder {
  private RsAddActivity target;

  public RsAddActivity_ViewBinding(RsAddActivity target) {
    // The whole window decor view is the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public RsAddActivity_ViewBinding(RsAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // is not the given class. This id comes from the imported com.calmeno.tatavet.R while the others
    // use com.calmeno.clb.R, so both id sets must resolve inside the same view tree.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.clear_weight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_weight, "field 'clear_weight'", NewClearEditText.class);
    target.tv_coat_color = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_coat_color, "field 'tv_coat_color'", TextView.class);
    target.tv_pet_sex = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pet_sex, "field 'tv_pet_sex'", TextView.class);
    target.tv_pet_name = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pet_name, "field 'tv_pet_name'", NewClearEditText.class);
    target.tv_make_way = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_make_way, "field 'tv_make_way'", TextView.class);
    target.tv_make_date = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_make_date, "field 'tv_make_date'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_address, "field 'tv_address'", NewClearEditText.class);
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name1, "field 'clearName'", NewClearEditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_phone, "field 'clearPhone'", NewClearEditText.class);
    target.tv_pet_breed = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pet_breed, "field 'tv_pet_breed'", TextView.class);
  }

  @Override
  public void unbind() {
    RsAddActivity target = this.target;
    // target is nulled just below, so a second unbind call always ends here with an exception
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbinding.
    target.clearSerach = null;
    target.clear_weight = null;
    target.tv_coat_color = null;
    target.tv_pet_sex = null;
    target.tv_pet_name = null;
    target.tv_make_way = null;
    target.tv_make_date = null;
    target.tv_address = null;
    target.clearName = null;
    target.clearPhone = null;
    target.tv_pet_breed = null;
  }
}
