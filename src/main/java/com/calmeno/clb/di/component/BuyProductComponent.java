/*
 * Dagger component that injects BuyProductFragment from BuyProductModule and AppComponent, under
 * ActivityScope, with a builder generated by Dagger.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BuyProductModule;
import com.calmeno.clb.mvp.ui.fragment.BuyProductFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BuyProductModule.class)
public interface BuyProductComponent {
    void inject(BuyProductFragment fragment);
}
