/*
 * Binds NewPhoneSalesFosterDetailContract.Model to NewPhoneSalesFosterDetailModel, so injecting
 * the contract type yields that class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneSalesFosterDetailContract;
import com.calmeno.clb.mvp.model.NewPhoneSalesFosterDetailModel;

import dagger.Binds;

/**
 * ================================================
 * 类描述：手机销售-寄养详情
 */
@dagger.Module
public abstract class NewPhoneSalesFosterDetailModule {

    /**
     * Abstract with no body, and the binding adds no scope of its own.
     */
    @Binds
    abstract NewPhoneSalesFosterDetailContract.Model bindNewPhoneSalesFosterDetailModel(NewPhoneSalesFosterDetailModel model);
}
