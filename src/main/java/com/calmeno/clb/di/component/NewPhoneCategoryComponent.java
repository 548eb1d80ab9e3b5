/*
 * Wires the category activity with Dagger; build() needs both the view and AppComponent, and the
 * resulting graph fills the activity's injected fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneCategoryModule;
import com.calmeno.clb.mvp.contract.NewPhoneCategoryContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneCategoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneCategoryModule.class, dependencies = AppComponent.class)
public interface NewPhoneCategoryComponent {
    /**
     * Each call injects one activity instance, and activity-scoped objects are shared only among
     * injections through this same component instance.
     */
    void inject(NewPhoneCategoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneCategoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneCategoryComponent build();
    }
}
