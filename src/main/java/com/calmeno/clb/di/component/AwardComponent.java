/*
 * Dagger component that injects AwardActivity using AwardModule together with the AppComponent it
 * depends on; Dagger generates the implementation.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AwardModule;
import com.calmeno.clb.mvp.ui.activity.AwardActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AwardModule.class, dependencies = AppComponent.class)
public interface AwardComponent {
    void inject(AwardActivity activity);
}
