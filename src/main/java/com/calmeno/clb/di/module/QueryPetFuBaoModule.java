/*
 * Supplies the QueryPetFuBao screen's dependencies to Dagger at ActivityScope. Its View is the
 * constructor argument, returned unchanged, and its Model interface is bound to the injected
 * QueryPetFuBaoModel, also returned as is.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.QueryPetFuBaoContract;
import com.calmeno.clb.mvp.model.QueryPetFuBaoModel;

import dagger.Provides;

/**
 * 宠物福报查询
 */
@dagger.Module
public class QueryPetFuBaoModule {
    private QueryPetFuBaoContract.View view;

    public QueryPetFuBaoModule(QueryPetFuBaoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QueryPetFuBaoContract.View provideQueryPetFuBaoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QueryPetFuBaoContract.Model provideQueryPetFuBaoModel(QueryPetFuBaoModel model) {
        return model;
    }

}
