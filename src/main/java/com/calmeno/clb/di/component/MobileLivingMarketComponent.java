/*
 * Dagger component that fills MobileLivingMarketFragment's injected fields from
 * MobileLivingMarketModule and AppComponent, sharing each ActivityScope binding across one
 * component instance's lifetime.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MobileLivingMarketModule;
import com.calmeno.clb.mvp.ui.fragment.MobileLivingMarketFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MobileLivingMarketModule.class, dependencies = AppComponent.class)
public interface MobileLivingMarketComponent {
    void inject(MobileLivingMarketFragment fragment);

}
