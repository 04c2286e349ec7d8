/*
 * Central constants: the portal endpoint URLs, each built once at class load by appending an
 * action query to the same handler path under URL, plus the app name, preferences name, view-mode
 * codes and a cache directory that is filled in at runtime.
 */
package com.miroto.app;

import java.io.File;

public class Constants {


    public static final boolean DEBUG = false;
    /**
     * The portal's address: the system property portal.url where a run sets it, else the default.
     */
    public static final String URL = System.getProperty("portal.url", "http://www.credit-portal.example");
    public static final String GET_CITY_LIST = URL + "/api/mzpappapi.ashx?action=getcitylist";
    public static final String SEARCH_COMPANY = URL + "/api/mzpappapi.ashx?action=searchcompany";
    public static final String GET_COMPANY_INFO = URL + "/api/mzpappapi.ashx?action=getcompanyinfo";
    public static final String GET_ABOUT_INFO = URL + "/api/mzpappapi.ashx?action=getaboutus";
    public static final String ADD_CONTACT = URL + "/api/mzpappapi.ashx?action=addcontact";
    public static final String APP_UPDATE = URL + "/api/mzpappapi.ashx?action=GetAppVersion";

    public static final String APP_NAME = "GSXYApp";

    /**
     * Not final: it stays null until MyApplication.onCreate assigns it.
     */
    public static File CACHE_DIR;

    public static final String PREFS_NAME = "setting";

    public static final int SHOW_BASE_INFO = 0;
    public static final int SHOW_ENTERPRISE_PROFILE = 1;

}
