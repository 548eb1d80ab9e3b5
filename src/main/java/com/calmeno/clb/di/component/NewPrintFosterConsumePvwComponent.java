/*
 * Gives an activity its dependencies by joining the module's bindings, the view passed to the
 * builder and objects exposed by AppComponent. The caller builds first, then injects.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintFosterConsumePvwModule;
import com.calmeno.clb.mvp.contract.NewPrintFosterConsumePvwContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterConsumePvwActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintFosterConsumePvwModule.class, dependencies = AppComponent.class)
public interface NewPrintFosterConsumePvwComponent {
    void inject(NewPrintFosterConsumePvwActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPrintFosterConsumePvwContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Checks that both the view and AppComponent were provided and throws
         * IllegalStateException if not.
         */
        NewPrintFosterConsumePvwComponent build();
    }
}
