/*
 * Keeps the MemberAddContract.View handed to its constructor and provides it, along with the
 * injected MemberAddModel, as the contract types a presenter depends on within an activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MemberAddContract;
import com.calmeno.clb.mvp.model.MemberAddModel;

import dagger.Provides;

@dagger.Module
//构建MemberAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class MemberAddModule {
    /**
     * Set only by the constructor. A null is accepted here and is rejected later, when the view
     * factory reads it.
     */
    private MemberAddContract.View view;

    /**
     * 构建MemberAddModule时 将View的实现传入
     * @param view
     */
    public MemberAddModule(MemberAddContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberAddContract.View provideMemberAddView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MemberAddContract.Model provideMemberAddModel(MemberAddModel model) {
        return model;
    }
}
