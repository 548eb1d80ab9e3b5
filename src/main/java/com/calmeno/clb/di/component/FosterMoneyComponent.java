/*
 * Dagger component that injects FosterMoneyFragment using FosterMoneyModule and AppComponent's
 * exported objects; scoped bindings are shared within one component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FosterMoneyModule;
import com.calmeno.clb.mvp.ui.fragment.FosterMoneyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FosterMoneyModule.class, dependencies = AppComponent.class)
public interface FosterMoneyComponent {
    void inject(FosterMoneyFragment fragment);
}
