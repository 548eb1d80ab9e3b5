/*
 * Binds the payment-or-product screen's view and model at activity scope. The view is the object
 * handed to the constructor, and a PaymentOrProductModel from the graph is returned unchanged as
 * the contract type.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PaymentOrProductContract;
import com.calmeno.clb.mvp.model.PaymentOrProductModel;

import dagger.Provides;

@dagger.Module
public class PaymentOrProductModule {
    /**
     * Set only by the constructor; nothing replaces it later.
     */
    private PaymentOrProductContract.View view;

    /**
     * 构建PaymentOrProductModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PaymentOrProductModule(PaymentOrProductContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PaymentOrProductContract.View providePaymentOrProductView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PaymentOrProductContract.Model providePaymentOrProductModel(PaymentOrProductModel model) {
        return model;
    }
}
