/*
 * Dagger module that binds MemberCiCardRechargeContract.Model to MemberCiCardRechargeModel, so
 * injection of the interface delegates to that class's own binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberCiCardRechargeContract;
import com.calmeno.clb.mvp.model.MemberCiCardRechargeModel;

import dagger.Binds;

@dagger.Module
public abstract  class MemberCiCardRechargeModule {

    @Binds
    abstract MemberCiCardRechargeContract.Model bindMemberCiCardRechargeModel(MemberCiCardRechargeModel model);

}
