/*
 * Dagger component for NewAddPhoneCategoryActivity: the builder collects the View and
 * AppComponent, and inject() fills the activity's @Inject fields from those and
 * NewAddPhoneCategoryModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddPhoneCategoryModule;
import com.calmeno.clb.mvp.contract.NewAddPhoneCategoryContract;
import com.calmeno.clb.mvp.ui.activity.NewAddPhoneCategoryActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewAddPhoneCategoryActivity
 */
@ActivityScope
@Component(modules = NewAddPhoneCategoryModule.class, dependencies = AppComponent.class)
public interface NewAddPhoneCategoryComponent {
    void inject(NewAddPhoneCategoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewAddPhoneCategoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewAddPhoneCategoryComponent build();
    }
}
