/*
 * Builds the graph for LogoutAccountActivity from LogoutAccountModule plus what AppComponent
 * exposes. The caller sets both builder inputs, calls build(), then inject().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LogoutAccountModule;
import com.calmeno.clb.mvp.contract.LogoutAccountContract;
import com.calmeno.clb.mvp.ui.activity.LogoutAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 注销账号
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LogoutAccountModule.class)
public interface LogoutAccountComponent {
    void inject(LogoutAccountActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LogoutAccountContract.View view);

        /**
         * build() throws IllegalStateException when this or view() was not called first.
         */
        Builder appComponent(AppComponent appComponent);

        LogoutAccountComponent build();
    }
}
