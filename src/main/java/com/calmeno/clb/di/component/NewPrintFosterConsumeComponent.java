/*
 * Dagger component for an activity that combines the module, a caller-supplied view and
 * AppComponent. The builder is completed with build(), and then the activity is passed to inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintFosterConsumeModule;
import com.calmeno.clb.mvp.contract.NewPrintFosterConsumeContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterConsumeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintFosterConsumeModule.class, dependencies = AppComponent.class)
public interface NewPrintFosterConsumeComponent {
    void inject(NewPrintFosterConsumeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPrintFosterConsumeContract.View view);

        /**
         * Without this setter, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        NewPrintFosterConsumeComponent build();
    }
}
