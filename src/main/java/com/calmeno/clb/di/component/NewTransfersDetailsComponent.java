/*
 * Dagger component that builds an ActivityScope graph from NewTransfersDetailsModule and
 * AppComponent's exposed bindings, then fills the activity's @Inject members after build.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewTransfersDetailsModule;
import com.calmeno.clb.mvp.contract.NewTransfersDetailsContract;
import com.calmeno.clb.mvp.ui.activity.NewTransfersDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTransfersDetailsModule.class, dependencies = AppComponent.class)
public interface NewTransfersDetailsComponent {
    void inject(NewTransfersDetailsActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Both this and appComponent must be called before build, or the generated build method
         * throws IllegalStateException.
         */
        @BindsInstance
        Builder view(NewTransfersDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewTransfersDetailsComponent build();
    }
}
