/*
 * Dagger component for NewFosterAddManageRecordActivity that joins NewFosterAddManageRecordModule,
 * AppComponent, and a directly bound contract view, then injects the activity from that graph.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterAddManageRecordModule;
import com.calmeno.clb.mvp.contract.NewFosterAddManageRecordContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddManageRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterAddManageRecordModule.class, dependencies = AppComponent.class)
public interface NewFosterAddManageRecordComponent {
    void inject (NewFosterAddManageRecordActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Providers needing NewFosterAddManageRecordContract.View receive exactly this instance;
         * null is refused unless marked nullable.
         */
        @BindsInstance
        Builder view(NewFosterAddManageRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterAddManageRecordComponent build();
    }
}
