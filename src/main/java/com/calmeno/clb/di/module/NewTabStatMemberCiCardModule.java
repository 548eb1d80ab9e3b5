/*
 * Dagger module binding the contract Model to NewTabStatMemberCiCardFragmentModel, the class
 * Dagger must construct for it; no scope is added here.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStatMemberCiCardContract;
import com.calmeno.clb.mvp.model.NewTabStatMemberCiCardFragmentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStatMemberCiCardModule {

    @Binds
    abstract NewTabStatMemberCiCardContract.Model bindNewTabStatMemberCiCardModel(NewTabStatMemberCiCardFragmentModel model);
}
