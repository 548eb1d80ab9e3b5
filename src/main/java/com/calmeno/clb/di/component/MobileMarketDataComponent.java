/*
 * Dagger component that injects MobileMarketDataFragment using MobileMarketDataModule and
 * AppComponent's exposed bindings; ActivityScope bindings are made once for each component
 * instance built.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MobileMarketDataModule;
import com.calmeno.clb.mvp.ui.fragment.MobileMarketDataFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MobileMarketDataModule.class, dependencies = AppComponent.class)
public interface MobileMarketDataComponent {
    void inject(MobileMarketDataFragment fragment);

}
