/*
 * Connects PushSettingActivity's view fields to the views of its layout and releases them again.
 * The constructor looks up each required view under a source view, checks its type and assigns it
 * to the matching field of the activity. unbind drops the target and then sets each of those
 * fields back to null. Only the view fields are touched; strings and mPresenter are left alone.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

/**
 * The unqualified R here is com.calmeno.tatavet.R from the import, so only navBack,
 * layoutAccessTis and layoutAccess use it; every other id is written as com.calmeno.clb.R.
 */
public class PushSettingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    private PushSettingActivity target;

    /**
     * Uses the window's decor view as the search root, so the whole window is searched and the
     * layout must already be set.
     */
    public PushSettingActivity_ViewBinding(PushSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in field order and stop at the first failure. A missing id or a view of another
     * type throws, with the quoted field name in the message, and the fields set before it stay
     * assigned.
     */
    public PushSettingActivity_ViewBinding(PushSettingActivity target, View source) {
        this.target = target;

        // Some ids come from com.calmeno.tatavet.R and others from com.calmeno.clb.R. Both must resolve to
        // the views in the inflated layout, or findRequiredViewAsType throws.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        // The ids passed here must equal those in the activity's @BindView annotations, since this
        // class does not read the annotations.
        target.navTvTitle = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_tv_title, "field 'navTvTitle'", TextView.class);
        target.navTvTitleRigth = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_tv_title_rigth, "field 'navTvTitleRigth'", TextView.class);
        target.setRichang = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_richang, "field 'setRichang'", TextView.class);
        target.tbSetRichang = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tb_set_richang, "field 'tbSetRichang'", ToggleButton.class);
        target.setRichangLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_richang_layout, "field 'setRichangLayout'", RelativeLayout.class);
        target.setJinhuoshangcheng = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_jinhuoshangcheng, "field 'setJinhuoshangcheng'", TextView.class);
        target.tbSetJinhuoshangcheng = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tb_set_jinhuoshangcheng, "field 'tbSetJinhuoshangcheng'", ToggleButton.class);
        target.setJinhuoshangchengLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_jinhuoshangcheng_layout, "field 'setJinhuoshangchengLayout'", RelativeLayout.class);
        target.setYuyue = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_yuyue, "field 'setYuyue'", TextView.class);
        target.tbSetYuyue = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tb_set_yuyue, "field 'tbSetYuyue'", ToggleButton.class);
        target.setYuyueLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_yuyue_layout, "field 'setYuyueLayout'", RelativeLayout.class);
        target.setTiaozhengTis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_tiaozheng_tis, "field 'setTiaozhengTis'", TextView.class);
        target.tbSetTiaozheng = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tb_set_tiaozheng, "field 'tbSetTiaozheng'", ToggleButton.class);
        target.setTiaozhengLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_tiaozheng_layout, "field 'setTiaozhengLayout'", RelativeLayout.class);
        target.setDingdanTis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_dingdan_tis, "field 'setDingdanTis'", TextView.class);
        target.tbSetDingdan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tb_set_dingdan, "field 'tbSetDingdan'", ToggleButton.class);
        target.setDingdanLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_dingdan_layout, "field 'setDingdanLayout'", RelativeLayout.class);
        target.setBirthTis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_birth_tis, "field 'setBirthTis'", TextView.class);
        target.tbSetBirth = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tb_set_birth, "field 'tbSetBirth'", ToggleButton.class);
        target.setBirthLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_birth_layout, "field 'setBirthLayout'", RelativeLayout.class);
        target.setKucunTis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_kucun_tis, "field 'setKucunTis'", TextView.class);
        target.tbSetKucun = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tb_set_kucun, "field 'tbSetKucun'", ToggleButton.class);
        target.setKucunLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_kucun_layout, "field 'setKucunLayout'", RelativeLayout.class);
        target.setXiaochenxuTis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_xiaochenxu_tis, "field 'setXiaochenxuTis'", TextView.class);
        target.tbSetXiaochenxu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tb_set_xiaochenxu, "field 'tbSetXiaochenxu'", ToggleButton.class);
        target.setXiaochenxuLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_xiaochenxu_layout, "field 'setXiaochenxuLayout'", RelativeLayout.class);
        target.setTixianTis = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_tixian_tis, "field 'setTixianTis'", TextView.class);
        target.tbSetTixian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tb_set_tixian, "field 'tbSetTixian'", ToggleButton.class);
        target.setTixianLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_tixian_layout, "field 'setTixianLayout'", RelativeLayout.class);
        // addGo must be a TextView or a subclass of it; a Button would also pass, since Button
        // extends TextView.
        target.addGo = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_go, "field 'addGo'", TextView.class);
        // These two lookups come after addGo although the fields are declared earlier; the order
        // only decides which failure is reported first.
        target.layoutAccessTis = Utils.findRequiredViewAsType(source, R.id.layout_access_tis, "field 'layoutAccessTis'", TextView.class);
        target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    }

    /**
     * Can run once per binding: the first call drops target, and a second call finds null and
     * throws IllegalStateException.
     */
    @Override
    public void unbind() {
        PushSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means a repeated call fails at the check above instead of
        // touching the activity again.
        this.target = null;

        // After this the activity's view fields are null, so later code in the activity that reads
        // them, such as the toggles read by submit, throws NullPointerException.
        target.navBack = null;
        target.navTvTitle = null;
        target.navTvTitleRigth = null;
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
        target.setTixianTis = null;
        target.tbSetTixian = null;
        target.setTixianLayout = null;
        target.addGo = null;
        target.layoutAccessTis = null;
        target.layoutAccess = null;
    }
}
