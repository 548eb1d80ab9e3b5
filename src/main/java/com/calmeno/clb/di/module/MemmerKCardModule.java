/*
 * Binds MemmerKCardContract.Model to MemmerKCardModel, so injecting the interface delivers that
 * concrete model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemmerKCardContract;
import com.calmeno.clb.mvp.model.MemmerKCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MemmerKCardModule {

    @Binds
    abstract MemmerKCardContract.Model bindMemmerKCardModel(MemmerKCardModel model);
}
