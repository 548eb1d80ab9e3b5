/*
 * Injects PhoneInventoryStatisticsActivity from PhoneInventoryStatisticsModule and AppComponent's
 * exposed bindings, holding one copy of each ActivityScope binding per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PhoneInventoryStatisticsModule;
import com.calmeno.clb.mvp.ui.activity.PhoneInventoryStatisticsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PhoneInventoryStatisticsModule.class, dependencies = AppComponent.class)
public interface PhoneInventoryStatisticsComponent {
    void inject(PhoneInventoryStatisticsActivity activity);
}
