/*
 * Dagger component whose inject() populates IncomeMoneyDetailsActivity from
 * IncomeMoneyDetailsModule bindings and AppComponent's exports, with scoped bindings per instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.IncomeMoneyDetailsModule;
import com.calmeno.clb.mvp.ui.activity.IncomeMoneyDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = IncomeMoneyDetailsModule.class, dependencies = AppComponent.class)
public interface IncomeMoneyDetailsComponent {
    void inject(IncomeMoneyDetailsActivity activity);
}
