/*
 * Dagger component for LivingSelectActivity that combines LivingSelectModule with AppComponent
 * bindings, keeping one instance of each ActivityScope binding per component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LivingSelectModule;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingSelectContract;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.LivingSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LivingSelectModule.class, dependencies = AppComponent.class)
public interface LivingSelectComponent {
    void inject(LivingSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable as LivingSelectContract.View throughout the
         * graph.
         */
        @BindsInstance
        Builder view(LivingSelectContract.View view);

        /**
         * build() fails with IllegalStateException unless AppComponent was supplied.
         */
        Builder appComponent(AppComponent appComponent);

        LivingSelectComponent build();
    }
}
