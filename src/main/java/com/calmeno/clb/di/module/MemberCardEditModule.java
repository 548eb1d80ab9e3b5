/*
 * Dagger module that binds MemberCardEditContract.Model to MemberCardEditModel, so anything asking
 * for the interface receives that class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberCardEditContract;
import com.calmeno.clb.mvp.model.MemberCardEditModel;

import dagger.Binds;

@dagger.Module
public abstract  class MemberCardEditModule {

    @Binds
    abstract MemberCardEditContract.Model bindMemberCardEditModel(MemberCardEditModel model);

}
