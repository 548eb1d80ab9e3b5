/*
 * Dagger component that injects an ExpellingRecordActivity using ExpellingRecordModule and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ExpellingRecordModule;
import com.calmeno.clb.mvp.ui.activity.ExpellingRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ExpellingRecordModule.class, dependencies = AppComponent.class)
public interface ExpellingRecordComponent {
    /**
     * The generated builder takes the module and the AppComponent, and build() throws
     * IllegalStateException if the AppComponent is missing.
     */
    void inject(ExpellingRecordActivity expellingRecordActivity);
}
