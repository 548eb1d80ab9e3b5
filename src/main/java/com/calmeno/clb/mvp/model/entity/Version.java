/*
 * Describes one app version entry as public strings, with trailing comments showing sample values,
 * and prints every field through toString. Codes and times that look numeric stay strings, so
 * ordering versions by version_mini needs Integer.parseInt: as text, "99" sorts after "102".
 */
package com.calmeno.clb.mvp.model.entity;

public class Version {
    public String id;// 2,
    public String app_id;// 1,
    public String version_id;//1.0.1.2",
    public String version_mini;//": "102",
    public String version_code;//": "1.1",
    public String type;//": "（1=>feature新特性，2=>bughost）",
    public String apk_url;
    public String upgrade_point;//": "升级点",
    public String status;//": "1",
    public String create_time;//: 1561813358,
    public String update_time;//": 1561813558,
    public String is_upload;

    @Override
    public String toString() {
        return "Version{" +
                "id='" + id + '\'' +
                ", app_id='" + app_id + '\'' +
                ", version_id='" + version_id + '\'' +
                ", version_mini='" + version_mini + '\'' +
                ", version_code='" + version_code + '\'' +
                ", type='" + type + '\'' +
                ", apk_url='" + apk_url + '\'' +
                ", upgrade_point='" + upgrade_point + '\'' +
                ", status='" + status + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", is_upload='" + is_upload + '\'' +
                '}';
    }
}
