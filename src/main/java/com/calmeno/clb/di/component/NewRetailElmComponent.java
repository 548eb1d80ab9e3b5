/*
 * Dagger graph that injects NewRetailElmActivity from NewRetailElmModule and the AppComponent
 * dependency, with the view supplied through the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewRetailElmModule;
import com.calmeno.clb.mvp.contract.NewRetailElmContract;
import com.calmeno.clb.mvp.ui.activity.NewRetailElmActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope bindings are cached per component instance, so each build() yields fresh scoped
 * objects.
 */
@ActivityScope
@Component(modules = NewRetailElmModule.class, dependencies = AppComponent.class)
public interface NewRetailElmComponent {
    void inject(NewRetailElmActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewRetailElmContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewRetailElmComponent build();
    }
}
