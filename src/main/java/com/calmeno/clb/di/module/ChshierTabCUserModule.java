/*
 * Binds ChshierTabCUserContract.Model to ChshierTabCUserModel, so a request for the contract type
 * receives that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChshierTabCUserContract;
import com.calmeno.clb.mvp.model.ChshierTabCUserModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChshierTabCUserModule {

    @Binds
    abstract ChshierTabCUserContract.Model bindChshierTabCUserModel(ChshierTabCUserModel model);
}
