/*
 * Injects GiveStatisticsFragment from GiveStatisticsModule plus the app-wide objects AppComponent
 * exposes; scoped bindings are shared per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.GiveStatisticsModule;
import com.calmeno.clb.mvp.ui.fragment.GiveStatisticsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GiveStatisticsModule.class, dependencies = AppComponent.class)
public interface GiveStatisticsComponent {
    void inject(GiveStatisticsFragment fragment);
}
