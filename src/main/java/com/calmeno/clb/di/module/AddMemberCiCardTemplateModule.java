/*
 * Binds AddMemberCiCardTemplateContract.Model to AddMemberCiCardTemplateModel, so Dagger
 * constructs that model wherever the contract type is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddMemberCiCardTemplateContract;
import com.calmeno.clb.mvp.model.AddMemberCiCardTemplateModel;

import dagger.Binds;

@dagger.Module
public abstract class AddMemberCiCardTemplateModule {
    @Binds
    abstract AddMemberCiCardTemplateContract.Model bindAddMemberCiCardTemplateModel(AddMemberCiCardTemplateModel model);
}
