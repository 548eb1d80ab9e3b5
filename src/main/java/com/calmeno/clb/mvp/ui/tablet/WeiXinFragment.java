/*
 * Edits six WeChat account settings in a form of ClearEditText fields and exchanges them with a
 * SetMainFragment found in the same fragment manager. When the page becomes visible and that
 * fragment's current position is 1, it is asked for the settings. initData fills the form. The
 * save button hands the form contents back through SaveWeiXinInfo. isDestroyView stops initData
 * from writing into views after onDestroyView.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.WeiXinInfo;
import com.calmeno.clb.mvp.ui.fragment.LazyFragment;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class WeiXinFragment extends LazyFragment implements View.OnClickListener {
    private ClearEditText tvToken, tvName, tvAppId, tvSecret, tvMB1, tvMB2;
    private boolean isDestroyView = false;
    protected SetMainFragment fragment;

    public static WeiXinFragment newInstance() {
        WeiXinFragment fragment = new WeiXinFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // isDestroyView is reset on each view creation, because a fragment can create its view
        // again after onDestroyView.
        View view = inflater.inflate(R.layout.weixin_fragment_layout, null);
        isDestroyView = false;
        initView(view);
        return view;

    }

    private void initView(View view) {

        view.findViewById(R.id.add_go).setOnClickListener(this);

        tvToken = view.findViewById(R.id.weixin_token);
        tvName = view.findViewById(R.id.weixin_name);
        tvAppId = view.findViewById(R.id.weixin_appid);
        tvSecret = view.findViewById(R.id.weixin_appsecret);
        tvMB1 = view.findViewById(R.id.weixin_mb1);
        tvMB2 = view.findViewById(R.id.weixin_mb2);

    }

    public void initData(WeiXinInfo data) {
        // Nothing happens when the view is destroyed or data is null. The tvToken check also
        // covers a call before onCreateView; all six fields are set together, so this one check
        // stands for the rest.
        if (isDestroyView || data == null) return;
        if (tvToken != null) {
            tvToken.setText(data.token);
            tvName.setText(data.appname);
            tvAppId.setText(data.appid);
            tvSecret.setText(data.appsecret);
            tvMB1.setText(data.template_id);
            tvMB2.setText(data.service_template_id);
        }


    }


    /**
     * Makes sure an arguments Bundle exists, so getArguments() does not return null for this
     * fragment.
     */
    public WeiXinFragment() {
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

        // If the manager holds more than one SetMainFragment, the last one listed is kept.
        // onUserVisible and savaWeiXin reuse this field.
        for (Fragment mfragment : getFragmentManager().getFragments()) {
            if (mfragment instanceof SetMainFragment) fragment = (SetMainFragment) mfragment;
        }
        // Settings are requested only while the parent's current position is 1, so a visit while
        // another position is current loads nothing.
        if (fragment != null && fragment.getCurrentPosition() == 1) fragment.WeiXinInfo();

    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (fragment != null && fragment.getCurrentPosition() == 1) fragment.WeiXinInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_go) savaWeiXin();

    }

    private void savaWeiXin() {
        WeiXinInfo info = new WeiXinInfo();
        // getText().toString() turns an empty field into an empty string, not null.
        info.token = tvToken.getText().toString();
        info.appname = tvName.getText().toString();
        info.appid = tvAppId.getText().toString();
        info.appsecret = tvSecret.getText().toString();
        info.template_id = tvMB1.getText().toString();
        info.service_template_id = tvMB2.getText().toString();
        fragment.SaveWeiXinInfo(info);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyView = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
