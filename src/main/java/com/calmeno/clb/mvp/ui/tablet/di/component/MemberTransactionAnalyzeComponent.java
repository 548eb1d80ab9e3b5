/*
 * A Dagger graph for MemberTransactionAnalyzeActivity that joins MemberTransactionAnalyzeModule
 * with AppComponent's provisions; an AppComponent must be supplied before build, and inject fills
 * the activity's annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.MemberTransactionAnalyzeModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MemberTransactionAnalyzeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MemberTransactionAnalyzeModule.class, dependencies = AppComponent.class)
public interface MemberTransactionAnalyzeComponent {
    void inject(MemberTransactionAnalyzeActivity activity);
}
