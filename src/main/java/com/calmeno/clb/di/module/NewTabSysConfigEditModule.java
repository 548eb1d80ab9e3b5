/*
 * Dagger binding that satisfies requests for NewTabSysConfigEditContract.Model with
 * NewTabSysConfigEditModel, which the graph must be able to build.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabSysConfigEditContract;
import com.calmeno.clb.mvp.model.NewTabSysConfigEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabSysConfigEditModule {

    @Binds
    abstract NewTabSysConfigEditContract.Model bindNewTabSysConfigEditModel(NewTabSysConfigEditModel model);

}
