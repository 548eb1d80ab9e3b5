/*
 * Builds the graph that injects LiveAnchorActivityActivity, joining LiveAnchorActivityModule with
 * what AppComponent exposes and keeping one copy of each ActivityScope binding per component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LiveAnchorActivityModule;
import com.calmeno.clb.mvp.contract.LiveAnchorActivityContract;
import com.calmeno.clb.mvp.ui.activity.LiveAnchorActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveAnchorActivityModule.class, dependencies = AppComponent.class)
public interface LiveAnchorActivityComponent {
    void inject(LiveAnchorActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view is bound directly, so anything in the graph can request
         * LiveAnchorActivityContract.View.
         */
        @BindsInstance
        Builder view(LiveAnchorActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveAnchorActivityComponent build();
    }
}
