/*
 * Dagger module that maps MemberCardTemplateContract.Model onto MemberCardTemplateModel; with
 * @Binds, Dagger must be able to construct that class on its own.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberCardTemplateContract;
import com.calmeno.clb.mvp.model.MemberCardTemplateModel;

import dagger.Binds;

@dagger.Module
public abstract   class MemberCardTemplateModule {

    @Binds
    abstract MemberCardTemplateContract.Model bindMemberCardTemplateModel(MemberCardTemplateModel model);

}
