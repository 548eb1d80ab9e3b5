/*
 * Binds MainWechatContract.Model to MainWechatModel; being abstract, this module needs no instance
 * passed to the component builder.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MainWechatContract;
import com.calmeno.clb.mvp.model.MainWechatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainWechatModule {

    @Binds
    abstract MainWechatContract.Model bindMainWechatModel(MainWechatModel model);
}
