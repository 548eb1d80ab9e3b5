/*
 * Dagger component for BuyProductStatisticsFragment that combines BuyProductStatisticsModule with
 * the bindings AppComponent exposes; ActivityScope bindings are cached per built instance, and the
 * builder is generated.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BuyProductStatisticsModule;
import com.calmeno.clb.mvp.ui.fragment.BuyProductStatisticsFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BuyProductStatisticsModule.class)
public interface BuyProductStatisticsComponent {
    void inject(BuyProductStatisticsFragment fragment);
}
