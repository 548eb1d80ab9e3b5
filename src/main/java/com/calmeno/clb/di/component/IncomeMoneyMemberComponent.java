/*
 * Injects IncomeMoneyMemberFragment using IncomeMoneyMemberModule and AppComponent; bindings
 * annotated @ActivityScope are created once per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.IncomeMoneyMemberModule;
import com.calmeno.clb.mvp.ui.fragment.IncomeMoneyMemberFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = IncomeMoneyMemberModule.class, dependencies = AppComponent.class)
public interface IncomeMoneyMemberComponent {
    void inject(IncomeMoneyMemberFragment fragment);
}
