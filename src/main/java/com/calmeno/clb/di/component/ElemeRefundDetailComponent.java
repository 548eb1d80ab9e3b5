/*
 * Dagger component for ElemeRefundDetailActivity: the builder binds the contract view and takes
 * the AppComponent, and ElemeRefundDetailModule fills in the remaining bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeRefundDetailModule;
import com.calmeno.clb.mvp.contract.ElemeRefundDetailContract;
import com.calmeno.clb.mvp.ui.activity.ElemeRefundDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeRefundDetailModule.class, dependencies = AppComponent.class)
public interface ElemeRefundDetailComponent {
    void inject(ElemeRefundDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ElemeRefundDetailContract.View view);

        /**
         * Only AppComponent's provision methods become visible to this graph.
         */
        Builder appComponent(AppComponent appComponent);

        ElemeRefundDetailComponent build();
    }
}
