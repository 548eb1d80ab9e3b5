/*
 * Gson type token: subclassing TypeToken<ArrayList<ShopServiceCategory>> lets getType() return the
 * full generic list type that fromJson needs.
 */
package com.calmeno.clb.mvp.model;

import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.mvp.model.entity.ShopServiceCategory;

import java.util.ArrayList;

class ServiceCategoryTypeToken extends TypeToken<ArrayList<ShopServiceCategory>> {
    final PhoneNewSalesStatisticsModel model;

    ServiceCategoryTypeToken(PhoneNewSalesStatisticsModel model) {
        this.model = model;
    }
}
