/*
 * Injects MenberNumberFragment from MenberNumberModule and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MenberNumberModule;
import com.calmeno.clb.mvp.ui.fragment.MenberNumberFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MenberNumberModule.class, dependencies = AppComponent.class)
public interface MenberNumberComponent {
    void inject(MenberNumberFragment fragment);
}
