/*
 * Gson fills code, and data with the news title and its body. content is an HTML fragment, the
 * kind RichTextUtils.getHtmlData wraps into a full page.
 */
package com.beldador.been;

/**
 * Reply of news/{id}: a title and its HTML content.
 */
public class NewsBeen {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
