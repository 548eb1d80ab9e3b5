/*
 * Shows five toggle switches for SMS notification options, fills them from an SMSInfo and sends
 * edited values back, with a SetMainFragment found in the same FragmentManager as the data source
 * and sink. When the fragment first becomes visible it locates that SetMainFragment and, if its
 * current position is 3, calls SMSInfo() on it; initData is public so loaded values can be pushed
 * into the toggles. Pressing add_go builds a new SMSInfo from the toggles and passes it to
 * SaveSMSInfo. A flag driven by the view lifecycle makes initData ignore data once the view is
 * gone.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.mvp.ui.fragment.LazyFragment;

public class SMSFragment extends LazyFragment implements View.OnClickListener {

    private ToggleButton tbSY;
    private ToggleButton tbCZ;
    private ToggleButton tbCD;
    private ToggleButton tbTX;
    private ToggleButton tbKK;
    protected SetMainFragment fragment;
    /**
     * True from onDestroyView until the next onCreateView; initData checks it so it never touches
     * toggles of a torn-down view.
     */
    private boolean isDestroyView = false;

    public static SMSFragment newInstance() {
        return new SMSFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sms_fragment_layout, null);
        // Cleared here because a fragment can receive a fresh view after an earlier one was
        // destroyed.
        isDestroyView = false;
        initView(view);
        return view;
    }

    public SMSFragment(){
        // Guarantees getArguments() returns a Bundle rather than null for this instance.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyView = true;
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
            // Data is requested only while the SetMainFragment reports position 3.
            if (fragment.getCurrentPosition() == 3) {
                fragment.SMSInfo();
            }
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Reuses the reference found in onFirstUserVisible without searching again, with the same
        // position check.
        if (null != fragment) {
            if (fragment.getCurrentPosition() == 3) {
                fragment.SMSInfo();
            }
        }
    }

    private void initView(View view) {
        view.findViewById(R.id.add_go).setOnClickListener(this);
        tbSY = view.findViewById(R.id.sms_sy);
        tbKK = view.findViewById(R.id.sms_kk);
        tbCZ = view.findViewById(R.id.sms_cz);
        tbCD = view.findViewById(R.id.sms_cd);
        tbTX = view.findViewById(R.id.sms_tx);
    }

    public void initData(SMSInfo smsInfo) {
        if (!isDestroyView) {
            if (smsInfo != null) {
                // Only tbSY is tested because initView assigns all five toggles in one pass.
                if (tbSY != null) {
                    // TextUtils.equals tolerates null, so a missing flag or any value other than
                    // "1", such as "0" or "", leaves the toggle unchecked.
                    if (TextUtils.equals(smsInfo.iscashier, "1")) {
                        tbSY.setChecked(true);
                    } else {
                        tbSY.setChecked(false);
                    }
                    if (TextUtils.equals(smsInfo.iscard, "1")) {
                        tbKK.setChecked(true);
                    } else {
                        tbKK.setChecked(false);
                    }

                    if (TextUtils.equals(smsInfo.istopup, "1")) {
                        tbCZ.setChecked(true);
                    } else {
                        tbCZ.setChecked(false);
                    }

                    if (TextUtils.equals(smsInfo.isretreat, "1")) {
                        tbCD.setChecked(true);
                    } else {
                        tbCD.setChecked(false);
                    }

                    if (TextUtils.equals(smsInfo.isremind, "1")) {
                        tbTX.setChecked(true);
                    } else {
                        tbTX.setChecked(false);
                    }
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_go:
                savaSMSInfo();
                break;
        }
    }

    private void savaSMSInfo() {
        // Each field is written as "1" for checked or "0" for unchecked, the same encoding
        // initData reads, so loading and then saving without edits sends the same flags back.
        SMSInfo smsInfo = new SMSInfo();
        if (tbSY.isChecked()) {
            smsInfo.iscashier = "1";
        } else {
            smsInfo.iscashier = "0";
        }
        if (tbKK.isChecked()) {
            smsInfo.iscard = "1";
        } else {
            smsInfo.iscard = "0";
        }

        if (tbCZ.isChecked()) {
            smsInfo.istopup = "1";
        } else {
            smsInfo.istopup = "0";
        }

        if (tbCD.isChecked()) {
            smsInfo.isretreat = "1";
        } else {
            smsInfo.isretreat = "0";
        }

        if (tbTX.isChecked()) {
            smsInfo.isremind = "1";
        } else {
            smsInfo.isremind = "0";
        }

        // Requires the SetMainFragment reference set in onFirstUserVisible.
        fragment.SaveSMSInfo(smsInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
