/*
 * Carries one public isToActivity flag. It is set by the constructor and can also be read or
 * changed through isIstoactivity and setIstoactivity.
 */
package com.calmeno.clb.mvp.model.entity;

public class InitEvent {

    public boolean isToActivity;

    public InitEvent(boolean isToActivity){
        this.isToActivity = isToActivity;

    }

    public boolean isIstoactivity() {
        return isToActivity;
    }

    public void setIstoactivity(boolean istoactivity) {
        isToActivity = istoactivity;
    }
}
