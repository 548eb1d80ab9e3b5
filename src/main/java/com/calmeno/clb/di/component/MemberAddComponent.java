/*
 * Injects MemberAddActivity from MemberAddModule and AppComponent. With no declared builder,
 * Dagger's generated builder is used, and its build() needs AppComponent set.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberAddModule;
import com.calmeno.clb.mvp.ui.activity.MemberAddActivity;

import dagger.Component;

/**
 * ================================================
 * 添加会员
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MemberAddModule.class)
public interface MemberAddComponent {
    void inject(MemberAddActivity activity);
}
