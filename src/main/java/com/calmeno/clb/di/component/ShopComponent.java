/*
 * Dagger component that fills ShopActivity's @Inject members from ShopModule and AppComponent's
 * exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ShopModule;
import com.calmeno.clb.mvp.ui.activity.ShopActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ShopModule.class, dependencies = AppComponent.class)
public interface ShopComponent {
    void inject(ShopActivity activity);
}
