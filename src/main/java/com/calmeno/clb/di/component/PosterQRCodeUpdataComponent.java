/*
 * Builds PosterQRCodeUpdataActivity's graph from a caller-supplied contract view, AppComponent and
 * PosterQRCodeUpdataModule, then inject fills the activity's @Inject fields.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PosterQRCodeUpdataModule;
import com.calmeno.clb.mvp.contract.PosterQRCodeUpdataContract;
import com.calmeno.clb.mvp.ui.activity.PosterQRCodeUpdataActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PosterQRCodeUpdataModule.class, dependencies = AppComponent.class)
public interface PosterQRCodeUpdataComponent {
    void inject(PosterQRCodeUpdataActivity activity);

    /**
     * No setter for PosterQRCodeUpdataModule exists, so Dagger instantiates that module itself,
     * which only works if it needs no constructor arguments.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PosterQRCodeUpdataContract.View view);

        Builder appComponent(AppComponent appComponent);

        PosterQRCodeUpdataComponent build();
    }
}
