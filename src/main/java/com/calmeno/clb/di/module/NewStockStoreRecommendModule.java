/*
 * Tells Dagger that requests for NewStockStoreRecommendContract.Model are answered by the
 * NewStockStoreRecommendModel binding already present in the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStockStoreRecommendContract;
import com.calmeno.clb.mvp.model.NewStockStoreRecommendModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStockStoreRecommendModule {
    @Binds
    abstract NewStockStoreRecommendContract.Model bindNewStockStoreRecommendModel(NewStockStoreRecommendModel model);
}
