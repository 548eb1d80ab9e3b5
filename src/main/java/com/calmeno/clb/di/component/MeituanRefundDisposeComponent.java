/*
 * Wires MeituanRefundDisposeActivity to its dependencies. Builder binds its
 * MeituanRefundDisposeContract.View and takes AppComponent. The built graph then resolves the
 * activity's @Inject fields from MeituanRefundDisposeModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanRefundDisposeModule;
import com.calmeno.clb.mvp.contract.MeituanRefundDisposeContract;
import com.calmeno.clb.mvp.ui.activity.MeituanRefundDisposeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 退款处理
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanRefundDisposeModule.class)
public interface MeituanRefundDisposeComponent {
    /**
     * Call this before using injected fields, which remain null until it runs.
     */
    void inject(MeituanRefundDisposeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeituanRefundDisposeContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanRefundDisposeComponent build();
    }
}
