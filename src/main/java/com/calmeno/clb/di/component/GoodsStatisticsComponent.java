/*
 * Dependency graph for GoodsStatisticsActivity, assembled from GoodsStatisticsModule and
 * AppComponent's exports, with scoped bindings held per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.GoodsStatisticsModule;
import com.calmeno.clb.mvp.ui.activity.GoodsStatisticsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GoodsStatisticsModule.class, dependencies = AppComponent.class)
public interface GoodsStatisticsComponent {
    void inject(GoodsStatisticsActivity activity);
}
