/*
 * Dagger component for NewFosterAddConsumePreviewActivity; the builder receives the contract view
 * and AppComponent, and inject() fills the activity from NewFosterAddConsumePreviewModule and
 * app-level bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterAddConsumePreviewModule;
import com.calmeno.clb.mvp.contract.NewFosterAddConsumePreviewContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddConsumePreviewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterAddConsumePreviewModule.class, dependencies = AppComponent.class)
public interface NewFosterAddConsumePreviewComponent {
    void inject (NewFosterAddConsumePreviewActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Instance binding for NewFosterAddConsumePreviewContract.View; a null argument is
         * rejected unless marked nullable.
         */
        @BindsInstance
        Builder view(NewFosterAddConsumePreviewContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterAddConsumePreviewComponent build();
    }
}
