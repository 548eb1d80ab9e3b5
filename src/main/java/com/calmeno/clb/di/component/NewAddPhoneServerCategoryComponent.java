/*
 * Builds the Dagger graph behind NewAddPhoneServerCategoryActivity from the bound contract View,
 * the objects AppComponent exposes and NewAddPhoneServerCategoryModule, then injects the
 * activity's @Inject fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddPhoneServerCategoryModule;
import com.calmeno.clb.mvp.contract.NewAddPhoneServerCategoryContract;
import com.calmeno.clb.mvp.ui.activity.NewAddPhoneServerCategoryActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewAddPhoneServerCategoryActivity
 */
@ActivityScope
@Component(modules = NewAddPhoneServerCategoryModule.class, dependencies = AppComponent.class)
public interface NewAddPhoneServerCategoryComponent {
    void inject(NewAddPhoneServerCategoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * If any provider in the module needs NewAddPhoneServerCategoryContract.View, this binding
         * is what satisfies it; without it the graph would not compile.
         */
        @BindsInstance
        Builder view(NewAddPhoneServerCategoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewAddPhoneServerCategoryComponent build();
    }
}
