/*
 * Binds NewTabStatMenberCiCardOpenModel as the contract Model; this stateless module declares no
 * scope and provides no view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStatMenberCiCardOpenContract;
import com.calmeno.clb.mvp.model.NewTabStatMenberCiCardOpenModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStatMenberCiCardOpenModule {

    @Binds
    abstract NewTabStatMenberCiCardOpenContract.Model bindNewTabStatMenberCiCardOpenModel(NewTabStatMenberCiCardOpenModel model);
}
