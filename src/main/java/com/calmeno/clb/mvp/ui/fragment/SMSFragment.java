/*
 * Edits the shop's SMS notification switches inside SettingActivity. onCreateView inflates the
 * layout, caches six toggles and binds the access overlay. The first time the page becomes visible
 * it asks the host activity to load the settings, and initData copies an SMSInfo into the toggles.
 * Tapping add_go reads the toggles back into a new SMSInfo and hands it to the activity to save.
 * The cashier setting has three values, and the listeners on tbSY and tbMX keep those two toggles
 * mutually exclusive.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.mvp.ui.activity.SettingActivity;
import com.calmeno.clb.utils.Constants;
import com.calmeno.tatavet.R;

public class SMSFragment extends LazyFragment implements View.OnClickListener {
    protected SettingActivity activity;
    private ToggleButton tbSY, tbKK, tbCZ, tbCD, tbTX, tbMX;

    Unbinder unbinder;

    /**
     * The type argument goes into a fresh bundle that replaces the empty one set by the
     * constructor.
     */
    public static SMSFragment newInstance(String type) {
        SMSFragment fragment = new SMSFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without auth "89" the overlay is shown, and its no-op click listener keeps taps from
        // reaching the controls beneath.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "89")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }

        // This check runs after the auth check; a non-LevelZY shop only hides the overlay when
        // auth "89" is present.
        if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
            // For a LevelZY shop the overlay stays visible whatever its auth list holds.
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (Permission.hasAuth(UserManage.getInstance().getAuthList(), "89")) {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.calmeno.clb.R.layout.sms_fragment_layout, null);
        initView(view);

        // Binds layoutAccess for onResume; onDestroyView releases it through unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initView(View view) {
        view.findViewById(com.calmeno.clb.R.id.add_go).setOnClickListener(this);
        tbSY = view.findViewById(com.calmeno.clb.R.id.sms_sy);
        tbKK = view.findViewById(com.calmeno.clb.R.id.sms_kk);
        tbCZ = view.findViewById(com.calmeno.clb.R.id.sms_cz);
        tbCD = view.findViewById(com.calmeno.clb.R.id.sms_cd);
        tbTX = view.findViewById(com.calmeno.clb.R.id.sms_tx);
        tbMX = view.findViewById(com.calmeno.clb.R.id.sms_mx);
    }

    public void initData(SMSInfo info) {
        // The listeners are attached before the states are set, so checking tbSY or tbMX here
        // unchecks the other one.
        tbSY.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    tbMX.setChecked(false);
            }
        });

        tbMX.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    tbSY.setChecked(false);
            }
        });

        // iscashier "1" turns on tbSY, "2" turns on tbMX, and any other value, null included,
        // leaves both off. The remaining flags are on only for "1".
        if (TextUtils.equals(info.iscashier, "1")) tbSY.setChecked(true);
        else tbSY.setChecked(false);

        if (TextUtils.equals(info.iscashier, "2")) tbMX.setChecked(true);
        else tbMX.setChecked(false);

        if (TextUtils.equals(info.iscard, "1")) tbKK.setChecked(true);
        else tbKK.setChecked(false);
        if (TextUtils.equals(info.istopup, "1")) tbCZ.setChecked(true);
        else tbCZ.setChecked(false);
        if (TextUtils.equals(info.isretreat, "1")) tbCD.setChecked(true);
        else tbCD.setChecked(false);
        if (TextUtils.equals(info.isremind, "1")) tbTX.setChecked(true);
        else tbTX.setChecked(false);
    }

    public SMSFragment() {
        // Required empty public constructor
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // Keeps the host as a SettingActivity for later saves; any other host type makes this cast
        // throw.
        activity = (SettingActivity) getActivity();
        if (activity != null) activity.SMSInfo();
        super.onFirstUserVisible();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.calmeno.clb.R.id.add_go) {
            savaSMSInfo();
        }
    }

    private void savaSMSInfo() {
        SMSInfo info = new SMSInfo();
        // tbSY is tested first, so "1" takes precedence over "2"; with neither toggle on, the
        // stored value is "0".
        if (tbSY.isChecked()) info.iscashier = "1";
        else {
            if (tbMX.isChecked()) {
                info.iscashier = "2";
            } else {
                info.iscashier = "0";
            }
        }

        if (tbKK.isChecked()) info.iscard = "1";
        else info.iscard = "0";
        if (tbCZ.isChecked()) info.istopup = "1";
        else info.istopup = "0";
        if (tbCD.isChecked()) info.isretreat = "1";
        else info.isretreat = "0";
        if (tbTX.isChecked()) info.isremind = "1";
        else info.isremind = "0";

        // Relies on activity having been set in onFirstUserVisible.
        activity.SaveSMSInfo(info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
}
