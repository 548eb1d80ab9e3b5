/*
 * Injects either LivingRecordActivity or LivingRecordRestSeleteActivity from LivingRecordModule
 * plus AppComponent bindings; both use the one contract view bound when the component is built.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LivingRecordModule;
import com.calmeno.clb.mvp.contract.LivingRecordContract;
import com.calmeno.clb.mvp.ui.activity.LivingRecordActivity;
import com.calmeno.clb.mvp.ui.activity.LivingRecordRestSeleteActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LivingRecordModule.class, dependencies = AppComponent.class)
public interface LivingRecordComponent {
    void inject(LivingRecordActivity activity);

    /**
     * Uses the same graph as the other inject method; a separate component instance gives separate
     * ActivityScope objects.
     */
    void inject(LivingRecordRestSeleteActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LivingRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        LivingRecordComponent build();
    }
}
