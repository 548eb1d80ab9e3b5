/*
 * Creates PosterHomeActivity's graph through a builder that takes the view and AppComponent;
 * inject then fills the activity from those plus PosterHomeModule.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PosterHomeModule;
import com.calmeno.clb.mvp.contract.PosterHomeContract;
import com.calmeno.clb.mvp.ui.activity.PosterHomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PosterHomeModule.class, dependencies = AppComponent.class)
public interface PosterHomeComponent {
    void inject(PosterHomeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PosterHomeContract.View view);

        /**
         * Must be set before build, which throws IllegalStateException when this dependency is
         * missing.
         */
        Builder appComponent(AppComponent appComponent);

        PosterHomeComponent build();
    }
}
