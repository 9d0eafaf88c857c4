/*
 * Gson maps the reply's data object onto three lists: recommends, pictures and news.
 * RecommendsBean extends NewsBean and adds only the author, so recommended items and plain news
 * share id, title, cover and watch_num, and one click handler can treat both as NewsBean.
 * PicturesBean stands apart: its id names a picture set rather than a news item.
 */
package com.beldador.been;

import java.util.List;

/**
 * Reply of news/home?style=2: recommended news with their authors, picture sets and news.
 */
public class StartShowBeen {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecommendsBean> recommends;
        private List<PicturesBean> pictures;
        private List<NewsBean> news;

        public List<RecommendsBean> getRecommends() {
            return recommends;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        public static class NewsBean {
            private String id;
            private String title;
            private String cover;
            /**
             * watch_num is text as sent; nothing here converts it to a number.
             */
            private String watch_num;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getWatch_num() {
                return watch_num;
            }
        }

        public static class RecommendsBean extends NewsBean {
            private UserBean user;

            public UserBean getUser() {
                return user;
            }

            public static class UserBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        public static class PicturesBean {
            private String id;
            private String cover;
            /**
             * count is kept as text too; display it as is or parse it first.
             */
            private String count;

            public String getId() {
                return id;
            }

            public String getCover() {
                return cover;
            }

            public String getCount() {
                return count;
            }
        }
    }
}
