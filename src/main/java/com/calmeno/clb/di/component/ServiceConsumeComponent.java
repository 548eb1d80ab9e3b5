/*
 * Dagger component that injects ServiceConsumeFragment from ServiceConsumeModule and
 * AppComponent's exposed objects, under @ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ServiceConsumeModule;
import com.calmeno.clb.mvp.ui.fragment.ServiceConsumeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ServiceConsumeModule.class, dependencies = AppComponent.class)
public interface ServiceConsumeComponent {
    void inject(ServiceConsumeFragment fragment);
}
