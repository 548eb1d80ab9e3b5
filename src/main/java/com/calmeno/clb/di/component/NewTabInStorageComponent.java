/*
 * Wires NewTabInStorageActivity through Dagger, drawing on NewTabInStorageModule and on whatever
 * AppComponent exposes, under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabInStorageModule;
import com.calmeno.clb.mvp.contract.NewTabInStorageContract;
import com.calmeno.clb.mvp.ui.activity.NewTabInStorageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabInStorageModule.class, dependencies = AppComponent.class)
public interface NewTabInStorageComponent {
    /**
     * Fills the activity's injected members; call it once the component is built, before those
     * fields are read.
     */
    void inject(NewTabInStorageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabInStorageContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabInStorageComponent build();
    }
}
