/*
 * Serializable bag of public fields that callers read and write directly, with no accessors or
 * checks.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SmsTemplateBean implements Serializable {
    public String id;
    public String title;
    public String model;
    public List<String> extra;
}
