// Stand-in for Qiyu customer service (com.qiyukf.unicorn), not served: the signed-in user handed to the
// customer service (id, token, extra data as JSON).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
