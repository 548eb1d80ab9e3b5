/*
 * Describes one entry that can be serialized and shown in a multi-item list: mostly String fields,
 * plus an int discounttype and a list of LogisticsCommon traces. A multi-item adapter asks
 * getItemType for the view type, which is computed by parsing prize, so prize must hold integer
 * text before the entry is displayed. Apart from that parse, every method just stores or returns a
 * field.
 */
package com.calmeno.clb.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class MineAward implements Serializable, MultiItemEntity {

    private String price;
    private String id;
    private String num;
    private String inputtime;
    private String prizetype;
    private String prize;
    private String goodsname;
    private String propertyname;
    private String thumb;
    private String couponenenough;
    private String couponderate;
    private String state;
    /**
     * This is the only int among the scalars, so it reads 0 when never set, while the String
     * fields read null.
     */
    private int discounttype;
    private String address_id;
    /**
     * Held by reference: getTraces returns this same list, and setTraces stores the given one
     * without copying.
     */
    private List<LogisticsCommon> traces;

    public int getDiscounttype() {
        return discounttype;
    }

    public void setDiscounttype(int discounttype) {
        this.discounttype = discounttype;
    }

    public List<LogisticsCommon> getTraces() {
        return traces;
    }

    public void setTraces(List<LogisticsCommon> traces) {
        this.traces = traces;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getPrizetype() {
        return prizetype;
    }

    public void setPrizetype(String prizetype) {
        this.prizetype = prizetype;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getPropertyname() {
        return propertyname;
    }

    public void setPropertyname(String propertyname) {
        this.propertyname = propertyname;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCouponenenough() {
        return couponenenough;
    }

    public void setCouponenenough(String couponenenough) {
        this.couponenenough = couponenenough;
    }

    public String getCouponderate() {
        return couponderate;
    }

    public void setCouponderate(String couponderate) {
        this.couponderate = couponderate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    // The prize kind doubles as the adapter item type.
    @Override
    public int getItemType() {
        // Integer.valueOf parses decimal text with an optional sign, so prize "2" gives 2 and "-1"
        // gives -1. Null, empty text, padded text such as " 2", or a value outside int range
        // throws NumberFormatException to whoever asks for the item type. Only prize is read here;
        // prizetype is not consulted.
        int n = Integer.valueOf(prize);
        return n;
    }
}
