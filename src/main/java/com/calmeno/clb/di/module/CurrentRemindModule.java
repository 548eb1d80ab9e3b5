/*
 * Wires the CurrentRemind contract for Dagger. The view passed to the constructor and the injected
 * CurrentRemindModel are returned as CurrentRemindContract types.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CurrentRemindContract;
import com.calmeno.clb.mvp.model.CurrentRemindModel;

import dagger.Provides;

@dagger.Module
public class CurrentRemindModule {
    private CurrentRemindContract.View view;

    /**
     * 构建CurrentRemindModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CurrentRemindModule(CurrentRemindContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CurrentRemindContract.View provideCurrentRemindView() {
        return this.view;
    }

    /**
     * Returns the concrete model unchanged, so code that depends on it sees only the contract
     * interface.
     */
    @ActivityScope
    @Provides
    CurrentRemindContract.Model provideCurrentRemindModel(CurrentRemindModel model) {
        return model;
    }
}
