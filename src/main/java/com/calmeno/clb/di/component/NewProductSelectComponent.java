/*
 * Activity component with no custom builder. Dagger generates one whose AppComponent setter is
 * required, and no view instance is bound here.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewProductSelectModule;
import com.calmeno.clb.mvp.ui.activity.NewProductSelectActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewProductSelectModule.class, dependencies = AppComponent.class)
public interface NewProductSelectComponent {
    void inject(NewProductSelectActivity activity);
}
