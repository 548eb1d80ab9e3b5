/*
 * Injects PhoneSalesStatisticsActivity using PhoneSalesStatisticsModule and bindings AppComponent
 * exposes; a second component instance creates its own ActivityScope objects rather than sharing
 * them.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PhoneSalesStatisticsModule;
import com.calmeno.clb.mvp.ui.activity.PhoneSalesStatisticsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PhoneSalesStatisticsModule.class, dependencies = AppComponent.class)
public interface PhoneSalesStatisticsComponent {
    void inject(PhoneSalesStatisticsActivity activity);
}
