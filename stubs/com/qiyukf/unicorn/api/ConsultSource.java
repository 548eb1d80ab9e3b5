// Stand-in for Qiyu customer service (com.qiyukf.unicorn), not served: where a consultation was opened from
// (page URL, title, custom information).
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public String uri;
    public String title;
    public String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
