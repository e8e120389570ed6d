/*
 * Jackson model of a record reply: a code plus a list of entries, each holding a time string, a
 * numeric amount and a status string.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

// RechargeRecord reply: the CNY recharges of the user.
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChongZhiBean {
    @JsonProperty("code")
    private int code;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list instead.
     */
    @JsonProperty("list")
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean {
        /**
         * time arrives as a string and is not parsed into a date here.
         */
        @JsonProperty("time")
        private String time;
        @JsonProperty("amount")
        private double amount;
        @JsonProperty("status")
        private String status;

        public String getTime() {
            return time;
        }

        public double getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }
    }
}
