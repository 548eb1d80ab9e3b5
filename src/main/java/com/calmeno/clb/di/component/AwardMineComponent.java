/*
 * Dagger component injecting AwardMineActivity; AwardMineModule gives the screen's bindings and
 * AppComponent, a required dependency, gives the shared ones.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AwardMineModule;
import com.calmeno.clb.mvp.ui.activity.AwardMineActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AwardMineModule.class, dependencies = AppComponent.class)
public interface AwardMineComponent {
    void inject(AwardMineActivity activity);
}
