/*
 * Injects CardConsumptionActivity from CardConsumptionModule plus AppComponent's provisions,
 * through a Dagger-generated builder because none is declared here.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CardConsumptionModule;
import com.calmeno.clb.mvp.ui.activity.CardConsumptionActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CardConsumptionModule.class)
public interface CardConsumptionComponent {
    void inject(CardConsumptionActivity activity);
}
