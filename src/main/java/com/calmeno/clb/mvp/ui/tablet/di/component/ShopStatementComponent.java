/*
 * Dagger component for the shop statement screen, scoped to ActivityScope, that combines
 * ShopStatementModule with the bindings AppComponent exposes and injects both
 * ShopStatementActivity and ShopStatementFragment from one graph.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.ShopStatementModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.ShopStatementActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.ShopStatementFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ShopStatementModule.class, dependencies = AppComponent.class)
public interface ShopStatementComponent {
    void inject(ShopStatementActivity activity);
    void inject(ShopStatementFragment fragment);
}
