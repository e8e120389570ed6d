/*
 * Jackson model of a reply with a result flag and a list of name and qq string pairs. Because qq
 * is a string, long numbers are never rounded or overflowed.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

// ProxyrechargeList reply: the recharge agents, reached by QQ.
@JsonIgnoreProperties(ignoreUnknown = true)
public class QQBean {
    @JsonProperty("result")
    private boolean result;
    /**
     * Null when the key is absent, whatever result says.
     */
    @JsonProperty("list")
    private List<ListBean> list;

    public boolean isResult() {
        return result;
    }

    public List<ListBean> getList() {
        return list;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean {
        @JsonProperty("name")
        private String name;
        @JsonProperty("qq")
        private String qq;

        public String getName() {
            return name;
        }

        public String getQq() {
            return qq;
        }
    }
}
