/*
 * Dagger component for ElemeRefundDisposeActivity, built from the contract view and the
 * AppComponent, with ElemeRefundDisposeModule adding the other bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeRefundDisposeModule;
import com.calmeno.clb.mvp.contract.ElemeRefundDisposeContract;
import com.calmeno.clb.mvp.ui.activity.ElemeRefundDisposeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeRefundDisposeModule.class, dependencies = AppComponent.class)
public interface ElemeRefundDisposeComponent {
    void inject(ElemeRefundDisposeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any ElemeRefundDisposeContract.View dependency receives this instance; a null argument
         * fails.
         */
        @BindsInstance
        Builder view(ElemeRefundDisposeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeRefundDisposeComponent build();
    }
}
