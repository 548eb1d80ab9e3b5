/*
 * Maps requests for AddHealthRecordContract.Model to AddHealthRecordModel, which Dagger must
 * itself be able to construct.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddHealthRecordContract;
import com.calmeno.clb.mvp.model.AddHealthRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class AddHealthRecordModule {
    @Binds
    abstract AddHealthRecordContract.Model bindAddHealthRecordModel(AddHealthRecordModel model);
}
