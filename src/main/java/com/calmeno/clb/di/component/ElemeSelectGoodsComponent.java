/*
 * Dagger component for ElemeSelectGoodsActivity, combining the view given to its builder, the
 * AppComponent and ElemeSelectGoodsModule into one graph.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeSelectGoodsModule;
import com.calmeno.clb.mvp.contract.ElemeSelectGoodsContract;
import com.calmeno.clb.mvp.ui.activity.ElemeSelectGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeSelectGoodsModule.class, dependencies = AppComponent.class)
public interface ElemeSelectGoodsComponent {
    void inject(ElemeSelectGoodsActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * Binds this view as the single ElemeSelectGoodsContract.View in the graph.
         */
        @BindsInstance
        Builder view(ElemeSelectGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeSelectGoodsComponent build();
    }
}
