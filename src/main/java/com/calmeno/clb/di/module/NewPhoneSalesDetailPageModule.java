/*
 * Binds NewPhoneSalesDetailPageContract.Model to NewPhoneSalesDetailPageModel, so Dagger satisfies
 * every request for that interface with this concrete model type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneSalesDetailPageContract;
import com.calmeno.clb.mvp.model.NewPhoneSalesDetailPageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPhoneSalesDetailPageModule {

    @Binds
    abstract NewPhoneSalesDetailPageContract.Model bindNewPhoneSalesDetailPageModel(NewPhoneSalesDetailPageModel model);

}
