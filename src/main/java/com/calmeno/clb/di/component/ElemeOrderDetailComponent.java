/*
 * Dagger component for ElemeOrderDetailActivity: the builder binds the contract view and takes the
 * AppComponent, and ElemeOrderDetailModule adds the rest.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeOrderDetailModule;
import com.calmeno.clb.mvp.contract.ElemeOrderDetailContract;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeOrderDetailModule.class, dependencies = AppComponent.class)
public interface ElemeOrderDetailComponent {
    void inject(ElemeOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every request for ElemeOrderDetailContract.View in this graph resolves to this instance.
         */
        @BindsInstance
        Builder view(ElemeOrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeOrderDetailComponent build();
    }
}
