/*
 * Screen that shows the activity_new_member_ci_card_model_tab layout and gets its presenter from a
 * Dagger component built from the app component and this view. Loading and data callbacks do
 * nothing. The remaining view callbacks show a snackbar message, start another activity or finish
 * this one.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMemberCiCardModelTabComponent;
import com.calmeno.clb.mvp.contract.NewMemberCiCardModelTabContract;
import com.calmeno.clb.mvp.presenter.NewMemberCiCardModelTabPresenter;

public class NewMemberCiCardModelTabActivity extends BaseActivity<NewMemberCiCardModelTabPresenter> implements NewMemberCiCardModelTabContract.View {



    /**
     * Builds the component from the app-wide component plus this view, and inject(this) is what
     * supplies the presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewMemberCiCardModelTabComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMenberModelData(String memberData) {

    }

    /**
     * Returns the layout resource id instead of inflating it here.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_member_ci_card_model_tab;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails at this check and never reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected here before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Lets the presenter close this screen by finishing the activity.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
