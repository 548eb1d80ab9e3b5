/*
 * Dagger component under @FragmentScope that injects ProductSeleteFragment; its builder must get
 * the contract view and the AppComponent before build().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ProductSeleteModule;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteContract;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.ProductSeleteFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ProductSeleteModule.class, dependencies = AppComponent.class)
public interface ProductSeleteComponent {
    void inject(ProductSeleteFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(ProductSeleteContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() throws IllegalStateException if view or appComponent was
         * never set on the builder.
         */
        ProductSeleteComponent build();
    }
}
