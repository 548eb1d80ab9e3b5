/*
 * Dagger graph for MobileStockstatisticsFragment: MobileStockstatisticsModule provides screen
 * bindings and AppComponent app-wide ones, and ActivityScope bindings are cached for each built
 * component instance's lifetime.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MobileStockstatisticsModule;
import com.calmeno.clb.mvp.ui.fragment.MobileStockstatisticsFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MobileStockstatisticsModule.class, dependencies = AppComponent.class)
public interface MobileStockstatisticsComponent {
    void inject(MobileStockstatisticsFragment fragment);

}
