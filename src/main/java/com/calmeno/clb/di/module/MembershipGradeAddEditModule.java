/*
 * Dagger module for the membership-grade add/edit screen. It supplies the view given at
 * construction and binds MembershipGradeAddEditContract.Model to the injected
 * MembershipGradeAddEditModel.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MembershipGradeAddEditContract;
import com.calmeno.clb.mvp.model.MembershipGradeAddEditModel;

import dagger.Provides;

@dagger.Module
public class MembershipGradeAddEditModule {
    private MembershipGradeAddEditContract.View view;

    /**
     * 构建MembershipGradeAddEditModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MembershipGradeAddEditModule(MembershipGradeAddEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MembershipGradeAddEditContract.View provideMembershipGradeAddEditView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MembershipGradeAddEditContract.Model provideMembershipGradeAddEditModel(MembershipGradeAddEditModel model) {
        return model;
    }

}
