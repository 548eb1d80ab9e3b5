/*
 * Dagger module giving a presenter its view, taken from the constructor, and its model, a
 * SystemVersionUpgradeModel from the graph, each as its SystemVersionUpgradeContract interface in
 * activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SystemVersionUpgradeContract;
import com.calmeno.clb.mvp.model.SystemVersionUpgradeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SystemVersionUpgradeModule {
    /**
     * Returned unchanged by provideSystemVersionUpgradeView; a null here only fails once the view
     * factory's null check runs on request.
     */
    private SystemVersionUpgradeContract.View view;

    /**
     * 构建SystemVersionUpgradeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SystemVersionUpgradeModule(SystemVersionUpgradeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SystemVersionUpgradeContract.View provideSystemVersionUpgradeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SystemVersionUpgradeContract.Model provideSystemVersionUpgradeModel(SystemVersionUpgradeModel model) {
        return model;
    }
}
