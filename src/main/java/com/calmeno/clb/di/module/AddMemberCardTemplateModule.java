/*
 * Tells Dagger that AddMemberCardTemplateContract.Model is fulfilled by an
 * AddMemberCardTemplateModel, so the abstract method needs no body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddMemberCardTemplateContract;
import com.calmeno.clb.mvp.model.AddMemberCardTemplateModel;

import dagger.Binds;

@dagger.Module
public abstract class AddMemberCardTemplateModule {
    @Binds
    abstract AddMemberCardTemplateContract.Model bindAddMemberCardTemplateModel(AddMemberCardTemplateModel model);
}
