/*
 * inject() fills FosterIncomeActivity's @Inject fields; the builder Dagger generates needs an
 * AppComponent before build() succeeds.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.FosterIncomeModule;
import com.calmeno.clb.mvp.ui.activity.FosterIncomeActivity;

import dagger.Component;

/**
 * Graph for FosterIncomeActivity, built from FosterIncomeModule plus what AppComponent exposes.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FosterIncomeModule.class)
public interface FosterIncomeComponent {
    void inject(FosterIncomeActivity activity);
}
