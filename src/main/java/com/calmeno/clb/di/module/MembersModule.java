/*
 * Dagger module for the members screen. It binds MembersContract.View to the constructor argument
 * and MembersContract.Model to the injected MembersModel.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.model.MembersModel;

import dagger.Provides;

@dagger.Module
public class MembersModule {
    /**
     * No null check is made when this is set. A null fails later in the view factory.
     */
    private MembersContract.View view;

    /**
     * 构建MembersModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MembersModule(MembersContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MembersContract.View provideMembersView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MembersContract.Model provideMembersModel(MembersModel model) {
        return model;
    }

}
