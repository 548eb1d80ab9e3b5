/*
 * Dagger module for the inventory screen. The View passed to the constructor is returned as
 * InventoryContract.View, and an InventoryModel taken from the graph is exposed as
 * InventoryContract.Model, both under @ActivityScope. The includes list is empty, so no other
 * modules are pulled in.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.InventoryContract;
import com.calmeno.clb.mvp.model.InventoryModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 用于提供关于 {@link InventoryContract} 的一些对象
 *
 *
 * ================================================
 */
@Module(includes = {})
//构建InventoryModule时,将InventoryContract.View的实现类传进来,这样就可以提供View的实现类给Presenter
public class InventoryModule {
    // Set only by the constructor; the module must be built with the screen's View before the
    // component uses it.
    private InventoryContract.View view;

    /**
     * 构建InventoryModule时,将InventoryContract.View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public InventoryModule(InventoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InventoryContract.View provideInventoryView() {
        return this.view;
    }

        // Returns the injected model unchanged, typed as the contract interface; InventoryModel
        // must be resolvable from the graph.
        @ActivityScope
        @Provides
        InventoryContract.Model provideInventoryModel(InventoryModel model) {
            return model;
        }

}
