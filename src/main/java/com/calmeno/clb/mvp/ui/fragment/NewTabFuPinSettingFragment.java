/*
 * Settings screen that embeds a NewTabADVSettingFragment in item_detail_container and adds one
 * toggle mirroring a flag kept by UserManage. In initData the child fragment is added under tag
 * "1" and the toggle is seeded from isAmount(). The change listener is attached after that, and
 * each later flip saves the new state through saveAmount. Each flip also sends a local
 * "action_print" broadcast carrying type "4". The presenter reaches the fragment through the
 * Dagger component built in setupFragmentComponent.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabFuPinSettingComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabFuPinSettingContract;
import com.calmeno.clb.mvp.presenter.NewTabFuPinSettingPresenter;
import com.calmeno.clb.utils.ActivityUtils;

public class NewTabFuPinSettingFragment extends BaseFragment<NewTabFuPinSettingPresenter> implements NewTabFuPinSettingContract.View {
    @BindView(R.id.tog_xiaoji)
    ToggleButton togXiaoji;
    @BindView(R.id.rl_guanggao)
    RelativeLayout rlGuanggao;

    public static NewTabFuPinSettingFragment newInstance() {
        NewTabFuPinSettingFragment fragment = new NewTabFuPinSettingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The builder takes the AppComponent and this view, and inject then fills mPresenter, so
        // presenter calls work only after this has run.
        DaggerNewTabFuPinSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        return inflater.inflate(R.layout.fragment_new_tab_fu_pin_setting, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The child goes into a container inside this fragment's own layout, so it must use the
        // child fragment manager rather than the activity's.
        ActivityUtils.addFragmentByTag(getChildFragmentManager(), new NewTabADVSettingFragment(), R.id.item_detail_container, "1");
        // The checked state is set before the listener is attached, so this initial setChecked
        // neither saves the flag back nor sends a broadcast.
        togXiaoji.setChecked(UserManage.getInstance().isAmount());
        togXiaoji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 // The flag is saved before broadcasting, so any receiver that reads UserManage on
                 // "action_print" already sees the new value.
                 UserManage.getInstance().saveAmount(isChecked);
                Intent intent = new Intent();
                intent.setAction("action_print");
                intent.putExtra("type", "4");
                // Only receivers registered with LocalBroadcastManager for "action_print" in this
                // process get the intent; the "type" extra of "4" is the value they read to tell
                // this sender apart.
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
        });
    }


    @OnClick({R.id.rl_guanggao, R.id.rl_xiaoji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_guanggao:
                break;
            case R.id.rl_xiaoji:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before ArmsUtils tries to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
