/*
 * Dagger component that wires NewAddCategoryActivity: build() combines the bound view, the objects
 * AppComponent exposes and NewAddCategoryModule, and inject() then sets the activity's @Inject
 * fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddCategoryModule;
import com.calmeno.clb.mvp.contract.NewAddCategoryContract;
import com.calmeno.clb.mvp.ui.activity.NewAddCategoryActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewAddCategoryActivity
 */
@ActivityScope
@Component(modules = NewAddCategoryModule.class, dependencies = AppComponent.class)
public interface NewAddCategoryComponent {
    void inject(NewAddCategoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewAddCategoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * The generated build() throws IllegalStateException if view or appComponent was not set
         * first.
         */
        NewAddCategoryComponent build();
    }
}
