/*
 * Injects MallActivityListActivity from MallActivityListModule and AppComponent through Dagger's
 * generated default builder, whose build() fails unless AppComponent was set.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MallActivityListModule;
import com.calmeno.clb.mvp.ui.activity.MallActivityListActivity;

import dagger.Component;

// 优惠活动
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MallActivityListModule.class)
public interface MallActivityListComponent {
    void inject(MallActivityListActivity activity);
}
