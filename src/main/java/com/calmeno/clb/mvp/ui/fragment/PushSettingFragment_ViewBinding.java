/*
 * Binds and releases PushSettingFragment's view fields. The constructor looks up each id in the
 * inflated view, casts it to the field's declared type and assigns it to the fragment's
 * package-visible field. unbind sets all of those fields back to null. ButterKnife.bind in the
 * fragment's onCreateView produces this object, which the fragment keeps as unbinder and releases
 * from onDestroyView, so the fields hold views only between those two calls.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class PushSettingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment so unbind can reach its fields; null means the bindings have been released.
   */
  private PushSettingFragment target;

  /**
   * Each lookup fails with an exception naming the field, such as "field 'setRichang'", if the id
   * is absent from source or the view has another type. So the layout must contain all 29 ids for
   * the fragment to open.
   */
  public PushSettingFragment_ViewBinding(PushSettingFragment target, View source) {
    this.target = target;

    target.setRichang = Utils.findRequiredViewAsType(source, R.id.set_richang, "field 'setRichang'", TextView.class);
    target.tbSetRichang = Utils.findRequiredViewAsType(source, R.id.tb_set_richang, "field 'tbSetRichang'", ToggleButton.class);
    target.setRichangLayout = Utils.findRequiredViewAsType(source, R.id.set_richang_layout, "field 'setRichangLayout'", RelativeLayout.class);
    target.setJinhuoshangcheng = Utils.findRequiredViewAsType(source, R.id.set_jinhuoshangcheng, "field 'setJinhuoshangcheng'", TextView.class);
    target.tbSetJinhuoshangcheng = Utils.findRequiredViewAsType(source, R.id.tb_set_jinhuoshangcheng, "field 'tbSetJinhuoshangcheng'", ToggleButton.class);
    target.setJinhuoshangchengLayout = Utils.findRequiredViewAsType(source, R.id.set_jinhuoshangcheng_layout, "field 'setJinhuoshangchengLayout'", RelativeLayout.class);
    target.setYuyue = Utils.findRequiredViewAsType(source, R.id.set_yuyue, "field 'setYuyue'", TextView.class);
    target.tbSetYuyue = Utils.findRequiredViewAsType(source, R.id.tb_set_yuyue, "field 'tbSetYuyue'", ToggleButton.class);
    target.setYuyueLayout = Utils.findRequiredViewAsType(source, R.id.set_yuyue_layout, "field 'setYuyueLayout'", RelativeLayout.class);
    target.setTiaozhengTis = Utils.findRequiredViewAsType(source, R.id.set_tiaozheng_tis, "field 'setTiaozhengTis'", TextView.class);
    target.tbSetTiaozheng = Utils.findRequiredViewAsType(source, R.id.tb_set_tiaozheng, "field 'tbSetTiaozheng'", ToggleButton.class);
    target.setTiaozhengLayout = Utils.findRequiredViewAsType(source, R.id.set_tiaozheng_layout, "field 'setTiaozhengLayout'", RelativeLayout.class);
    target.setDingdanTis = Utils.findRequiredViewAsType(source, R.id.set_dingdan_tis, "field 'setDingdanTis'", TextView.class);
    target.tbSetDingdan = Utils.findRequiredViewAsType(source, R.id.tb_set_dingdan, "field 'tbSetDingdan'", ToggleButton.class);
    target.setDingdanLayout = Utils.findRequiredViewAsType(source, R.id.set_dingdan_layout, "field 'setDingdanLayout'", RelativeLayout.class);
    target.setBirthTis = Utils.findRequiredViewAsType(source, R.id.set_birth_tis, "field 'setBirthTis'", TextView.class);
    target.tbSetBirth = Utils.findRequiredViewAsType(source, R.id.tb_set_birth, "field 'tbSetBirth'", ToggleButton.class);
    target.setBirthLayout = Utils.findRequiredViewAsType(source, R.id.set_birth_layout, "field 'setBirthLayout'", RelativeLayout.class);
    target.setKucunTis = Utils.findRequiredViewAsType(source, R.id.set_kucun_tis, "field 'setKucunTis'", TextView.class);
    target.tbSetKucun = Utils.findRequiredViewAsType(source, R.id.tb_set_kucun, "field 'tbSetKucun'", ToggleButton.class);
    target.setKucunLayout = Utils.findRequiredViewAsType(source, R.id.set_kucun_layout, "field 'setKucunLayout'", RelativeLayout.class);
    target.setXiaochenxuTis = Utils.findRequiredViewAsType(source, R.id.set_xiaochenxu_tis, "field 'setXiaochenxuTis'", TextView.class);
    target.tbSetXiaochenxu = Utils.findRequiredViewAsType(source, R.id.tb_set_xiaochenxu, "field 'tbSetXiaochenxu'", ToggleButton.class);
    target.setXiaochenxuLayout = Utils.findRequiredViewAsType(source, R.id.set_xiaochenxu_layout, "field 'setXiaochenxuLayout'", RelativeLayout.class);
    // addGo must exist because initData attaches the save click listener to it right after
    // binding.
    target.addGo = Utils.findRequiredViewAsType(source, R.id.add_go, "field 'addGo'", TextView.class);
    // These two ids come from com.calmeno.tatavet.R and not from com.calmeno.clb.R, so both R classes must
    // resolve to ids present in the same inflated layout.
    target.layoutAccessTis = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.setTixianTis = Utils.findRequiredViewAsType(source, R.id.set_tixian_tis, "field 'setTixianTis'", TextView.class);
    target.tbSetTixian = Utils.findRequiredViewAsType(source, R.id.tb_set_tixian, "field 'tbSetTixian'", ToggleButton.class);
    // Looked up regardless of the user's role; initData may later set it GONE, but a GONE view
    // stays in the tree, so the lookup still succeeds.
    target.setTixianLayout = Utils.findRequiredViewAsType(source, R.id.set_tixian_layout, "field 'setTixianLayout'", RelativeLayout.class);
  }

  /**
   * May be called only once per binding; a second call throws.
   */
  @Override
  public void unbind() {
    PushSettingFragment target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a fragment that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call already sees null and throws.
    this.target = null;

    // Dropping each reference lets the destroyed view tree be released while the fragment object
    // itself lives on.
    target.setRichang = null;
    target.tbSetRichang = null;
    target.setRichangLayout = null;
    target.setJinhuoshangcheng = null;
    target.tbSetJinhuoshangcheng = null;
    target.setJinhuoshangchengLayout = null;
    target.setYuyue = null;
    target.tbSetYuyue = null;
    target.setYuyueLayout = null;
    target.setTiaozhengTis = null;
    target.tbSetTiaozheng = null;
    target.setTiaozhengLayout = null;
    target.setDingdanTis = null;
    target.tbSetDingdan = null;
    target.setDingdanLayout = null;
    target.setBirthTis = null;
    target.tbSetBirth = null;
    target.setBirthLayout = null;
    target.setKucunTis = null;
    target.tbSetKucun = null;
    target.setKucunLayout = null;
    target.setXiaochenxuTis = null;
    target.tbSetXiaochenxu = null;
    target.setXiaochenxuLayout = null;
    target.addGo = null;
    target.layoutAccessTis = null;
    target.layoutAccess = null;
    target.setTixianTis = null;
    target.tbSetTixian = null;
    target.setTixianLayout = null;
  }
}
