/*
 * Gson maps the reply's data.page_data array onto these classes. Each item reuses every field of
 * StartShowBeen's NewsBean and adds none, so fashion items work wherever a NewsBean is expected.
 */
package com.beldador.been;

import java.util.List;

/**
 * Reply of news/home?style=1: one page of fashion news.
 */
public class FashionBeen {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PageDataBean> page_data;

        public List<PageDataBean> getPage_data() {
            return page_data;
        }

        public static class PageDataBean extends StartShowBeen.DataBean.NewsBean {
        }
    }
}
