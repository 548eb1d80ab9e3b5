/*
 * A lazily loaded settings page with six editable WeChat fields: a token, a name, an app id, a
 * secret and two template ids. The first time it becomes visible to the user, it stores its
 * SettingActivity host and calls that host's WeiXinInfo(). initData fills the fields from a
 * WeiXinInfo, and the add_go button copies them back into a new WeiXinInfo that is passed to the
 * host's SaveWeiXinInfo.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.WeiXinInfo;
import com.calmeno.clb.mvp.ui.activity.SettingActivity;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

public class WeiXinFragment extends LazyFragment implements View.OnClickListener {
    /**
     * Stores the given string in the arguments under the key "type".
     */
    public static WeiXinFragment newInstance(String str) {
        WeiXinFragment fragment = new WeiXinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.weixin_fragment_layout, null);
        initView(view);
        return view;
    }

    private ClearEditText tvToken, tvName, tvAppId, tvSecret, tvMB1, tvMB2;
    private void initView(View view) {
        view.findViewById(R.id.add_go).setOnClickListener(this);
        tvToken = view.findViewById(R.id.weixin_token);
        tvName = view.findViewById(R.id.weixin_name);
        tvAppId = view.findViewById(R.id.weixin_appid);
        tvSecret = view.findViewById(R.id.weixin_appsecret);
        tvMB1 = view.findViewById(R.id.weixin_mb1);
        tvMB2 = view.findViewById(R.id.weixin_mb2);

    }
    /**
     * Ensures an arguments Bundle exists, so getArguments() is non-null after construction.
     */
    public WeiXinFragment() {
        // Required empty public constructor
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    /**
     * Only assigned in onFirstUserVisible, so saving needs that method to have run with a
     * SettingActivity host.
     */
    protected SettingActivity activity;
    @Override
    protected void onFirstUserVisible() {
        activity = (SettingActivity) getActivity();
        if (activity != null){
            activity.WeiXinInfo();
        }
        super.onFirstUserVisible();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_go:
                savaWeiXin();
                break;
        }
    }

    /**
     * Reads each field's current text, empty strings included, into a new WeiXinInfo; no field is
     * checked before the object goes to the host.
     */
    private void savaWeiXin() {
        WeiXinInfo info = new WeiXinInfo();
        info.token = tvToken.getText().toString();
        info.appname = tvName.getText().toString();
        info.appid = tvAppId.getText().toString();
        info.appsecret = tvSecret.getText().toString();
        info.template_id = tvMB1.getText().toString();
        info.service_template_id = tvMB2.getText().toString();
        activity.SaveWeiXinInfo(info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The fields are found in initView, which runs from onCreateView, so this must be called after
     * the view has been created.
     */
    public void initData(WeiXinInfo data) {
        tvToken.setText(data.token);
        tvName.setText(data.appname);
        tvAppId.setText(data.appid);
        tvSecret.setText(data.appsecret);
        tvMB1.setText(data.template_id);
        tvMB2.setText(data.service_template_id);
    }
}
