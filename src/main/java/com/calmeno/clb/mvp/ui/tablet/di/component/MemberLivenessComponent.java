/*
 * A Dagger graph for MemberLivenessActivity that joins MemberLivenessModule with AppComponent's
 * provisions; the builder needs an AppComponent, and inject fills the activity's annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.MemberLivenessModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MemberLivenessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MemberLivenessModule.class, dependencies = AppComponent.class)
public interface MemberLivenessComponent {
    void inject(MemberLivenessActivity activity);
}
