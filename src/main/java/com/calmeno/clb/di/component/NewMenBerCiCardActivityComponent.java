/*
 * Builds the Dagger graph for the CiCard activity from NewMenBerCiCardActivityModule and
 * AppComponent, and fills the activity's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMenBerCiCardActivityModule;
import com.calmeno.clb.mvp.contract.NewMenBerCiCardActivityContract;
import com.calmeno.clb.mvp.ui.activity.NewMenBerCiCardActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMenBerCiCardActivityModule.class, dependencies = AppComponent.class)
public interface NewMenBerCiCardActivityComponent {
    void inject(NewMenBerCiCardActivityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMenBerCiCardActivityContract.View view);

        /**
         * Through this dependency the graph sees only the provision methods AppComponent declares,
         * not everything bound inside AppComponent's own modules.
         */
        Builder appComponent(AppComponent appComponent);

        NewMenBerCiCardActivityComponent build();
    }
}
