/*
 * Dagger component that fills ReviewActivity's injected fields from ReviewModule plus
 * AppComponent's provision methods.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ReviewModule;
import com.calmeno.clb.mvp.ui.activity.ReviewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReviewModule.class, dependencies = AppComponent.class)
public interface ReviewComponent {
    void inject(ReviewActivity activity);
}
