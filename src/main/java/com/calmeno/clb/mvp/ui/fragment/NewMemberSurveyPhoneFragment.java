package com.calmeno.clb.mvp.ui.fragment;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerNewMemberSurveyComponent;

/**
 * 会员概况 on the phone cashier (NewCashierPhoneFragment's member pager): the same page as
 * NewMemberSurveyFragment, its views bound by NewMemberSurveyPhoneFragment_ViewBinding; a favourite
 * tapped goes to NewCashierPhoneFragment.loveJieS.
 */
public class NewMemberSurveyPhoneFragment extends NewMemberSurveyFragment {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewMemberSurveyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
