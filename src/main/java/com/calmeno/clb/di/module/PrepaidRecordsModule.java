/*
 * Supplies the prepaid records screen with its View, taken from the constructor, and its Model,
 * the injected PrepaidRecordsModel, both scoped to ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PrepaidRecordsContract;
import com.calmeno.clb.mvp.model.PrepaidRecordsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PrepaidRecordsModule {
  /**
   * Set only by the constructor; the view factory's null check throws if it is null.
   */
  private PrepaidRecordsContract.View view;

  /** 构建PrepaidRecordsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter */
  public PrepaidRecordsModule(PrepaidRecordsContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  PrepaidRecordsContract.View providePrepaidRecordsView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  PrepaidRecordsContract.Model providePrepaidRecordsModel(PrepaidRecordsModel model) {
    return model;
  }
}
