/*
 * Wires MeituanOrderCancelActivity to its dependencies. Builder receives the screen's View and
 * AppComponent, and build() creates the graph. inject() then fills the activity's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanOrderCancelModule;
import com.calmeno.clb.mvp.contract.MeituanOrderCancelContract;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderCancelActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 订单取消
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanOrderCancelModule.class)
public interface MeituanOrderCancelComponent {
    /**
     * Only fields declared on MeituanOrderCancelActivity and its supertypes are filled.
     */
    void inject(MeituanOrderCancelActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects a null View with NullPointerException.
         */
        @BindsInstance
        Builder view(MeituanOrderCancelContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanOrderCancelComponent build();
    }
}
