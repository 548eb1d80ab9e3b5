/*
 * Dagger component that injects ConsumptionDetailFragment from ConsumptionDetailModule and
 * AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ConsumptionDetailModule;
import com.calmeno.clb.mvp.ui.fragment.ConsumptionDetailFragment;

import dagger.Component;

/**
 * ActivityScope bindings are held once per component instance.
 */
@ActivityScope
@Component(modules = ConsumptionDetailModule.class, dependencies = AppComponent.class)
public interface ConsumptionDetailComponent {
    void inject(ConsumptionDetailFragment fragment);
}
