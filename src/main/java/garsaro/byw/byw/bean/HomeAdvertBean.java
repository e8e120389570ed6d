/*
 * Jackson model of a reply holding two lists: banners, each with an img string, and news items,
 * each with a long id and a title.
 */
package garsaro.byw.byw.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeAdvertBean {
    @JsonProperty("banners")
    private List<BannersBean> banners;
    @JsonProperty("news")
    private List<NewsBean> news;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BannersBean {
        /**
         * img is kept as the raw string; nothing here checks that it can be loaded.
         */
        @JsonProperty("img")
        private String img;

        public String getImg() {
            return img;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NewsBean {
        /**
         * The id is a long rather than an int, so ids above 2147483647 still parse.
         */
        @JsonProperty("id")
        private long id;
        @JsonProperty("title")
        private String title;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
