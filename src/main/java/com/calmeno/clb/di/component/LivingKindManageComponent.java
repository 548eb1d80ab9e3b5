/*
 * One Dagger graph, built from LivingKindManageModule and AppComponent, that can inject either
 * LivingKindManageActivity or LivingKindSeleteManageActivity; ActivityScope bindings are cached
 * per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LivingKindManageModule;
import com.calmeno.clb.mvp.contract.LivingKindManageContract;
import com.calmeno.clb.mvp.ui.activity.LivingKindManageActivity;
import com.calmeno.clb.mvp.ui.activity.LivingKindSeleteManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LivingKindManageModule.class, dependencies = AppComponent.class)
public interface LivingKindManageComponent {

    void inject(LivingKindManageActivity activity);

    /**
     * Shares the same bindings as the other inject method, so this activity receives whatever the
     * single view bound through the builder leads to.
     */
    void inject(LivingKindSeleteManageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LivingKindManageContract.View view);

        /**
         * build() throws IllegalStateException if this was never called.
         */
        Builder appComponent(AppComponent appComponent);

        LivingKindManageComponent build();
    }
}
