package com.nordanex.thor.util.settings;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * HOW TO ACCESS SETTINGS:
 * --> need to inject additionally;
 * @Inject
 * Settings settings
 */
@Singleton
public class Settings {

    /**
     * Time after which the last known location expires and is not
     * acceptable anymore.
     * Unit: seconds
     */
    public final int locationCacheInvalidPeriodSeconds = 30;

    /**
     * Minimum time between location updates;
     * This value should hold a compromise between update rate and battery lifetime
     * Unit: seconds
     */
    public final int gpsRefreshSeconds = 5 * 60;

    /**
     * How long to keep the GPS listeners active after user has clicked a charging location
     * Unit: seconds
     */
    public final int gpsExpirationSeconds = 4;

    /**
     * Name of the local database; changing it points the app at a different database file, leaving
     * existing stored data behind.
     */
    public final String databaseName = "thor_database";

    /**
     * How often to refresh location data from the server when user is on locations screen
     * Unit: seconds
     */
    public final long locationRefreshSeconds = 30;

    /**
     * How often to refresh location data from the server when user is on locations screen and charging session is/are active
     * Unit: seconds
     */
    public final long onlineDataRunningSessionsRefreshSeconds = 10;


    /**
     * How often to refresh location data from the server when user is on locations screen and no session(s) are active
     * Unit: seconds
     */
    public final long onlineDataNoSessionsRefreshSeconds = 30;

    /**
     * Number of items to fetch (and display) when user scrolls to near bottom of list (scroll threshold)
     * Not during the initial population of the list.
     */
    public final int itemsPerPage = 10;

    /**
     * Number of items to fetch during the initial population of the list.
     */
    public final int itemsPerPageInitial = 30;

    /**
     * Unit is hours, unlike the second-based cache values below; 24 means one day.
     */
    public final int cacheValidityInHours = 24;

    /**
     * How often offline API files are periodically synced or refreshed
     * Unit: seconds
     */
    public final long languageSyncSeconds = 24 * 60 * 60;

    /**
     * How much time it needs to pass between showing same banner
     * Unit: seconds
     */
    public final long bannerCooldownTime = 24 * 60 * 60;

    /**
     * Maximum number of loaded charging locations in the list screen
     */
    public final int maxLocationsListItems = 30;

    /**
     * Maximum number of characters of a comment in support screen
     */
    public final int maxNumberOfCharactersInSupportComment = 500;


    //
    // Cache settings
    //

    /**
     * Unit: seconds
     */
    public final int cacheValidityAuthorize = 60 * 60;

    /**
     * Unit: seconds
     */
    public final int cacheValidityConsentsAndTerms = 60 * 60;

    /**
     * Unit: seconds
     */
    public final int cacheValidityCurrentSession = 60 * 60;

    /**
     * Unit: seconds
     */
    public final int cacheValidityPaymentProvider = 60 * 60 * 24;

    /**
     * The Context parameter is accepted but not stored or read; all values are fixed field
     * initialisers, and the singleton scope means one shared instance per component.
     */
    @Inject
    public Settings(Context appContext) {
    }
}
