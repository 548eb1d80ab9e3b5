/*
 * Keeps the view passed to its constructor and hands it out, together with the injected
 * ManageModel, as the contract interfaces for one activity-scoped component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ManageContract;
import com.calmeno.clb.mvp.model.ManageModel;

import dagger.Provides;

@dagger.Module
//构建ManageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class ManageModule {
    private ManageContract.View view;

    /**
     * 构建ManageModule时 将View的实现传入
     *
     * @param view
     */
    public ManageModule(ManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ManageContract.View provideManageView() {
        return view;
    }


    /**
     * Dagger builds the ManageModel and this returns it unchanged, so the Model binding is that
     * same concrete instance.
     */
    @ActivityScope
    @Provides
    ManageContract.Model provideManageModel(ManageModel model) {
        return model;
    }
}
