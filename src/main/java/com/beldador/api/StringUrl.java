/*
 * Holds request endpoints and the debug flag that Okhttp reads to decide whether to log each
 * response or failure.
 */
package com.beldador.api;

public class StringUrl {
    public static String MOVIE_BANNER="http://mobile2.leying365.com/advert/list?promotion_type=7&ver=3.1.33&pver=1.0&session_id=&source=105001&city_id=126&group=0&.sig=2fca3b541505b8f62311ca3069ff08e3";
    public static String START_SHOW="http://api.startvshow.com/v16/news/home?style=2&jwt_token=";
    public static String FISHION_BANNER="http://api.startvshow.com/v16/news/home?style=1&jwt_token=";
    /**
     * Ends with an empty id parameter, so a detail address is built as MOVIE_DETAIL + movie id +
     * MOVIE_DETAIL1.
     */
    public static String MOVIE_DETAIL="http://mobile2.leying365.com/movie/movie-info?ver=3.1.33&pver=1.0&width=270&session_id=&source=105001&movie_id=";
    public static String MOVIE_DETAIL1="&client_id=YOUR_CLIENT_ID&city_id=499&group=0&.sig=d3b8ba9562117324e85a56f806989fe6";

    public final static Boolean isDebug = true;

    public static String GET_TABLE_TITLE1="http://203.0.113.10/wspinterface/wspModuleDetails/getModuleDetailsAndPaging.do";

}
