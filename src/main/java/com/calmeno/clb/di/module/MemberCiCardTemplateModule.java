/*
 * Dagger module that binds MemberCiCardTemplateContract.Model to MemberCiCardTemplateModel, so
 * requests for the interface are served by that class's own binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberCiCardTemplateContract;
import com.calmeno.clb.mvp.model.MemberCiCardTemplateModel;

import dagger.Binds;

@dagger.Module
public abstract   class MemberCiCardTemplateModule {

    @Binds
    abstract MemberCiCardTemplateContract.Model bindMemberCiCardTemplateModel(MemberCiCardTemplateModel model);

}
