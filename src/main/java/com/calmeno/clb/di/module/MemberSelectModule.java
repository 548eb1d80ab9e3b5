/*
 * Dagger module for the member-select screen. It supplies the View passed to its constructor and
 * exposes the injected MemberSelectModel as MemberSelectContract.Model, with both bindings under
 * @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MemberSelectContract;
import com.calmeno.clb.mvp.model.MemberSelectModel;

import dagger.Provides;

@dagger.Module
public class MemberSelectModule {
       /**
        * Nothing checks this for null when it is set; a null fails only in the view factory's null
        * check.
        */
       private MemberSelectContract.View view;
 
       /*
        * 构建MemberSelectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
        * */
       public MemberSelectModule(MemberSelectContract.View view) {
           this.view = view;
       }

    @ActivityScope
    @Provides
    MemberSelectContract.View provideMemberSelectView() {
       return this.view;
    }

    @ActivityScope
    @Provides
    MemberSelectContract.Model provideMemberSelectModel(MemberSelectModel model) {
       return model;
    }
}
