/*
 * Bundles the data for one pie chart: a title, a money figure, a list of MPAndroidChart PieEntry
 * slices, a list of Integer colors and a list of PieModel rows. All five come in through the
 * constructor and can be replaced through setters. Nothing here links the three lists, so keeping
 * their lengths and order matched is left to the code that builds them.
 */
package com.calmeno.clb.mvp.model.entity;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

//商品占比预算
public class ProductPie {


    /**
     * Stores each argument as given, lists by reference, so later changes to a passed list show
     * through this object; null arguments are accepted.
     */
    public ProductPie(String titie, String money, ArrayList<PieEntry> pieEntryArrayList, ArrayList<Integer> colors, ArrayList<PieModel> pieModels) {
        this.titie = titie;
        this.money = money;
        this.pieEntryArrayList = pieEntryArrayList;
        this.colors = colors;
        this.pieModels = pieModels;
    }

    /**
     * titie : 寄卖商品数量占比
     * money : 3698.56
     * pieEntryArrayList :
     * colors : 1, 2, 3
     * pieModels : [{"pcolor":1,"pieTitls":"自营服务","pieMoney":"235.3"},{"pcolor":2,"pieTitls":"自营商品","pieMoney":"2321.00"},{"pcolor":3,"pieTitls":"会员消费","pieMoney":"1256.00"}]
     */



    private String titie;
    /**
     * money is text, as in the sample 3698.56, and is not computed from the slices here.
     */
    private String money;
    private ArrayList<PieEntry> pieEntryArrayList;
    /**
     * Holds Integer objects, not an int array; in the sample there is one value for each row in
     * pieModels.
     */
    private ArrayList<Integer> colors;
    private ArrayList<PieModel> pieModels;

    public String getTitie() {
        return titie;
    }

    public void setTitie(String titie) {
        this.titie = titie;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public ArrayList<PieEntry> getPieEntryArrayList() {
        return pieEntryArrayList;
    }

    public void setPieEntryArrayList(ArrayList<PieEntry> pieEntryArrayList) {
        this.pieEntryArrayList = pieEntryArrayList;
    }

    public ArrayList<Integer> getColors() {
        return colors;
    }

    public void setColors(ArrayList<Integer> colors) {
        this.colors = colors;
    }

    public ArrayList<PieModel> getPieModels() {
        return pieModels;
    }

    public void setPieModels(ArrayList<PieModel> pieModels) {
        this.pieModels = pieModels;
    }







}
