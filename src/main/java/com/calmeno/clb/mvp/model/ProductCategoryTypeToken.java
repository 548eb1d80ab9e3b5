/*
 * Gson type token: subclassing TypeToken<ArrayList<ShopProductCategory>> lets getType() return the
 * full generic list type that fromJson needs.
 */
package com.calmeno.clb.mvp.model;

import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.mvp.model.entity.ShopProductCategory;

import java.util.ArrayList;

class ProductCategoryTypeToken extends TypeToken<ArrayList<ShopProductCategory>> {
    final PhoneNewSalesStatisticsModel model;

    ProductCategoryTypeToken(PhoneNewSalesStatisticsModel model) {
        this.model = model;
    }
}
