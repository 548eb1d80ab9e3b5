/*
 * Dagger module giving a presenter its view, taken from the constructor, and its model, a
 * StoreMineModel from the graph, each as its StoreMineContract interface in activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StoreMineContract;
import com.calmeno.clb.mvp.model.StoreMineModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreMineModule {
    /**
     * Returned unchanged by provideStoreMineView; a null here only fails once the view is
     * requested.
     */
    private StoreMineContract.View view;

    /**
     * 构建StoreMineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StoreMineModule(StoreMineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreMineContract.View provideStoreMineView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StoreMineContract.Model provideStoreMineModel(StoreMineModel model) {
        return model;
    }
}
