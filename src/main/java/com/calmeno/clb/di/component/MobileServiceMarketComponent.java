/*
 * Dagger component injecting MobileServiceMarketFragment from MobileServiceMarketModule and
 * AppComponent; each ActivityScope binding is created once and lives as long as the component
 * instance built.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MobileServiceMarketModule;
import com.calmeno.clb.mvp.ui.fragment.MobileServiceMarketFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MobileServiceMarketModule.class, dependencies = AppComponent.class)
public interface MobileServiceMarketComponent {
    void inject(MobileServiceMarketFragment fragment);

}
