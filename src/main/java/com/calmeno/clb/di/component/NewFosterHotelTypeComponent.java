/*
 * Injection graph for NewFosterHotelTypeActivity, built from NewFosterHotelTypeModule,
 * AppComponent, and the activity's contract view supplied to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterHotelTypeModule;
import com.calmeno.clb.mvp.contract.NewFosterHotelTypeContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterHotelTypeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterHotelTypeModule.class, dependencies = AppComponent.class)
public interface NewFosterHotelTypeComponent {
    void inject (NewFosterHotelTypeActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewFosterHotelTypeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException unless both view and appComponent were set.
         */
        NewFosterHotelTypeComponent build();
    }
}
