/*
 * Dagger component for FosterCareConsumeFragment: inject() fills its @Inject fields using
 * FosterCareConsumeModule together with dependencies exported by AppComponent.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FosterCareConsumeModule;
import com.calmeno.clb.mvp.ui.fragment.FosterCareConsumeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FosterCareConsumeModule.class, dependencies = AppComponent.class)
public interface FosterCareConsumeComponent {
    void inject(FosterCareConsumeFragment fragment);
}
