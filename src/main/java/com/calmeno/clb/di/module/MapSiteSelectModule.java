package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MapSiteSelectContract;
import com.calmeno.clb.mvp.model.MapSiteSelectModel;

import dagger.Binds;

//This module binds the Model implementation to the MapSiteSelectContract.Model interface
@dagger.Module
public abstract class MapSiteSelectModule {
    @Binds
    abstract MapSiteSelectContract.Model bindMapSiteSelectModel(MapSiteSelectModel model);
}
