/*
 * Maps requests for AddMemberCardContract.Model to AddMemberCardModel, which Dagger must be able
 * to build itself.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.model.AddMemberCardModel;

import dagger.Binds;

@dagger.Module
public abstract class AddMemberCardModule {
    @Binds
    abstract AddMemberCardContract.Model bindAddMemberCardModel(AddMemberCardModel model);
}
