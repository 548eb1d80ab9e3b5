/*
 * Dagger component that injects MobileCostFragment from MobileCostModule and AppComponent, keeping
 * ActivityScope bindings alive for the component instance's lifetime.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MobileCostModule;
import com.calmeno.clb.mvp.ui.fragment.MobileCostFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MobileCostModule.class, dependencies = AppComponent.class)
public interface MobileCostComponent {
    void inject(MobileCostFragment fragment);

}
