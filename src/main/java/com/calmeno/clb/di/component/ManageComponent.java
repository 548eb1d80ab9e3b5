/*
 * Injects ManageFragment from ManageModule and AppComponent via the generated default builder.
 * ActivityScope bindings are kept per built component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ManageModule;
import com.calmeno.clb.mvp.ui.fragment.ManageFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ManageModule.class)
public interface ManageComponent {
    void inject(ManageFragment fragment);
}
