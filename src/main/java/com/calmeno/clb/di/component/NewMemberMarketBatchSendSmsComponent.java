/*
 * Dagger component that injects NewMemberMarketBatchSendSmsActivity from
 * NewMemberMarketBatchSendSmsModule plus the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewMemberMarketBatchSendSmsActivity;
import com.calmeno.clb.di.module.NewMemberMarketBatchSendSmsModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewMemberMarketBatchSendSmsModule.class, dependencies = AppComponent.class)
public interface NewMemberMarketBatchSendSmsComponent {
    void inject(NewMemberMarketBatchSendSmsActivity activity);
}
