/*
 * Abstract Dagger module whose binding answers requests for the contract Model with
 * NewTabStatMemberCardModel, adding no scope.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStatMemberCardContract;
import com.calmeno.clb.mvp.model.NewTabStatMemberCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStatMemberCardModule {

    @Binds
    abstract NewTabStatMemberCardContract.Model bindNewTabStatMemberCardModel(NewTabStatMemberCardModel model);
}
