/*
 * Injects CashiersFragment from CashiersModule and AppComponent under ActivityScope; Dagger
 * generates the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CashiersModule;
import com.calmeno.clb.mvp.ui.fragment.CashiersFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CashiersModule.class)
public interface CashiersComponent {
    void inject(CashiersFragment fragment);
}
