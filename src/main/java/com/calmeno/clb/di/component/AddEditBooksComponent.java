/*
 * Dagger component that fills the @Inject members of AddEditBooksActivity from AddEditBooksModule
 * and AppComponent, caching @ActivityScope bindings per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddEditBooksModule;
import com.calmeno.clb.mvp.ui.activity.AddEditBooksActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddEditBooksModule.class, dependencies = AppComponent.class)
public interface AddEditBooksComponent {
    void inject(AddEditBooksActivity activity);
}
