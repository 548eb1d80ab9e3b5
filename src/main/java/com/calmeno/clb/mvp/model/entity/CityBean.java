/*
 * Holds one list of strings for each of thirty-four provincial-level regions, with each region as
 * its own field named in Chinese and a matching getter and setter. Java allows such Unicode
 * identifiers, but the source must be compiled with the encoding it is saved in, or the names will
 * not be read correctly. There is no map or loop over regions, so code that needs every region
 * calls each getter in turn. Adding a region means adding a field and both of its accessors by
 * hand.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class CityBean {

    /**
     * Each field stays null until it is set, so an unset region returns null, not an empty list,
     * and callers must check before iterating.
     */
    private List<String> 北京市;
    private List<String> 天津市;
    private List<String> 河北省;
    private List<String> 山西省;
    private List<String> 内蒙古自治区;
    private List<String> 辽宁省;
    private List<String> 吉林省;
    private List<String> 黑龙江省;
    private List<String> 上海市;
    private List<String> 江苏省;
    private List<String> 浙江省;
    private List<String> 安徽省;
    private List<String> 福建省;
    private List<String> 江西省;
    private List<String> 山东省;
    private List<String> 河南省;
    private List<String> 湖北省;
    private List<String> 湖南省;
    private List<String> 广东省;
    private List<String> 广西壮族自治区;
    private List<String> 海南省;
    private List<String> 重庆市;
    private List<String> 四川省;
    private List<String> 贵州省;
    private List<String> 云南省;
    private List<String> 西藏自治区;
    private List<String> 陕西省;
    private List<String> 甘肃省;
    private List<String> 青海省;
    private List<String> 宁夏回族自治区;
    private List<String> 新疆维吾尔自治区;
    private List<String> 香港特别行政区;
    private List<String> 台湾省;
    private List<String> 澳门特别行政区;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this object;
     * the same holds for every getter below.
     */
    public List<String> get北京市() {
        return 北京市;
    }

    /**
     * Stores the given list reference as it is; null is accepted and later returned by the getter.
     */
    public void set北京市(List<String> 北京市) {
        this.北京市 = 北京市;
    }

    public List<String> get天津市() {
        return 天津市;
    }

    public void set天津市(List<String> 天津市) {
        this.天津市 = 天津市;
    }

    public List<String> get河北省() {
        return 河北省;
    }

    public void set河北省(List<String> 河北省) {
        this.河北省 = 河北省;
    }

    public List<String> get山西省() {
        return 山西省;
    }

    public void set山西省(List<String> 山西省) {
        this.山西省 = 山西省;
    }

    public List<String> get内蒙古自治区() {
        return 内蒙古自治区;
    }

    public void set内蒙古自治区(List<String> 内蒙古自治区) {
        this.内蒙古自治区 = 内蒙古自治区;
    }

    public List<String> get辽宁省() {
        return 辽宁省;
    }

    public void set辽宁省(List<String> 辽宁省) {
        this.辽宁省 = 辽宁省;
    }

    public List<String> get吉林省() {
        return 吉林省;
    }

    public void set吉林省(List<String> 吉林省) {
        this.吉林省 = 吉林省;
    }

    public List<String> get黑龙江省() {
        return 黑龙江省;
    }

    public void set黑龙江省(List<String> 黑龙江省) {
        this.黑龙江省 = 黑龙江省;
    }

    public List<String> get上海市() {
        return 上海市;
    }

    public void set上海市(List<String> 上海市) {
        this.上海市 = 上海市;
    }

    /**
     * Getter and setter names are get and set followed by the field name unchanged, since Chinese
     * characters have no upper-case form.
     */
    public List<String> get江苏省() {
        return 江苏省;
    }

    public void set江苏省(List<String> 江苏省) {
        this.江苏省 = 江苏省;
    }

    public List<String> get浙江省() {
        return 浙江省;
    }

    public void set浙江省(List<String> 浙江省) {
        this.浙江省 = 浙江省;
    }

    public List<String> get安徽省() {
        return 安徽省;
    }

    public void set安徽省(List<String> 安徽省) {
        this.安徽省 = 安徽省;
    }

    public List<String> get福建省() {
        return 福建省;
    }

    public void set福建省(List<String> 福建省) {
        this.福建省 = 福建省;
    }

    public List<String> get江西省() {
        return 江西省;
    }

    public void set江西省(List<String> 江西省) {
        this.江西省 = 江西省;
    }

    public List<String> get山东省() {
        return 山东省;
    }

    public void set山东省(List<String> 山东省) {
        this.山东省 = 山东省;
    }

    public List<String> get河南省() {
        return 河南省;
    }

    public void set河南省(List<String> 河南省) {
        this.河南省 = 河南省;
    }

    public List<String> get湖北省() {
        return 湖北省;
    }

    public void set湖北省(List<String> 湖北省) {
        this.湖北省 = 湖北省;
    }

    public List<String> get湖南省() {
        return 湖南省;
    }

    public void set湖南省(List<String> 湖南省) {
        this.湖南省 = 湖南省;
    }

    public List<String> get广东省() {
        return 广东省;
    }

    public void set广东省(List<String> 广东省) {
        this.广东省 = 广东省;
    }

    /**
     * Multi-character names such as this one are single identifiers, so renaming a field means
     * renaming both of its accessors to match.
     */
    public List<String> get广西壮族自治区() {
        return 广西壮族自治区;
    }

    public void set广西壮族自治区(List<String> 广西壮族自治区) {
        this.广西壮族自治区 = 广西壮族自治区;
    }

    public List<String> get海南省() {
        return 海南省;
    }

    public void set海南省(List<String> 海南省) {
        this.海南省 = 海南省;
    }

    public List<String> get重庆市() {
        return 重庆市;
    }

    public void set重庆市(List<String> 重庆市) {
        this.重庆市 = 重庆市;
    }

    public List<String> get四川省() {
        return 四川省;
    }

    public void set四川省(List<String> 四川省) {
        this.四川省 = 四川省;
    }

    public List<String> get贵州省() {
        return 贵州省;
    }

    public void set贵州省(List<String> 贵州省) {
        this.贵州省 = 贵州省;
    }

    public List<String> get云南省() {
        return 云南省;
    }

    public void set云南省(List<String> 云南省) {
        this.云南省 = 云南省;
    }

    public List<String> get西藏自治区() {
        return 西藏自治区;
    }

    public void set西藏自治区(List<String> 西藏自治区) {
        this.西藏自治区 = 西藏自治区;
    }

    public List<String> get陕西省() {
        return 陕西省;
    }

    public void set陕西省(List<String> 陕西省) {
        this.陕西省 = 陕西省;
    }

    public List<String> get甘肃省() {
        return 甘肃省;
    }

    public void set甘肃省(List<String> 甘肃省) {
        this.甘肃省 = 甘肃省;
    }

    public List<String> get青海省() {
        return 青海省;
    }

    public void set青海省(List<String> 青海省) {
        this.青海省 = 青海省;
    }

    public List<String> get宁夏回族自治区() {
        return 宁夏回族自治区;
    }

    public void set宁夏回族自治区(List<String> 宁夏回族自治区) {
        this.宁夏回族自治区 = 宁夏回族自治区;
    }

    public List<String> get新疆维吾尔自治区() {
        return 新疆维吾尔自治区;
    }

    public void set新疆维吾尔自治区(List<String> 新疆维吾尔自治区) {
        this.新疆维吾尔自治区 = 新疆维吾尔自治区;
    }

    /**
     * The class offers no index or iteration over regions; each region, like this one, is reached
     * only through its own named getter.
     */
    public List<String> get香港特别行政区() {
        return 香港特别行政区;
    }

    public void set香港特别行政区(List<String> 香港特别行政区) {
        this.香港特别行政区 = 香港特别行政区;
    }

    public List<String> get台湾省() {
        return 台湾省;
    }

    public void set台湾省(List<String> 台湾省) {
        this.台湾省 = 台湾省;
    }

    public List<String> get澳门特别行政区() {
        return 澳门特别行政区;
    }

    /**
     * Like the other setters, this one replaces the previous list as a whole rather than merging
     * entries into it.
     */
    public void set澳门特别行政区(List<String> 澳门特别行政区) {
        this.澳门特别行政区 = 澳门特别行政区;
    }
}
