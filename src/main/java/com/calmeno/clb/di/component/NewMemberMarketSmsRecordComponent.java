/*
 * Dagger component that injects NewMemberMarketSmsRecordActivity from
 * NewMemberMarketSmsRecordModule and AppComponent, scoped to ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewMemberMarketSmsRecordActivity;
import com.calmeno.clb.di.module.NewMemberMarketSmsRecordModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewMemberMarketSmsRecordModule.class, dependencies = AppComponent.class)
public interface NewMemberMarketSmsRecordComponent {
    void inject(NewMemberMarketSmsRecordActivity activity);
}
