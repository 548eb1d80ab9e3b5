/*
 * Binds StoreLayoutManagerModel as StoreLayoutManagerContract.Model. The class is abstract and has
 * a single @Binds method, so it holds no state and provides no View.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.StoreLayoutManagerModel;

import dagger.Binds;

@dagger.Module
public abstract class StoreLayoutManagerModule {
    @Binds
    abstract StoreLayoutManagerContract.Model bindStoreLayoutManagerModel(StoreLayoutManagerModel model);
}
