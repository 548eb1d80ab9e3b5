/*
 * Injects NewBalanceNotEnoughtBatchSendSmsActivity from NewBalanceNotEnoughtBatchSendSmsModule and
 * AppComponent; bindings marked @ActivityScope are created once per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewBalanceNotEnoughtBatchSendSmsActivity;
import com.calmeno.clb.di.module.NewBalanceNotEnoughtBatchSendSmsModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewBalanceNotEnoughtBatchSendSmsModule.class, dependencies = AppComponent.class)
public interface NewBalanceNotEnoughtBatchSendSmsComponent {
    void inject(NewBalanceNotEnoughtBatchSendSmsActivity activity);
}
