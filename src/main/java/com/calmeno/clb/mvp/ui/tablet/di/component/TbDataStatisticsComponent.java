/*
 * Activity-scoped Dagger component that combines TbDataStatisticsModule with bindings from
 * AppComponent and injects them into a TbDataStatisticsFragment.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbDataStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbDataStatisticsFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TbDataStatisticsModule.class, dependencies = AppComponent.class)
public interface TbDataStatisticsComponent {
    void inject(TbDataStatisticsFragment fragment);
}
