/*
 * Dagger module mapping the contract Model to NewTabStatGiveRecordsModel; any reuse of instances
 * comes from that class's binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStatGiveRecordsContract;
import com.calmeno.clb.mvp.model.NewTabStatGiveRecordsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStatGiveRecordsModule {

    @Binds
    abstract NewTabStatGiveRecordsContract.Model bindNewTabStatGiveRecordsModel(NewTabStatGiveRecordsModel model);
}
