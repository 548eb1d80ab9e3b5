/*
 * Dagger component that gives NewAddPDConfirmActivity its dependencies: build() joins the bound
 * View, AppComponent and NewAddPDConfirmModule, and inject() sets the activity's @Inject fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddPDConfirmModule;
import com.calmeno.clb.mvp.contract.NewAddPDConfirmContract;
import com.calmeno.clb.mvp.ui.activity.NewAddPDConfirmActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewAddPDConfirmActivity
 */
@ActivityScope
@Component(modules = NewAddPDConfirmModule.class, dependencies = AppComponent.class)
public interface NewAddPDConfirmComponent {
    void inject(NewAddPDConfirmActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewAddPDConfirmContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both builder setters must be called before this, or Dagger's generated code throws
         * IllegalStateException.
         */
        NewAddPDConfirmComponent build();
    }
}
