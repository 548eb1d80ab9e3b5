/*
 * Fills HistoryGetActivity's @Inject fields using HistoryGetModule bindings plus the app-wide
 * objects AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.HistoryGetModule;
import com.calmeno.clb.mvp.ui.activity.HistoryGetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HistoryGetModule.class, dependencies = AppComponent.class)
public interface HistoryGetComponent {
    void inject(HistoryGetActivity activity);
}
