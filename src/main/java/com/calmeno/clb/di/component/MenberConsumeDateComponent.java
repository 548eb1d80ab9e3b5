/*
 * Injects MenberConsumeDateFragment from MenberConsumeDateModule and the bindings AppComponent
 * exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MenberConsumeDateModule;
import com.calmeno.clb.mvp.ui.fragment.MenberConsumeDateFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MenberConsumeDateModule.class, dependencies = AppComponent.class)
public interface MenberConsumeDateComponent {
    void inject(MenberConsumeDateFragment fragment);
}
