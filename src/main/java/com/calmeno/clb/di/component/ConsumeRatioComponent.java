/*
 * Dagger component that injects ConsumeRatioFragment using ConsumeRatioModule together with
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ConsumeRatioModule;
import com.calmeno.clb.mvp.ui.fragment.ConsumeRatioFragment;

import dagger.Component;

/**
 * Without a declared builder, Dagger generates one requiring AppComponent.
 */
@ActivityScope
@Component(modules = ConsumeRatioModule.class, dependencies = AppComponent.class)
public interface ConsumeRatioComponent {
    void inject(ConsumeRatioFragment fragment);
}
