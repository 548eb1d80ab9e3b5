/*
 * Provides CommerceCollegeOrderDetail's contract View from the constructor and contract Model from
 * the concrete model class, both ActivityScope and cached per component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeOrderDetailContract;
import com.calmeno.clb.mvp.model.CommerceCollegeOrderDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommerceCollegeOrderDetailModule {
    private CommerceCollegeOrderDetailContract.View view;

    public CommerceCollegeOrderDetailModule(CommerceCollegeOrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeOrderDetailContract.View provideCommerceCollegeOrderDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeOrderDetailContract.Model provideCommerceCollegeOrderDetailModel(CommerceCollegeOrderDetailModel model) {
        return model;
    }
}
