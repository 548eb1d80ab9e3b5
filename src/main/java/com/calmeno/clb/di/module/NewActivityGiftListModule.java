/*
 * Maps NewActivityGiftListContract.Model to NewActivityGiftListModel, so Dagger injects that class
 * for the interface.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewActivityGiftListContract;
import com.calmeno.clb.mvp.model.NewActivityGiftListModel;

import dagger.Binds;

@dagger.Module
public abstract class NewActivityGiftListModule {
    @Binds
    abstract NewActivityGiftListContract.Model bindNewActivityGiftListModel(NewActivityGiftListModel model);
}
