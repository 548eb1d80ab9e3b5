/*
 * Injects FosterNewServiceFragment with objects from FosterNewServiceModule and AppComponent;
 * bindings scoped @ActivityScope are created once per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FosterNewServiceModule;
import com.calmeno.clb.mvp.ui.fragment.FosterNewServiceFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FosterNewServiceModule.class, dependencies = AppComponent.class)
public interface FosterNewServiceComponent {
    void inject(FosterNewServiceFragment fragment);
}
