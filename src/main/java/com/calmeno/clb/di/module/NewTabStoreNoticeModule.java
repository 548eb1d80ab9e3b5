/*
 * Dagger binding that supplies NewTabStoreNoticeModel whenever a NewTabStoreNoticeContract.Model
 * is injected; this module creates no instance itself.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabStoreNoticeContract;
import com.calmeno.clb.mvp.model.NewTabStoreNoticeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabStoreNoticeModule {

    @Binds
    abstract NewTabStoreNoticeContract.Model bindNewTabStoreNoticeModel(NewTabStoreNoticeModel model);

}
