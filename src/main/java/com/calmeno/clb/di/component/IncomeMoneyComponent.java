/*
 * Dependency graph for IncomeMoneyFragment, resolved through IncomeMoneyModule and the objects
 * exported by AppComponent, within ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.IncomeMoneyModule;
import com.calmeno.clb.mvp.ui.fragment.IncomeMoneyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = IncomeMoneyModule.class, dependencies = AppComponent.class)
public interface IncomeMoneyComponent {
    void inject(IncomeMoneyFragment fragment);
}
