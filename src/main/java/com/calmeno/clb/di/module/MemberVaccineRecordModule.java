/*
 * Dagger module for the vaccine-record screen. It provides the view handed to its constructor and
 * binds MemberVaccineRecordContract.Model to the injected MemberVaccineRecordModel.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MemberVaccineRecordContract;
import com.calmeno.clb.mvp.model.MemberVaccineRecordModel;

import dagger.Provides;

@dagger.Module
public class MemberVaccineRecordModule {
    /**
     * Kept as passed, even if null. The view factory's null check is where a null would fail.
     */
    private MemberVaccineRecordContract.View view;

    /**
        * 构建MemberVaccineRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
        *
        * @param view
     */
    public MemberVaccineRecordModule(MemberVaccineRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberVaccineRecordContract.View provideMemberVaccineRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MemberVaccineRecordContract.Model provideMemberVaccineRecordModel(MemberVaccineRecordModel model) {
        // The parameter comes from Dagger's graph and is returned unchanged. This method only
        // fixes which implementation stands behind the contract interface.
        return model;
    }

}
