/*
 * Dagger component shared by three activities, each with its own inject overload. Its builder
 * takes the contract view and the AppComponent, then build() creates one graph.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ProductRangeModule;
import com.calmeno.clb.mvp.contract.ProductRangeContract;
import com.calmeno.clb.mvp.ui.activity.ProductRangeActivity;
import com.calmeno.clb.mvp.ui.activity.SetProductRangeActivity;
import com.calmeno.clb.mvp.ui.activity.SetServiceRangeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProductRangeModule.class, dependencies = AppComponent.class)
public interface ProductRangeComponent {
    void inject(ProductRangeActivity activity);

    void inject(SetProductRangeActivity activity);

    void inject(SetServiceRangeActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Puts the given view into the graph, so any binding that asks for
         * ProductRangeContract.View receives this exact instance.
         */
        @BindsInstance
        Builder view(ProductRangeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductRangeComponent build();
    }
}
