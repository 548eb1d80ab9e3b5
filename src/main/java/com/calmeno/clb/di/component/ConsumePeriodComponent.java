/*
 * Dagger component that injects ConsumePeriodFragment from ConsumePeriodModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ConsumePeriodModule;
import com.calmeno.clb.mvp.ui.fragment.ConsumePeriodFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ConsumePeriodModule.class, dependencies = AppComponent.class)
public interface ConsumePeriodComponent {
    /**
     * Fills the fragment's injected members from this component's graph.
     */
    void inject(ConsumePeriodFragment fragment);
}
