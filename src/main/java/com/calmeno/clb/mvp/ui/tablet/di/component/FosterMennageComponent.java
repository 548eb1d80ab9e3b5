/*
 * A Dagger graph for FosterMennageFragment that combines FosterMennageModule with AppComponent's
 * provisions; the builder needs an AppComponent, and inject fills the fragment's annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.FosterMennageModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.FosterMennageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FosterMennageModule.class, dependencies = AppComponent.class)
public interface FosterMennageComponent {
    void inject(FosterMennageFragment fragment);
}
