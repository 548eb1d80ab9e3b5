/*
 * Dagger component for CardList2Activity, built from CardList2Module and AppComponent with a
 * generated builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CardList2Module;
import com.calmeno.clb.mvp.ui.activity.CardList2Activity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CardList2Module.class)
public interface CardList2Component {
    void inject(CardList2Activity activity);
}
