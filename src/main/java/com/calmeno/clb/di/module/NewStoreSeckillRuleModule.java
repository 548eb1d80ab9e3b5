/*
 * Maps NewStoreSeckillRuleContract.Model to NewStoreSeckillRuleModel, so Dagger injects that model
 * wherever the contract interface appears.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreSeckillRuleContract;
import com.calmeno.clb.mvp.model.NewStoreSeckillRuleModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStoreSeckillRuleModule {
    @Binds
    abstract NewStoreSeckillRuleContract.Model bindNewStoreSeckillRuleModel(NewStoreSeckillRuleModel model);
}
