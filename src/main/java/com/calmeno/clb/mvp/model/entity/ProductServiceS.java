/*
 * Holds one statistics row with name, prices, numbers, amount, ratio and cost, all as public
 * strings. No field is derived from another here, so the reader must parse ratio or amount before
 * use. toString prints all six.
 */
package com.calmeno.clb.mvp.model.entity;

//支付统计模型服务/商品
public class ProductServiceS {
    public String name;
    public String prices;
    public String numbers;
    public String amount;
    public String ratio;
    public String cost;



    @Override
    public String toString() {
        return "ProductServiceS{" +
                "name='" + name + '\'' +
                ", prices='" + prices + '\'' +
                ", numbers='" + numbers + '\'' +
                ", amount='" + amount + '\'' +
                ", ratio='" + ratio + '\'' +
                ", cost='" + cost + '\'' +
                '}';
    }
}
