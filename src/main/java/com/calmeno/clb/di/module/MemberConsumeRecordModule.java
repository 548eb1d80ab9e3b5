/*
 * Dagger module that supplies a presenter with both contract halves: the View is handed in through
 * the constructor, and the Model is a Dagger-built MemberConsumeRecordModel exposed as the
 * interface.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MemberConsumeRecordContract;
import com.calmeno.clb.mvp.model.MemberConsumeRecordModel;

import dagger.Provides;

@dagger.Module
public class MemberConsumeRecordModule {

    /**
     * Kept only so the View provider can return it; Dagger cannot create a View, so the caller has
     * to pass it in.
     */
    private MemberConsumeRecordContract.View view;

    /**
     * 构建MemberConsumeRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MemberConsumeRecordModule(MemberConsumeRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberConsumeRecordContract.View provideMemberConsumeRecordView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    MemberConsumeRecordContract.Model provideMemberConsumeRecordModel(MemberConsumeRecordModel model){
        return model;
    }
}
