/*
 * Fixed category feed URLs. ALL_URL is the bare feed, and every other constant appends "/-/" and
 * one category segment to it. The request path comes from the string, not the constant name.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.interfaces;

public interface YouTubeCategoriesURL {
    String ALL_URL = "https://gdata.youtube.com/feeds/api/videos";
    String SPORTS_URL = "https://gdata.youtube.com/feeds/api/videos/-/Sports";
    String COMEDY_URL = "https://gdata.youtube.com/feeds/api/videos/-/Comedy";
    String AUTOS_URL = "https://gdata.youtube.com/feeds/api/videos/-/Autos";
    String ENTERTAINMENT_URL = "https://gdata.youtube.com/feeds/api/videos/-/Entertainment";
    String FILM_URL = "https://gdata.youtube.com/feeds/api/videos/-/Film";
    String EDUCATION_URL = "https://gdata.youtube.com/feeds/api/videos/-/Education";
    String PEOPLES_URL = "https://gdata.youtube.com/feeds/api/videos/-/People";
    /**
     * The segment differs from the name here: STYLE_URL ends in Howto, and PETS_URL,
     * NON_PROFIT_URL and SCIENCE_URL end in Animals, Activism and Tech.
     */
    String STYLE_URL = "https://gdata.youtube.com/feeds/api/videos/-/Howto";
    String GAMING_URL = "https://gdata.youtube.com/feeds/api/videos/-/Gaming";
    String TRAVEL_URL = "https://gdata.youtube.com/feeds/api/videos/-/Travel";
    String PETS_URL = "https://gdata.youtube.com/feeds/api/videos/-/Animals";
    String NON_PROFIT_URL = "https://gdata.youtube.com/feeds/api/videos/-/Activism";
    String SCIENCE_URL = "https://gdata.youtube.com/feeds/api/videos/-/Tech";

}
