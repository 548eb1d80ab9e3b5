/*
 * Dagger module giving a presenter its view, taken from the constructor, and its model, a
 * StorePetUseModel from the graph, each as its StorePetUseContract interface in activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StorePetUseContract;
import com.calmeno.clb.mvp.model.StorePetUseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StorePetUseModule {
    /**
     * Returned unchanged by provideStorePetUseView; a null here only fails once the view is
     * requested.
     */
    private StorePetUseContract.View view;

    /**
     * 构建StorePetUseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StorePetUseModule(StorePetUseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StorePetUseContract.View provideStorePetUseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StorePetUseContract.Model provideStorePetUseModel(StorePetUseModel model) {
        return model;
    }
}
