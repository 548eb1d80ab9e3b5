/*
 * Feeds an activity-scoped Dagger component the foster protocol view passed in at construction and
 * a Dagger-built model, both exposed through the contract interfaces.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterProtocolContract;
import com.calmeno.clb.mvp.model.FosterProtocolModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FosterProtocolModule {
    private FosterProtocolContract.View view;

    /**
     * This module has no no-arg constructor, so the component builder must receive this instance.
     */
    public FosterProtocolModule(FosterProtocolContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterProtocolContract.View provideFosterProtocolView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FosterProtocolContract.Model provideFosterProtocolModel(FosterProtocolModel model) {
        return model;
    }
}
