/*
 * Assembles the dependencies of MeituanBindActivity from MeituanBindModule and AppComponent, with
 * the screen's View supplied through the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanBindModule;
import com.calmeno.clb.mvp.contract.MeituanBindContract;
import com.calmeno.clb.mvp.ui.activity.MeituanBindActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 美团绑定门店
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanBindModule.class)
public interface MeituanBindComponent {
    void inject(MeituanBindActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeituanBindContract.View view);

        /**
         * This input is required as well: build() throws IllegalStateException if either setter
         * was skipped.
         */
        Builder appComponent(AppComponent appComponent);

        MeituanBindComponent build();
    }
}
