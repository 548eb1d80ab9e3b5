/*
 * Dagger component for the pad main activity, built from NewPadMainActivityModule and AppComponent
 * and used to fill the activity's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPadMainActivityModule;
import com.calmeno.clb.mvp.contract.NewPadMainActivityContract;
import com.calmeno.clb.mvp.ui.activity.NewPadMainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPadMainActivityModule.class, dependencies = AppComponent.class)
public interface NewPadMainActivityComponent {
    /**
     * The activity's fields stay unset until this runs, so it must be called before they are read.
     */
    void inject(NewPadMainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPadMainActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPadMainActivityComponent build();
    }
}
