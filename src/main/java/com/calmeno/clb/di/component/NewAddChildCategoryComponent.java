/*
 * Dagger graph for NewAddChildCategoryActivity: the builder takes the contract View and
 * AppComponent, and inject() fills the activity's @Inject members from NewAddChildCategoryModule
 * and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddChildCategoryModule;
import com.calmeno.clb.mvp.contract.NewAddChildCategoryContract;
import com.calmeno.clb.mvp.ui.activity.NewAddChildCategoryActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewAddChildCategoryActivity
 */
@ActivityScope
@Component(modules = NewAddChildCategoryModule.class, dependencies = AppComponent.class)
public interface NewAddChildCategoryComponent {
    void inject(NewAddChildCategoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing null here makes Dagger's generated builder throw, because the parameter is not
         * marked nullable.
         */
        @BindsInstance
        Builder view(NewAddChildCategoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewAddChildCategoryComponent build();
    }
}
