/*
 * The outer class carries no data; each book lives in the nested BooksBean as a title, a summary
 * and an image address.
 */
package com.beldador.been;

public class LearningModel {

    public static class BooksBean {
        private String title;
        private String summary;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getImage() {
            return image;
        }
    }
}
