/*
 * Dagger component that injects SmallShopFragment using SmallShopModule and the objects
 * AppComponent exposes, under @ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SmallShopModule;
import com.calmeno.clb.mvp.ui.fragment.SmallShopFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SmallShopModule.class, dependencies = AppComponent.class)
public interface SmallShopComponent {
    void inject(SmallShopFragment fragment);
}
