/*
 * Injects MemberEditActivity with bindings from MemberEditActivityModule plus those AppComponent
 * exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberEditActivityModule;
import com.calmeno.clb.mvp.ui.activity.MemberEditActivity;

import dagger.Component;

/**
 * Scoped bindings in the module last as long as one built instance of this component.
 */
@ActivityScope
@Component(modules = MemberEditActivityModule.class, dependencies = AppComponent.class)
public interface MemberEditActivityComponent {
    void inject(MemberEditActivity activity);
}
