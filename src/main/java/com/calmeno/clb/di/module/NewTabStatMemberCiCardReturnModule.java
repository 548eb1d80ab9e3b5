/*
 * Abstract Dagger module making NewTabStatMemberCiCardReturnModel the injected contract Model; it
 * holds no state and leaves reuse to that class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStatMemberCiCardReturnContract;
import com.calmeno.clb.mvp.model.NewTabStatMemberCiCardReturnModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStatMemberCiCardReturnModule {

    @Binds
    abstract NewTabStatMemberCiCardReturnContract.Model bindNewTabStatMemberCiCardReturnModel(NewTabStatMemberCiCardReturnModel model);
}
