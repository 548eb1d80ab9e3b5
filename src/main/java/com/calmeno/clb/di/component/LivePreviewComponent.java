/*
 * Injects LivePreviewActivity through a graph of LivePreviewModule plus AppComponent bindings,
 * with the contract view supplied at build time and ActivityScope bindings cached per instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LivePreviewModule;
import com.calmeno.clb.mvp.contract.LivePreviewContract;
import com.calmeno.clb.mvp.ui.activity.LivePreviewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LivePreviewModule.class, dependencies = AppComponent.class)
public interface LivePreviewComponent {
    void inject(LivePreviewActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LivePreviewContract.View view);

        /**
         * build() throws IllegalStateException if this dependency is missing.
         */
        Builder appComponent(AppComponent appComponent);

        LivePreviewComponent build();
    }
}
