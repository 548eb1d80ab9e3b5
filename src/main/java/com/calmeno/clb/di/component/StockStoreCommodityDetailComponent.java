/*
 * One Dagger graph, built from a single module plus AppComponent, serves three detail activities.
 * Any of the three activity types can be passed to inject. So the one module must supply every
 * field that any of those activities marks for injection.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StockStoreCommodityDetailModule;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewcomerChangeProductDetailActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreCommodityDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StockStoreCommodityDetailModule.class)
public interface StockStoreCommodityDetailComponent {
    /**
     * Dagger picks the overload by the argument's static type, so each activity class needs its
     * own inject method.
     */
    void inject(StockStoreCommodityDetailActivity activity);

    /**
     * This activity shares the commodity-detail module's bindings rather than having its own.
     */
    void inject(NewcomerChangeProductDetailActivity newcomerChangeProductDetailActivity);

    void inject(NewcomerAreaDetailActivity newcomerAreaDetailActivity);
}
