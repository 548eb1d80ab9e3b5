/*
 * Builds the graph for LiveMoreActivityActivity from LiveMoreActivityModule and AppComponent,
 * creating each ActivityScope binding once per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LiveMoreActivityModule;
import com.calmeno.clb.mvp.contract.LiveMoreActivityContract;
import com.calmeno.clb.mvp.ui.activity.LiveMoreActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveMoreActivityModule.class, dependencies = AppComponent.class)
public interface LiveMoreActivityComponent {
    void inject(LiveMoreActivityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LiveMoreActivityContract.View view);

        /**
         * Required dependency: build() fails with IllegalStateException unless AppComponent was
         * given.
         */
        Builder appComponent(AppComponent appComponent);

        LiveMoreActivityComponent build();
    }
}
