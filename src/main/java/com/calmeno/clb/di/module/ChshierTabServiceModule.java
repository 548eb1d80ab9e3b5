/*
 * Aliases ChshierTabServiceModel as the contract Model with @Binds; being unscoped, instance reuse
 * depends only on ChshierTabServiceModel's own binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChshierTabServiceContract;
import com.calmeno.clb.mvp.model.ChshierTabServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChshierTabServiceModule {

    @Binds
    abstract ChshierTabServiceContract.Model bindChshierTabServiceModel(ChshierTabServiceModel model);
}
