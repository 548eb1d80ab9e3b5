/*
 * Holds the text and flags for one chart screen: a top count box, a pie header with three texts, a
 * bottom row of three title and value boxes, and the list of pie slices. Every value is set and
 * read through plain accessors with no logic. The code that reads it decides what to show from the
 * two hide flags.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class ChartMobileSales  {

    /**
     * 头部小计四方框标题
     */
    private String countName;
    /**
     * 头部小计四方框内容
     */
    private String countText;
    /**
     * 是否隐藏顶部框
     */
    private  boolean isHiedCount;

    /**
     *饼图顶部游戏监控标题
     */
    private String name;

    /**
     * 游戏饼图头部信息
     */
    private String headeText1;
    /**
     * headeText2 and headeText3 follow headeText1 as the second and third header texts, and each
     * has its own accessor pair.
     */
    private String headeText2;
    private String headeText3;


    /**
     * 是否隐藏底部三方框
     */
    private boolean isHiendView;

    /**
     * 底部方框标题
     */
    private String endText1;
    /**
     * The three bottom titles pair with endValue1 to endValue3 by number only; nothing in the
     * class keeps a title and its value in step.
     */
    private String endText2;
    private String endText3;

    /**
     * 底部方框内容
     */
    private String endValue1;
    private String endValue2;
    private String endValue3;

    /**
     * 饼状图显示数据
     */
    private List<PieModel> pieModels;


    public String getCountName() {
        return countName;
    }

    public void setCountName(String countName) {
        this.countName = countName;
    }

    public String getCountText() {
        return countText;
    }

    public void setCountText(String countText) {
        this.countText = countText;
    }

    /**
     * For the boolean field isHiedCount, the accessors are isHiedCount() and setHiedCount(), so
     * the setter drops the is prefix and assigns the field without this.
     */
    public boolean isHiedCount() {
        return isHiedCount;
    }

    public void setHiedCount(boolean hiedCount) {
        isHiedCount = hiedCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadeText1() {
        return headeText1;
    }

    public void setHeadeText1(String headeText1) {
        this.headeText1 = headeText1;
    }

    public String getHeadeText2() {
        return headeText2;
    }

    public void setHeadeText2(String headeText2) {
        this.headeText2 = headeText2;
    }

    public String getHeadeText3() {
        return headeText3;
    }

    public void setHeadeText3(String headeText3) {
        this.headeText3 = headeText3;
    }

    /**
     * This follows the same pattern as isHiedCount: the field isHiendView is read by isHiendView()
     * and written by setHiendView().
     */
    public boolean isHiendView() {
        return isHiendView;
    }

    public void setHiendView(boolean hiendView) {
        isHiendView = hiendView;
    }

    public String getEndText1() {
        return endText1;
    }

    public void setEndText1(String endText1) {
        this.endText1 = endText1;
    }

    public String getEndText2() {
        return endText2;
    }

    public void setEndText2(String endText2) {
        this.endText2 = endText2;
    }

    public String getEndText3() {
        return endText3;
    }

    public void setEndText3(String endText3) {
        this.endText3 = endText3;
    }

    public String getEndValue1() {
        return endValue1;
    }

    public void setEndValue1(String endValue1) {
        this.endValue1 = endValue1;
    }

    public String getEndValue2() {
        return endValue2;
    }

    public void setEndValue2(String endValue2) {
        this.endValue2 = endValue2;
    }

    public String getEndValue3() {
        return endValue3;
    }

    public void setEndValue3(String endValue3) {
        this.endValue3 = endValue3;
    }



    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * object's slices; it is null until setPieModels runs.
     */
    public List<PieModel> getPieModels() {
        return pieModels;
    }

    public void setPieModels(List<PieModel> pieModels) {
        this.pieModels = pieModels;
    }
}
