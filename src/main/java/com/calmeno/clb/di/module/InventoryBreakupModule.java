/*
 * Abstract Dagger module that binds InventoryBreakupModel as InventoryBreakupContract.Model
 * without any method body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InventoryBreakupContract;
import com.calmeno.clb.mvp.model.InventoryBreakupModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 库存拆分
 * <p>
 * <p>
 * ================================================
 */
@Module
public abstract  class InventoryBreakupModule {
    /**
     * Dagger hands out the concrete model under the contract type; no scope annotation is applied
     * here.
     */
    @Binds
    abstract  InventoryBreakupContract.Model bindInventoryBreakupModel(InventoryBreakupModel model);
}
