/*
 * Keeps the View handed in by the screen and exposes it, with the concrete SelectStoreModel under
 * the contract's Model type, as bindings for the dependency graph.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SelectStoreContract;
import com.calmeno.clb.mvp.model.SelectStoreModel;

import dagger.Provides;

@dagger.Module
public class SelectStoreModule {
    private SelectStoreContract.View view;

    /**
     * 构建SelectStoreModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectStoreModule(SelectStoreContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope makes one component reuse a single instance of each value provided here.
     */
    @ActivityScope
    @Provides
    SelectStoreContract.View provideSelectStoreView() {
        return view;
    }

    @ActivityScope
    @Provides
    SelectStoreContract.Model provideSelectStoreModel(SelectStoreModel model) {
        return model;
    }
}
