/*
 * Binds SeleteCardBGModel as the implementation of the contract's Model interface, with no
 * instances or provider code of its own.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SeleteCardBGContract;
import com.calmeno.clb.mvp.model.SeleteCardBGModel;

import dagger.Binds;

@dagger.Module
public abstract class SeleteCardBGModule {

    @Binds
    abstract SeleteCardBGContract.Model bindSeleteCardBGModel(SeleteCardBGModel model);
}
