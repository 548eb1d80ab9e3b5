/*
 * Dagger component that injects MobileOrderCountFragment from MobileOrderCountModule and
 * AppComponent, with each ActivityScope binding created once and shared within one built component
 * instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MobileOrderCountModule;
import com.calmeno.clb.mvp.ui.fragment.MobileOrderCountFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MobileOrderCountModule.class, dependencies = AppComponent.class)
public interface MobileOrderCountComponent {
    void inject(MobileOrderCountFragment fragment);

}
