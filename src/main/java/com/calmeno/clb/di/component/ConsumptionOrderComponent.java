/*
 * Dagger component that injects ConsumptionOrderFragment from ConsumptionOrderModule and
 * AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ConsumptionOrderModule;
import com.calmeno.clb.mvp.ui.fragment.ConsumptionOrderFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ConsumptionOrderModule.class, dependencies = AppComponent.class)
public interface ConsumptionOrderComponent {
    /**
     * Injected fields remain unset until the fragment passes itself here.
     */
    void inject(ConsumptionOrderFragment fragment);
}
