/*
 * Builds a complete HTML page around a body fragment so that it renders at device width.
 */
package com.beldador.utils;

public class RichTextUtils {

    /**
     * Wraps an HTML fragment in a page that fits the screen width, pictures included.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";
        // bodyHTML goes in as is; string concatenation turns a null body into the word null.
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
