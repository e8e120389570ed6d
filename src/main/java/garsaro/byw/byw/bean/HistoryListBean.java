/*
 * Jackson model of an order-history reply: a result flag and a list of orders. Each order has an
 * id, title, last update time, order and deal prices, counts and a status.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HistoryListBean {
    @JsonProperty("result")
    private boolean result;
    @JsonProperty("list")
    private List<ListBean> list;

    public boolean isResult() {
        return result;
    }

    public List<ListBean> getList() {
        return list;
    }

    // One order; fstatus 1 unfilled, 2 partly filled, 3 filled, 4 cancelled.
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean {
        @JsonProperty("fid")
        private int fid;
        @JsonProperty("title")
        private String title;
        /**
         * The key is spelled flastUpdatTime in the annotation, and it must match the JSON exactly
         * or the field stays null.
         */
        @JsonProperty("flastUpdatTime")
        private String flastUpdatTime;
        /**
         * fprice and fsuccessprice are primitives, so an absent key reads as 0.0.
         */
        @JsonProperty("fprice")
        private double fprice;
        @JsonProperty("fsuccessprice")
        private double fsuccessprice;
        /**
         * Boxed Double, unlike the prices: a missing count stays null, and unboxing it into a
         * double throws NullPointerException.
         */
        @JsonProperty("fcount")
        private Double fcount;
        @JsonProperty("fsuccessCount")
        private Double fsuccessCount;
        /**
         * A code outside the four listed values still parses without error; an absent status reads
         * as 0.
         */
        @JsonProperty("fstatus")
        private int fstatus;

        public int getFid() {
            return fid;
        }

        public String getTitle() {
            return title;
        }

        public String getFlastUpdatTime() {
            return flastUpdatTime;
        }

        public double getFprice() {
            return fprice;
        }

        public double getFsuccessprice() {
            return fsuccessprice;
        }

        public Double getFcount() {
            return fcount;
        }

        public Double getFsuccessCount() {
            return fsuccessCount;
        }

        public int getFstatus() {
            return fstatus;
        }
    }
}
