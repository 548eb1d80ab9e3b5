/*
 * One Dagger graph, built from FosterVedioRequestModule and AppComponent, that can inject either
 * of two activity types.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FosterVedioRequestModule;
import com.calmeno.clb.mvp.ui.activity.FosterVedioRequestActivity;
import com.calmeno.clb.mvp.ui.activity.FosterVedioRequestNewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FosterVedioRequestModule.class, dependencies = AppComponent.class)
public interface FosterVedioRequestComponent {
    void inject(FosterVedioRequestActivity activity);
    /**
     * Overload for the second activity class; Dagger picks the overload by argument type, and each
     * fills only its own class's fields.
     */
    void inject(FosterVedioRequestNewActivity activity);
}
