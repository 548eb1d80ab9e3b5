/*
 * Wraps a CourseDetailList together with a checked flag. Both are set in the only constructor and
 * can be changed later through setters.
 */
package com.calmeno.clb.mvp.model.entity;

public class CheCourseDetailList {

    private boolean isChecked;
    private CourseDetailList courseDetailList;

    /**
     * Since this constructor is declared, Java adds no no-argument constructor, so each instance
     * needs both values when it is created.
     */
    public CheCourseDetailList(boolean isChecked, CourseDetailList courseDetailList) {
        this.isChecked = isChecked;
        this.courseDetailList = courseDetailList;
    }

    @Override
    public String toString() {
        return "CheCourseDetailList{" +
                "isChecked=" + isChecked +
                ", courseDetailList=" + courseDetailList +
                '}';
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public CourseDetailList getCourseDetailList() {
        return courseDetailList;
    }

    public void setCourseDetailList(CourseDetailList courseDetailList) {
        this.courseDetailList = courseDetailList;
    }
}
