/*
 * Event record (time, type, domain, port, remote IP) that serializes itself to a JSONObject with
 * short keys.
 */
package n4;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送数据包封装类
 */
public class ReportEvent {
    public long timestamp;
    public int statType;
    public String domain;
    public int port;
    public String remoteIp;

    public ReportEvent() {
        this.timestamp = 0;
        /**
         * 事件类型
         */
        this.statType = 0;
        /**
         * 域名
         */
        this.domain = "";
        /**
         * 端口号
         */
        this.port = 0;
        /**
         * 远程ip地址
         */
        this.remoteIp = "";
    }

    /**
     * 转换成json对象
     *
     * @return 转换后的json对象
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Keys are tm for the stored timestamp, st for type, dm for domain, pt for port and
            // rip for remote IP. dm and rip are left out when null.
            json.put("tm", this.timestamp);
            json.put("st", this.statType);
            if (this.domain != null) {
                json.put("dm", this.domain);
            }
            json.put("pt", this.port);
            if (this.remoteIp != null) {
                json.put("rip", this.remoteIp);
            }
            // ts is the conversion time in whole seconds, independent of tm. A JSONException stops
            // filling, and the partly filled object is still returned.
            json.put("ts", System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
        }
        return json;
    }
}
