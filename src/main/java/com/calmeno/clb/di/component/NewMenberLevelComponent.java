/*
 * Dagger graph for the level activity, built from NewMenberLevelModule and AppComponent; lacking a
 * custom builder, its generated builder takes these through setters and binds no view.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMenberLevelModule;
import com.calmeno.clb.mvp.ui.activity.NewMenberLevelActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewMenberLevelModule.class, dependencies = AppComponent.class)
public interface NewMenberLevelComponent {
    void inject(NewMenberLevelActivity activity);
}
