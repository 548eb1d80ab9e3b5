/*
 * Dagger component that injects an EditMenberCardActivity from EditMenberCardModule and the
 * bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.EditMenberCardModule;
import com.calmeno.clb.mvp.ui.activity.EditMenberCardActivity;

import dagger.Component;

@ActivityScope
@Component(modules = EditMenberCardModule.class, dependencies = AppComponent.class)
public interface EditMenberCardComponent {
    void inject(EditMenberCardActivity activity);
}
