/*
 * Settings page that writes a Setting object onto toggles, radio groups and text fields, and reads
 * them back. Most widgets are looked up by hand in initView, and ButterKnife then binds only the
 * lock overlay, which onResume shows unless the user's auth list holds "86". When the page first
 * becomes visible it asks the host SettingActivity for the settings, and the public initData
 * writes values into the widgets. getSetting builds a fresh Setting from the widgets; savaSetting
 * hands it to the host and saveInCache stores it through UserManage.
 */
package com.calmeno.clb.mvp.ui.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.ui.activity.SettingActivity;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.tatavet.R;

import java.lang.ref.WeakReference;

public class SetFragment extends LazyFragment implements View.OnClickListener {

    /**
     * The only ButterKnife-bound view. It is null until bind runs in onCreateView and again after
     * unbind in onDestroyView.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    private ToggleButton tbDX,tbFSJZ,tbHYJ,tbSDCK,tvJZMM,tbHYHT,tbXSTJ,tbDBTJ,tbDDSC,tbYuanJia;
    private ClearEditText cetLieBiao,cetJGSJ,cetTXJE;
    private RadioGroup rgTSFS,rgTC,rgYHTC;
    private RadioButton rbTSFS1,rbTSFS2,tbTC1,tbTC2,tbYHTC1,tbYHTC2;
    private RelativeLayout layoutHYHT;

    /**
     * Assigned in onFirstUserVisible, and savaSetting dereferences it, so saving needs that
     * callback to have run first. Being weak, it does not stop the activity from being collected.
     */
    private WeakReference<SettingActivity> activity;
    Unbinder unbinder;


    /**
     * Stores type under the key "type", replacing the empty bundle that the constructor attached.
     */
    public static SetFragment newInstance(String type) {
        SetFragment fragment = new SetFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission is checked again on every resume, not just once, so the overlay follows
        // the current auth list.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "86")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so it consumes taps instead of
            // letting them pass through to the views beneath it.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.calmeno.clb.R.layout.set_fragment_layout, null);
        // initView needs the inflated tree. bind comes after and fills only layoutAccess, which
        // onResume uses later in the lifecycle.
        initView(rootView);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 初始化控件
     */
    private void initView(View rootView) {
        rootView.findViewById(com.calmeno.clb.R.id.add_go).setOnClickListener(this);
        tbDX = rootView.findViewById(com.calmeno.clb.R.id.set_dx);
        tbFSJZ = rootView.findViewById(com.calmeno.clb.R.id.set_fsjz);
        tbHYJ = rootView.findViewById(com.calmeno.clb.R.id.set_hyj);
        tbSDCK = rootView.findViewById(com.calmeno.clb.R.id.set_sdck);
        tvJZMM = rootView.findViewById(com.calmeno.clb.R.id.set_jzmm);
        tbHYHT = rootView.findViewById(com.calmeno.clb.R.id.set_hyht);
        tbXSTJ = rootView.findViewById(com.calmeno.clb.R.id.set_xstj);
        tbDBTJ = rootView.findViewById(com.calmeno.clb.R.id.set_dbtj);
        tbDDSC = rootView.findViewById(com.calmeno.clb.R.id.set_ddsc);
        tbYuanJia = rootView.findViewById(com.calmeno.clb.R.id.set_yuanjia);
        rgTSFS = rootView.findViewById(com.calmeno.clb.R.id.set_tsfs_group);
        rbTSFS1 = rootView.findViewById(com.calmeno.clb.R.id.set_tsfs1);
        rbTSFS2 = rootView.findViewById(com.calmeno.clb.R.id.set_tsfs2);
        rgTC = rootView.findViewById(com.calmeno.clb.R.id.set_tc_group);
        tbTC1 = rootView.findViewById(com.calmeno.clb.R.id.set_tc1);
        tbTC2 = rootView.findViewById(com.calmeno.clb.R.id.set_tc2);
        rgYHTC = rootView.findViewById(com.calmeno.clb.R.id.set_yh_group);
        tbYHTC1 = rootView.findViewById(com.calmeno.clb.R.id.set_yh_tc1);
        tbYHTC2 = rootView.findViewById(com.calmeno.clb.R.id.set_yh_tc2);
        cetLieBiao = rootView.findViewById(com.calmeno.clb.R.id.set_liebiao);
        cetTXJE = rootView.findViewById(com.calmeno.clb.R.id.set_yebz);
        cetJGSJ = rootView.findViewById(com.calmeno.clb.R.id.set_jiange);
        layoutHYHT = rootView.findViewById(com.calmeno.clb.R.id.set_hyht_layout);


        //判断设置隐藏职员或者供应商平台分成功能
        String level=UserManage.getInstance().getUser().shop_level;
        // The member-share row is shown only when the shop level equals Constants.LevelQJ.
        // TextUtils.equals counts two nulls as equal and a null against a non-null as unequal.
        if (TextUtils.equals(level,Constants.LevelQJ)){
            layoutHYHT.setVisibility(View.VISIBLE);
        }else {
            layoutHYHT.setVisibility(View.GONE);
        }


    }

    /**
     * 显示设置信息
     *
     * @param setting
     */
    public void initData(Setting setting) {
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


        // This flag is inverted: 0 turns the toggle on. getSetting maps on back to 0, so a value
        // survives a round trip.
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


        Log.e("print", "setting.foster: "+setting.foster );
        Log.e("print", "setting.bonus: "+setting.bonus );
        Log.e("print", "setting.server_bonus: "+setting.server_bonus );

        // In the radio pairs, a value outside the listed ones checks nothing, so the group keeps
        // whatever was checked before. server_bonus uses 1 and 0 where the other two use 1 and 2.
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

        if (1 == setting.server_bonus) {
            tbYHTC1.setChecked(true);
        } else if (0 == setting.server_bonus) {
            tbYHTC2.setChecked(true);
        }


        // Numbers are shown as decimal text, and getSetting parses them back with Integer.valueOf.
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


    public SetFragment() {
        // Required empty public constructor
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // The host must be a SettingActivity, otherwise the cast throws ClassCastException.
        // SettingInfo runs only here; later visibility goes through onUserVisible, which adds
        // nothing of its own.
        activity = new WeakReference<SettingActivity>((SettingActivity) getActivity());
        if (activity != null) {
            activity.get().SettingInfo();
        }
        super.onFirstUserVisible();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the add_go button is registered with this listener, in initView.
        if (v.getId() == com.calmeno.clb.R.id.add_go) {
            savaSetting();
        }
    }


    /**
     * 获取设置
     */
    private Setting getSetting() {
        // Starts from a new Setting and fills it from the widgets: 1 for checked and 0 for
        // unchecked, except isshare, which is inverted.
        Setting set = new Setting();
        if (tbDX.isChecked()) {
            set.ischeck = 1;
        } else {
            set.ischeck = 0;
        }

        if (tbFSJZ.isChecked()) {
            set.negativecheck = 1;
        } else {
            set.negativecheck = 0;
        }

        if (tbHYJ.isChecked()) {
            set.ismemberprice = 1;
        } else {
            set.ismemberprice = 0;
        }

        if (tbSDCK.isChecked()) {
            set.isoutbound = 1;
        } else {
            set.isoutbound = 0;
        }

        if (tvJZMM.isChecked()) {
            set.paypass = 1;
        } else {
            set.paypass = 0;
        }


        if (tbHYHT.isChecked()) {
            set.isshare = 0;
        } else {
            set.isshare = 1;
        }


        if (tbXSTJ.isChecked()) {
            set.isstat = 1;
        } else {
            set.isstat = 0;
        }


        if (tbDBTJ.isChecked()) {
            set.showtransfer = 1;
        } else {
            set.showtransfer = 0;
        }

        if (tbDDSC.isChecked()) {
            set.cancelorderauthor = 1;
        } else {
            set.cancelorderauthor = 0;
        }

        if (tbYuanJia.isChecked()) {
            set.ori_price = 1;
        } else {
            set.ori_price = 0;
        }

        String listPage = cetLieBiao.getText().toString();
        // A text value is copied only if it is non-empty and PatternUtils.isNumber accepts it.
        // Otherwise the field keeps whatever a new Setting starts with. For example, "20" sets
        // showpage to 20, while "" leaves it unchanged.
        if (!TextUtils.isEmpty(listPage) && PatternUtils.isNumber(listPage)) {
            set.showpage = Integer.valueOf(listPage);
        }

        String merber = cetTXJE.getText().toString();
        if (!TextUtils.isEmpty(merber) && PatternUtils.isNumber(merber)) {
            set.memberamount = Integer.valueOf(merber);
        }



        String shower = cetJGSJ.getText().toString();
        if (!TextUtils.isEmpty(shower) && PatternUtils.isNumber(shower)) {
            set.shower = Integer.valueOf(shower);
        }


        // Inside a RadioGroup only one button can be checked. If neither is checked, foster keeps
        // its new-object value, and the same holds for bonus and server_bonus below.
        if (rbTSFS1.isChecked()) {
            set.foster = 1;
            Log.e("print", "过夜算一天: " );

        }

        if (rbTSFS2.isChecked()) {
            set.foster = 2;
            Log.e("print", "24小时算一天: " );
        }

        if (tbTC1.isChecked()) {
            set.bonus = 1;
            Log.e("print", "按营业额提成: " );

        }

        if (tbTC2.isChecked()) {
            set.bonus = 2;
            Log.e("print", "按产品毛利提成: " );

        }

        if (tbYHTC1.isChecked()) {
            set.server_bonus = 1;
        }

        // The second button maps to 0, not 2, matching the 0 that initData reads for it.
        if (tbYHTC2.isChecked()) {
            set.server_bonus = 0;
        }

        return set;
    }

    /**
     * 保存设置
     */
    private void savaSetting() {
        // get() returns null once the activity has been collected, so this works only while the
        // host that was captured in onFirstUserVisible is still alive.
        activity.get().SaveSettingInfo(getSetting());
    }

    /**
     * 缓存先关信息
     */
    public void saveInCache() {
        // Stores the current widget state through UserManage without going through the host, so
        // the views must still exist.
        UserManage.getInstance().saveSetting(getSetting());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears layoutAccess. A second unbind throws IllegalStateException, as
        // SetFragment_ViewBinding shows.
        unbinder.unbind();
    }

}
