/*
 * Dagger component for LiveAnchorFinishActivity combining LiveAnchorFinishModule with AppComponent
 * bindings; the builder needs both the view and AppComponent before build() succeeds.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LiveAnchorFinishModule;
import com.calmeno.clb.mvp.contract.LiveAnchorFinishContract;
import com.calmeno.clb.mvp.ui.activity.LiveAnchorFinishActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveAnchorFinishModule.class, dependencies = AppComponent.class)
public interface LiveAnchorFinishComponent {
    void inject(LiveAnchorFinishActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LiveAnchorFinishContract.View view);

        /**
         * Omitting this call makes build() throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        LiveAnchorFinishComponent build();
    }
}
