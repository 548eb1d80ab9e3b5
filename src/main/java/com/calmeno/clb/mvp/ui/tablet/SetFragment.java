/*
 * Edits shop settings: toggles, three radio groups and three numeric text fields are filled from a
 * Setting and read back into a new Setting. On first visibility it finds the SetMainFragment in
 * the same FragmentManager and, while that fragment reports position 0, calls its SettingInfo();
 * initData then pushes values into the widgets unless the view has been destroyed. getSetting is
 * the single conversion from widgets to a Setting, shared by the add_go button, which sends it to
 * SaveSettingInfo, and by saveInCache, which stores it through UserManage instead. The layoutHYHT
 * row is shown only for one shop level.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.ui.fragment.LazyFragment;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.PatternUtils;

public class SetFragment extends LazyFragment implements View.OnClickListener {
    private ToggleButton tbDX;
    private ToggleButton tbFSJZ;
    private ToggleButton tbHYJ;
    private ToggleButton tbSDCK;
    private ToggleButton tvJZMM;
    private ToggleButton tbHYHT;
    private ToggleButton tbXSTJ;
    private ToggleButton tbDBTJ;
    private ToggleButton tbYuanJia;
    private ToggleButton tbDDSC;
    private RadioGroup rgTSFS;
    private RadioButton rbTSFS1;
    private RadioButton rbTSFS2;
    private RadioGroup rgTC;
    private RadioButton tbTC1;
    private RadioButton tbTC2;
    private RadioGroup rgYHTC;
    private RadioButton tbYHTC1;
    private RadioButton tbYHTC2;
    private ClearEditText cetLieBiao;
    private ClearEditText cetTXJE;
    private ClearEditText cetJGSJ;
    private RelativeLayout layoutHYHT;
    private SetMainFragment fragment;
    /**
     * True from onDestroyView until the next onCreateView; initData becomes a no-op in that
     * window.
     */
    private boolean isDestroyView = false;

    public static SetFragment newInstance() {
        return new SetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_fragment_layout, null);
        // Cleared here because a fragment can receive a fresh view after an earlier one was
        // destroyed.
        isDestroyView = false;
        initView(view);
        return view;
    }

    private void initView(View view) {
        view.findViewById(R.id.add_go).setOnClickListener(this);
        tbDX = view.findViewById(R.id.set_dx);
        tbFSJZ = view.findViewById(R.id.set_fsjz);
        tbHYJ = view.findViewById(R.id.set_hyj);
        tbSDCK = view.findViewById(R.id.set_sdck);
        tvJZMM = view.findViewById(R.id.set_jzmm);
        tbHYHT = view.findViewById(R.id.set_hyht);
        tbXSTJ = view.findViewById(R.id.set_xstj);
        tbDBTJ = view.findViewById(R.id.set_dbtj);
        tbDDSC = view.findViewById(R.id.set_ddsc);
        tbYuanJia = view.findViewById(R.id.set_yuanjia);
        rgTSFS = view.findViewById(R.id.set_tsfs_group);
        rbTSFS1 = view.findViewById(R.id.set_tsfs1);
        rbTSFS2 = view.findViewById(R.id.set_tsfs2);
        rgTC = view.findViewById(R.id.set_tc_group);
        tbTC1 = view.findViewById(R.id.set_tc1);
        tbTC2 = view.findViewById(R.id.set_tc2);
        rgYHTC = view.findViewById(R.id.set_yh_group);
        tbYHTC1 = view.findViewById(R.id.set_yh_tc1);
        tbYHTC2 = view.findViewById(R.id.set_yh_tc2);
        cetLieBiao = view.findViewById(R.id.set_liebiao);
        cetTXJE = view.findViewById(R.id.set_yebz);
        cetJGSJ = view.findViewById(R.id.set_jiange);
        layoutHYHT = view.findViewById(R.id.set_hyht_layout);

        // TextUtils.equals tolerates a null shop_level; any level other than Constants.LevelQJ
        // hides the row with GONE, so it takes no space in the layout.
        if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelQJ)) {
            layoutHYHT.setVisibility(View.VISIBLE);
        } else {
            layoutHYHT.setVisibility(View.GONE);
        }
    }

    public void initData(Setting setting) {
        if (!isDestroyView) {
            if (setting != null) {
                // Only tbDX is tested because initView assigns every widget in one pass.
                if (tbDX != null) {
                    if (1 == setting.ischeck) {
                        tbDX.setChecked(true);
                    } else {
                        tbDX.setChecked(false);
                    }
                    if (1 == setting.negativecheck) {
                        tbFSJZ.setChecked(true);
                    } else {
                        tbFSJZ.setChecked(false);
                    }
                    if (1 == setting.ismemberprice) {
                        tbHYJ.setChecked(true);
                    } else {
                        tbHYJ.setChecked(false);
                    }

                    if (1 == setting.isoutbound) {
                        tbSDCK.setChecked(true);
                    } else {
                        tbSDCK.setChecked(false);
                    }

                    if (1 == setting.paypass) {
                        tvJZMM.setChecked(true);
                    } else {
                        tvJZMM.setChecked(false);
                    }

                    // Inverted relative to the other flags: isshare 0 checks tbHYHT and any other
                    // value clears it; getSetting writes the same inversion back.
                    if (0 == setting.isshare) {
                        tbHYHT.setChecked(true);
                    } else {
                        tbHYHT.setChecked(false);
                    }

                    if (1 == setting.isstat) {
                        tbXSTJ.setChecked(true);
                    } else {
                        tbXSTJ.setChecked(false);
                    }

                    Log.e("print", "setting.foster: " + setting.foster);
                    Log.e("print", "setting.bonus: " + setting.bonus);
                    Log.e("print", "setting.server_bonus: " + setting.server_bonus);

                    // A value outside the handled ones, for example foster 3, leaves both radio
                    // buttons as they were instead of clearing the group.
                    if (1 == setting.foster) {
                        rbTSFS1.setChecked(true);
                    } else if (2 == setting.foster) {
                        rbTSFS2.setChecked(true);
                    }

                    if (1 == setting.bonus) {
                        tbTC1.setChecked(true);
                    } else if (2 == setting.bonus) {
                        tbTC2.setChecked(true);
                    }

                    // server_bonus uses 1 and 0, not 1 and 2 like foster and bonus: 1 selects
                    // tbYHTC1 and 0 selects tbYHTC2.
                    if (1 == setting.server_bonus) {
                        tbYHTC1.setChecked(true);
                    } else if (0 == setting.server_bonus) {
                        tbYHTC2.setChecked(true);
                    }

                    // Numbers are shown as plain decimal text, so a showpage of 20 appears as
                    // "20".
                    cetLieBiao.setText(String.valueOf(setting.showpage));
                    cetTXJE.setText(String.valueOf(setting.memberamount));
                    cetJGSJ.setText(String.valueOf(setting.shower));

                    if (1 == setting.showtransfer) {
                        tbDBTJ.setChecked(true);
                    } else {
                        tbDBTJ.setChecked(false);
                    }

                    if (1 == setting.cancelorderauthor) {
                        tbDDSC.setChecked(true);
                    } else {
                        tbDDSC.setChecked(false);
                    }

                    if (1 == setting.ori_price) {
                        tbYuanJia.setChecked(true);
                    } else {
                        tbYuanJia.setChecked(false);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyView = true;
    }

    public SetFragment(){
        // Guarantees getArguments() returns a Bundle rather than null for this instance.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Scans every fragment in this manager; if several are SetMainFragment the last one wins,
        // and if none is found the field stays null and nothing is requested.
        for (Fragment f : getFragmentManager().getFragments()) {
            if (f instanceof SetMainFragment) {
                fragment = (SetMainFragment) f;
            }
        }
        if (null != fragment) {
            // Settings are requested only while the SetMainFragment reports position 0.
            if (fragment.getCurrentPosition() == 0) {
                fragment.SettingInfo();
            }
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Reuses the reference found in onFirstUserVisible without searching again, with the same
        // position check.
        if(null != fragment){
            if (fragment.getCurrentPosition() == 0) {
                fragment.SettingInfo();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_go:
                savaSetting();
                break;
        }
    }

    private Setting getSetting() {
        // Starts from a fresh Setting, so any field not assigned below keeps the value a new
        // Setting starts with, not the value last loaded.
        Setting setting = new Setting();
        if (tbDX.isChecked()) {
            setting.ischeck = 1;
        } else {
            setting.ischeck = 0;
        }

        if (tbFSJZ.isChecked()) {
            setting.negativecheck = 1;
        } else {
            setting.negativecheck = 0;
        }

        if (tbHYJ.isChecked()) {
            setting.ismemberprice = 1;
        } else {
            setting.ismemberprice = 0;
        }

        if (tbSDCK.isChecked()) {
            setting.isoutbound = 1;
        } else {
            setting.isoutbound = 0;
        }

        if (tvJZMM.isChecked()) {
            setting.paypass = 1;
        } else {
            setting.paypass = 0;
        }

        // Same inversion as initData: a checked tbHYHT writes isshare 0, unchecked writes 1.
        if (tbHYHT.isChecked()) {
            setting.isshare = 0;
        } else {
            setting.isshare = 1;
        }

        if (tbXSTJ.isChecked()) {
            setting.isstat = 1;
        } else {
            setting.isstat = 0;
        }

        if (tbDBTJ.isChecked()) {
            setting.showtransfer = 1;
        } else {
            setting.showtransfer = 0;
        }

        if (tbDDSC.isChecked()) {
            setting.cancelorderauthor = 1;
        } else {
            setting.cancelorderauthor = 0;
        }

        if (tbYuanJia.isChecked()) {
            setting.ori_price = 1;
        } else {
            setting.ori_price = 0;
        }

        // A numeric field is copied only when the text is non-empty and PatternUtils.isNumber
        // accepts it; for example "12" sets showpage to 12, while an empty box leaves showpage
        // unassigned here.
        String lieBiao = cetLieBiao.getText().toString();
        if (!TextUtils.isEmpty(lieBiao) && PatternUtils.isNumber(lieBiao)) {
            setting.showpage = Integer.valueOf(lieBiao);
        }
        String txje = cetTXJE.getText().toString();
        if (!TextUtils.isEmpty(txje) && PatternUtils.isNumber(txje)) {
            setting.memberamount = Integer.valueOf(txje);
        }
        String jgsj = cetJGSJ.getText().toString();
        if (!TextUtils.isEmpty(jgsj) && PatternUtils.isNumber(jgsj)) {
            setting.shower = Integer.valueOf(jgsj);
        }
        // Separate checks per button; a RadioGroup allows at most one checked, and with none
        // checked the field is left unassigned.
        if (rbTSFS1.isChecked()) {
            setting.foster = 1;
            Log.e("print", "过夜算一天: ");
        }
        if (rbTSFS2.isChecked()) {
            setting.foster = 2;
            Log.e("print", "24小时算一天: ");
        }

        if (tbTC1.isChecked()) {
            setting.bonus = 1;
            Log.e("print", "按营业额提成: ");
        }
        if (tbTC2.isChecked()) {
            setting.bonus = 2;
            Log.e("print", "按产品毛利提成: ");
        }
        if (tbYHTC1.isChecked()) {
            setting.server_bonus = 1;
        }
        // Unchecked tbYHTC2 together with unchecked tbYHTC1 leaves server_bonus at its starting
        // value.
        if (tbYHTC2.isChecked()) {
            setting.server_bonus = 0;
        }
        return setting;
    }

    /**
     * Writes the current widget state into UserManage's stored settings without involving
     * SetMainFragment, so nothing goes through SaveSettingInfo.
     */
    public void saveInCache() {
        UserManage.getInstance().saveSetting(getSetting());
    }

    private void savaSetting() {
        Log.e("print", "savaSetting: ");
        // Requires the SetMainFragment reference set in onFirstUserVisible.
        fragment.SaveSettingInfo(getSetting());
    }
}
