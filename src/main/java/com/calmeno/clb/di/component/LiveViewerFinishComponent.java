/*
 * Assembles the injection graph for LiveViewerFinishActivity from LiveViewerFinishModule and
 * AppComponent bindings, taking the contract view as a bound instance rather than a
 * module-provided one.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LiveViewerFinishModule;
import com.calmeno.clb.mvp.contract.LiveViewerFinishContract;
import com.calmeno.clb.mvp.ui.activity.LiveViewerFinishActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveViewerFinishModule.class, dependencies = AppComponent.class)
public interface LiveViewerFinishComponent {
    void inject(LiveViewerFinishActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes LiveViewerFinishContract.View injectable across the whole graph; Dagger rejects a
         * null argument here.
         */
        @BindsInstance
        Builder view(LiveViewerFinishContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveViewerFinishComponent build();
    }
}
