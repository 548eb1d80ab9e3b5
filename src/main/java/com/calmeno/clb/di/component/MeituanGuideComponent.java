/*
 * Builds MeituanGuideActivity's graph from MeituanGuideModule and AppComponent. The caller sets
 * the View and AppComponent on Builder, calls build(), then inject().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanGuideModule;
import com.calmeno.clb.mvp.contract.MeituanGuideContract;
import com.calmeno.clb.mvp.ui.activity.MeituanGuideActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 美团接入说明
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanGuideModule.class)
public interface MeituanGuideComponent {
    void inject(MeituanGuideActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Anything in the graph asking for MeituanGuideContract.View receives this instance.
         */
        @BindsInstance
        Builder view(MeituanGuideContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanGuideComponent build();
    }
}
