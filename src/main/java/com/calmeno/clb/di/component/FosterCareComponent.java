/*
 * Injects FosterCareFragment from FosterCareModule and AppComponent; @ActivityScope bindings are
 * created once per instance of this component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FosterCareModule;
import com.calmeno.clb.mvp.ui.fragment.FosterCareFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FosterCareModule.class, dependencies = AppComponent.class)
public interface FosterCareComponent {
    void inject(FosterCareFragment fragment);
}
