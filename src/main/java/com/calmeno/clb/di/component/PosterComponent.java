/*
 * The builder takes PosterActivity's contract view and AppComponent; build produces the component,
 * and inject then fills the activity's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.PosterModule;
import com.calmeno.clb.mvp.contract.PosterContract;
import com.calmeno.clb.mvp.ui.activity.PosterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Graph for PosterActivity, built from PosterModule plus what AppComponent exposes.
 */
@ActivityScope
@Component(modules = PosterModule.class, dependencies = AppComponent.class)
public interface PosterComponent {
    void inject(PosterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PosterComponent.Builder view(PosterContract.View view);

        PosterComponent.Builder appComponent(AppComponent appComponent);

        PosterComponent build();
    }
}
