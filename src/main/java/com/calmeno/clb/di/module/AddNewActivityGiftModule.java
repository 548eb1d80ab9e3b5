/*
 * Binds AddNewActivityGiftContract.Model to AddNewActivityGiftModel, and the model must itself be
 * injectable.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddNewActivityGiftContract;
import com.calmeno.clb.mvp.model.AddNewActivityGiftModel;

import dagger.Binds;

@dagger.Module
public abstract class AddNewActivityGiftModule {
    @Binds
    abstract AddNewActivityGiftContract.Model bindAddNewActivityGiftModel(AddNewActivityGiftModel model);
}
