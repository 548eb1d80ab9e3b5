/*
 * Dagger component for LiveTrailerActivity built from LiveTrailerModule and AppComponent, with
 * ActivityScope bindings created once per instance and the view bound through the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LiveTrailerModule;
import com.calmeno.clb.mvp.contract.LiveTrailerContract;
import com.calmeno.clb.mvp.ui.activity.LiveTrailerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveTrailerModule.class, dependencies = AppComponent.class)
public interface LiveTrailerComponent {
    void inject(LiveTrailerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LiveTrailerContract.View view);

        /**
         * build() fails with IllegalStateException unless AppComponent was set.
         */
        Builder appComponent(AppComponent appComponent);

        LiveTrailerComponent build();
    }
}
