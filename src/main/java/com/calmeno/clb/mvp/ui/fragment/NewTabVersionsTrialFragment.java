/*
 * Shows the trial pane and sends the user on to VersionsTrialActivity. The Dagger component built
 * in setupFragmentComponent injects the presenter, initView supplies the layout, and initData
 * reads getView(), so it can only run once that layout is attached.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabVersionsTrialComponent;
import com.calmeno.clb.mvp.contract.NewTabVersionsTrialContract;
import com.calmeno.clb.mvp.presenter.NewTabVersionsTrialPresenter;
import com.calmeno.clb.mvp.ui.activity.VersionsTrialActivity;

/**
 * 体验更高版本 pane of the pad personal centre (PersonalCenterFragment): 立即体验 opens
 * VersionsTrialActivity, where the shop takes the trial of a higher plan.
 */
public class NewTabVersionsTrialFragment extends BaseFragment<NewTabVersionsTrialPresenter> implements NewTabVersionsTrialContract.View {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent with this fragment as the contract
        // view, then injects the base class's presenter field.
        DaggerNewTabVersionsTrialComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_versions_trial, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // No extras are put on the Intent, so the trial screen opens the same way from every tap.
        getView().findViewById(R.id.tv_go_trial).setOnClickListener(v ->
                startActivity(new Intent(getContext(), VersionsTrialActivity.class)));
    }
}
