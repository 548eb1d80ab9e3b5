/*
 * Binds BookKeepingBookProjectManageContract.Model to BookKeepingBookProjectManageModel, so Dagger
 * builds that class through its own injectable constructor whenever the contract model is
 * requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BookKeepingBookProjectManageContract;
import com.calmeno.clb.mvp.model.BookKeepingBookProjectManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookKeepingBookProjectManageModule {

    @Binds
    abstract BookKeepingBookProjectManageContract.Model bindBookKeepingBookProjectManageModel(BookKeepingBookProjectManageModel model);

}
