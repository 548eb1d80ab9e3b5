/*
 * Builds the Dagger graph for the FuBao activity: the caller supplies the contract view and
 * AppComponent before build(), then calls inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPetFuBaoModule;
import com.calmeno.clb.mvp.contract.NewPetFuBaoContract;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPetFuBaoModule.class, dependencies = AppComponent.class)
public interface NewPetFuBaoComponent {
    /**
     * Populates the activity's injected fields, which stay unset until this runs, so it must run
     * before the activity uses them.
     */
    void inject(NewPetFuBaoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPetFuBaoContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPetFuBaoComponent build();
    }
}
