/*
 * Dagger component for NewAddFosterHotelActivity: each built instance keeps its own @ActivityScope
 * objects, and inject() writes the activity's @Inject fields from that graph.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddFosterHotelModule;
import com.calmeno.clb.mvp.contract.NewAddFosterHotelContract;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterHotelActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewAddFosterHotelActivity
 */
@ActivityScope
@Component(modules = NewAddFosterHotelModule.class, dependencies = AppComponent.class)
public interface NewAddFosterHotelComponent {
    void inject(NewAddFosterHotelActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewAddFosterHotelContract.View view);

        /**
         * Only objects that AppComponent exposes through provision methods can be injected from it
         * here.
         */
        Builder appComponent(AppComponent appComponent);

        NewAddFosterHotelComponent build();
    }
}
