/*
 * Links RsEditActivity's view fields to the views of its inflated layout and releases them on
 * unbind. It binds the same contact and pet fields as the add screen's binding plus clearNickname
 * and tvPet. Each id is looked up in the source view and cast to the stated class, and unbind
 * nulls all thirteen fields once. Every lookup is required, so the layout must contain each id
 * before this object is constructed.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class RsEditActivity_ViewBinding implements Unbinder {
  private RsEditActivity target;

  public RsEditActivity_ViewBinding(RsEditActivity target) {
    // The window decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RsEditActivity_ViewBinding(RsEditActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once, with the quoted field name in the
    // message. Only this id comes from com.calmeno.tatavet.R. The rest come from com.calmeno.clb.R and
    // must resolve in the same tree.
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
    // Fields bound only by this class. Any layout change must keep clear_nickname as a
    // NewClearEditText and tv_pet as a TextView.
    target.clearNickname = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_nickname, "field 'clearNickname'", NewClearEditText.class);
    target.tvPet = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pet, "field 'tvPet'", TextView.class);
    target.tv_pet_breed = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pet_breed, "field 'tv_pet_breed'", TextView.class);
  }

  @Override
  public void unbind() {
    RsEditActivity target = this.target;
    // Clearing target before the fields makes any later unbind throw rather than act twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    // Every field set in the constructor is nulled here. A newly bound field needs a matching
    // line.
    target.clearNickname = null;
    target.tvPet = null;
    target.tv_pet_breed = null;
  }
}
