/*
 * Dagger component that injects ClerkShopFragment from ClerkShopModule plus AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ClerkShopModule;
import com.calmeno.clb.mvp.ui.tablet.ClerkShopFragment;

import dagger.Component;

/**
 * Bindings marked ActivityScope are cached per instance of this component.
 */
@ActivityScope
@Component(modules = ClerkShopModule.class,dependencies = AppComponent.class)
public interface ClerkShopComponent {
    void inject(ClerkShopFragment fragment);
}
