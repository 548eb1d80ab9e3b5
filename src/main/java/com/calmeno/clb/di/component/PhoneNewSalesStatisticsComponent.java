/*
 * Fills PhoneNewSalesStatisticsActivity's @Inject members from PhoneNewSalesStatisticsModule plus
 * AppComponent; ActivityScope objects are created once per component and reused across its
 * requests.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PhoneNewSalesStatisticsModule;
import com.calmeno.clb.mvp.ui.activity.PhoneNewSalesStatisticsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PhoneNewSalesStatisticsModule.class, dependencies = AppComponent.class)
public interface PhoneNewSalesStatisticsComponent {
    void inject(PhoneNewSalesStatisticsActivity activity);
}
