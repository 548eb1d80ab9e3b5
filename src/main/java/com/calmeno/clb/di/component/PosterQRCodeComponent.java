/*
 * Wires PosterQRCodeActivity: set view and appComponent on the builder, call build, then inject;
 * ActivityScope bindings are cached per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PosterQRCodeModule;
import com.calmeno.clb.mvp.contract.PosterQRCodeContract;
import com.calmeno.clb.mvp.ui.activity.PosterQRCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PosterQRCodeModule.class, dependencies = AppComponent.class)
public interface PosterQRCodeComponent {
    void inject(PosterQRCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PosterQRCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Checks that both view and appComponent were supplied; a missing one throws
         * IllegalStateException instead of producing a half-built graph.
         */
        PosterQRCodeComponent build();
    }
}
