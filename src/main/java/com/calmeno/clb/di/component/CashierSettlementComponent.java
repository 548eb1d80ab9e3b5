/*
 * Dagger component injecting CashierSettlementActivity from CashierSettlementModule and
 * AppComponent's provisions; with no declared builder, Dagger generates one.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CashierSettlementModule;
import com.calmeno.clb.mvp.ui.activity.CashierSettlementActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CashierSettlementModule.class)
public interface CashierSettlementComponent {
    void inject(CashierSettlementActivity activity);
}
