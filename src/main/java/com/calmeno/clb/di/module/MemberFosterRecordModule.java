/*
 * Dagger module for the foster-record contract. The View comes from the constructor and is
 * returned unchanged. The Model is a MemberFosterRecordModel that Dagger builds and this module
 * hands back as the interface.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MemberFosterRecordContract;
import com.calmeno.clb.mvp.model.MemberFosterRecordModel;

import dagger.Provides;

@dagger.Module
public class MemberFosterRecordModule {
    /**
     * Held only for the View provider; it is supplied by the caller because Dagger has no way to
     * create it.
     */
    private MemberFosterRecordContract.View view;

    /**
     * 构建MemberFosterRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MemberFosterRecordModule(MemberFosterRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberFosterRecordContract.View provideMemberFosterRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MemberFosterRecordContract.Model provideMemberFosterRecordModel(MemberFosterRecordModel model) {
        return model;
    }
}
