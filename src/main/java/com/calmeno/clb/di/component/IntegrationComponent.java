/*
 * Graph for IntegrationFragment: IntegrationModule bindings and AppComponent's exported objects
 * fill its @Inject fields, under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.IntegrationModule;
import com.calmeno.clb.mvp.ui.fragment.IntegrationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = IntegrationModule.class, dependencies = AppComponent.class)
public interface IntegrationComponent {
    void inject(IntegrationFragment fragment);
}
