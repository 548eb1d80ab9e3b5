/*
 * Connects a NewPushSettingFragment to its thirteen check boxes and its submit text view, and
 * clears those fields again. The constructor only looks the views up and assigns them; it sets no
 * listeners, because the fragment wires its own click and check listeners in code. unbind is the
 * matching teardown and may run only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class NewPushSettingFragment_ViewBinding implements Unbinder {
    private NewPushSettingFragment target;

    public NewPushSettingFragment_ViewBinding(NewPushSettingFragment target, View source) {
        this.target = target;

        // These ids come from com.calmeno.clb.R, the same class the fragment's @BindView
        // annotations use. A missing id, or a view that is not a CheckBox, throws during binding,
        // and the quoted field name appears in the message.
        target.cbXitong = Utils.findRequiredViewAsType(source, R.id.cb_xitong, "field 'cbXitong'", CheckBox.class);
        target.cbMendian = Utils.findRequiredViewAsType(source, R.id.cb_mendian, "field 'cbMendian'", CheckBox.class);
        target.cbJinhuo = Utils.findRequiredViewAsType(source, R.id.cb_jinhuo, "field 'cbJinhuo'", CheckBox.class);
        target.cbShouyin = Utils.findRequiredViewAsType(source, R.id.cb_shouyin, "field 'cbShouyin'", CheckBox.class);
        target.cbFugou = Utils.findRequiredViewAsType(source, R.id.cb_fugou, "field 'cbFugou'", CheckBox.class);
        target.cbYuyue = Utils.findRequiredViewAsType(source, R.id.cb_yuyue, "field 'cbYuyue'", CheckBox.class);
        target.cbWinxin = Utils.findRequiredViewAsType(source, R.id.cb_winxin, "field 'cbWinxin'", CheckBox.class);
        target.cbHuiyuan = Utils.findRequiredViewAsType(source, R.id.cb_huiyuan, "field 'cbHuiyuan'", CheckBox.class);
        target.cbChongwu = Utils.findRequiredViewAsType(source, R.id.cb_chongwu, "field 'cbChongwu'", CheckBox.class);
        target.cbZichan = Utils.findRequiredViewAsType(source, R.id.cb_zichan, "field 'cbZichan'", CheckBox.class);
        target.cbBuhuo = Utils.findRequiredViewAsType(source, R.id.cb_buhuo, "field 'cbBuhuo'", CheckBox.class);
        target.cbKucun = Utils.findRequiredViewAsType(source, R.id.cb_kucun, "field 'cbKucun'", CheckBox.class);
        target.cbFenxiao = Utils.findRequiredViewAsType(source, R.id.cb_fenxiao, "field 'cbFenxiao'", CheckBox.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        NewPushSettingFragment target = this.target;
        // A second call finds target null and throws IllegalStateException rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields drops the fragment's references to the old view tree. Listeners that
        // the fragment set on these views are left in place.
        target.cbXitong = null;
        target.cbMendian = null;
        target.cbJinhuo = null;
        target.cbShouyin = null;
        target.cbFugou = null;
        target.cbYuyue = null;
        target.cbWinxin = null;
        target.cbHuiyuan = null;
        target.cbChongwu = null;
        target.cbZichan = null;
        target.cbBuhuo = null;
        target.cbKucun = null;
        target.cbFenxiao = null;
        target.tvSubmit = null;
    }
}
