package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 建议日程进行的接收类
 *
 */
public class RecommendedSchedule implements Serializable {

}
