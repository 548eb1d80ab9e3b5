/*
 * Dagger module storing the OrderDetailContract.View given to its constructor and providing it
 * along with OrderDetailModel as OrderDetailContract.Model, each ActivityScope so a component
 * reuses one instance.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.OrderDetailContract;
import com.calmeno.clb.mvp.model.OrderDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailModule {
    private OrderDetailContract.View view;

    /**
     * 构建一个OrderDetailModule 用于{@link OrderDetailContract.View}
     * @param view
     */
    public OrderDetailModule(OrderDetailContract.View view) {
        // Accepted even if null; the view factory's null check rejects it later.
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.View provideOrderDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.Model provideOrderDetailModel(OrderDetailModel model) {
        return model;
    }
}
