/*
 * Injects HealthRecordActivity using HealthRecordModule, AppComponent and a view bound at build
 * time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.HealthRecordModule;
import com.calmeno.clb.mvp.contract.HealthRecordContract;
import com.calmeno.clb.mvp.ui.activity.HealthRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HealthRecordModule.class, dependencies = AppComponent.class)
public interface HealthRecordComponent {
    void inject(HealthRecordActivity activity);

    /**
     * Both setters must be invoked before build(), otherwise the generated builder throws.
     */
    @Component.Builder
    interface Builder {
        /**
         * Exposes the passed object as HealthRecordContract.View inside the graph; passing null
         * fails immediately.
         */
        @BindsInstance
        Builder view(HealthRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        HealthRecordComponent build();
    }
}
