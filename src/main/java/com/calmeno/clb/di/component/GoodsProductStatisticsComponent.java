/*
 * Fills GoodsProductStatisticsFragment's @Inject fields from GoodsProductStatisticsModule bindings
 * and the objects exported by AppComponent, scoped to ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.GoodsProductStatisticsModule;
import com.calmeno.clb.mvp.ui.fragment.GoodsProductStatisticsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GoodsProductStatisticsModule.class, dependencies = AppComponent.class)
public interface GoodsProductStatisticsComponent {
    void inject(GoodsProductStatisticsFragment fragment);
}
