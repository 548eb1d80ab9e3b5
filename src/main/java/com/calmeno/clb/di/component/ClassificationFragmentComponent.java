/*
 * Dagger component that injects ClassificationFragmentFragment using ClassificationFragmentModule
 * and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ClassificationFragmentModule;
import com.calmeno.clb.mvp.ui.fragment.ClassificationFragmentFragment;

import dagger.Component;

/**
 * With no declared builder, Dagger generates one with setters for AppComponent and this module.
 */
@ActivityScope
@Component(modules = ClassificationFragmentModule.class, dependencies = AppComponent.class)
public interface ClassificationFragmentComponent {
    void inject(ClassificationFragmentFragment fragment);
}
