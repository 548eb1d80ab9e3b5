/*
 * Sets up PosterSaveActivity's injection: the builder takes its view and AppComponent, build
 * creates the component, and inject fills the activity.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PosterSaveModule;
import com.calmeno.clb.mvp.contract.PosterSaveContract;
import com.calmeno.clb.mvp.ui.activity.PosterSaveActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PosterSaveModule.class, dependencies = AppComponent.class)
public interface PosterSaveComponent {
    void inject(PosterSaveActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PosterSaveContract.View view);

        Builder appComponent(AppComponent appComponent);

        PosterSaveComponent build();
    }
}
