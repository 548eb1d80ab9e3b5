/*
 * Dagger component that fills CommerceCollegeOrderManageActivity's injected members from its
 * module plus AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommerceCollegeOrderManageModule;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeOrderManageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CommerceCollegeOrderManageModule.class, dependencies = AppComponent.class)
public interface CommerceCollegeOrderManageComponent {
    /**
     * Injection happens here, so injected fields stay unset until the activity calls it.
     */
    void inject(CommerceCollegeOrderManageActivity activity);
}
