/*
 * Maps MemmerCardRonsumeContract.Model onto MemmerCardRonsumeModel; the abstract module holds no
 * view and itself adds no scope to the binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemmerCardRonsumeContract;
import com.calmeno.clb.mvp.model.MemmerCardRonsumeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MemmerCardRonsumeModule {

    @Binds
    abstract MemmerCardRonsumeContract.Model bindMemmerCardRonsumeModel(MemmerCardRonsumeModel model);
}
