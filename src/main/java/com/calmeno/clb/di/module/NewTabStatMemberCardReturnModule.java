/*
 * Tells Dagger to use NewTabStatMemberCardReturnModel for the contract Model; the binding is
 * unscoped and the module needs no instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStatMemberCardReturnContract;
import com.calmeno.clb.mvp.model.NewTabStatMemberCardReturnModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStatMemberCardReturnModule {

    @Binds
    abstract NewTabStatMemberCardReturnContract.Model bindNewTabStatMemberCardReturnModel(NewTabStatMemberCardReturnModel model);
}
