package com.cyvevex.digipass.sdk.utils.geolocation;

/**
 * Error codes thrown by the GeolocationSDK methods.
 */
public class GeolocationSDKErrorCodes {

    /**
     * Internal error.
     */
    public static final int INTERNAL_ERROR = -4700;

    /**
     * The provided timeout is invalid.
     */
    public static final int TIMEOUT_INVALID = -4701;

    /**
     * The provided accuracy is invalid.
     */
    public static final int ACCURACY_INVALID = -4702;

    /**
     * The GPS location service is not available.
     */
    public static final int LOCATION_UNAVAILABLE = -4703;

    /**
     * The provided timeout has expired without any location being found.
     */
    public static final int LOCATION_TIMEOUT = -4704;

    /**
     * The provided location is <code>null</code>.
     */
    public static final int LOCATION_NULL = -4705;

    /**
     * The provided location's latitude is invalid.
     */
    public static final int LOCATION_LATITUDE_INVALID = -4706;

    /**
     * The provided location's longitude is invalid.
     */
    public static final int LOCATION_LONGITUDE_INVALID = -4707;

    /**
     * The provided area list is <code>null</code>.
     */
    public static final int AREA_LIST_NULL = -4708;

    /**
     * The provided area list is empty.
     */
    public static final int AREA_LIST_EMPTY = -4709;

    /**
     * The provided area list contains a <code>null</code> element.
     */
    public static final int AREA_LIST_AREA_NULL = -4710;

    /**
     * The provided area's south latitude is invalid.
     */
    public static final int AREA_LIST_SOUTH_LATITUDE_INVALID = -4711;

    /**
     * The provided area's north latitude is invalid.
     */
    public static final int AREA_LIST_NORTH_LATITUDE_INVALID = -4712;

    /**
     * The provided area's south latitude is greater than or equal to the provided area's north latitude.
     */
    public static final int AREA_LIST_LATITUDES_INVALID = -4713;

    /**
     * The provided area's west longitude is invalid.
     */
    public static final int AREA_LIST_WEST_LONGITUDE_INVALID = -4714;

    /**
     * The provided area's east longitude is invalid.
     */
    public static final int AREA_LIST_EAST_LONGITUDE_INVALID = -4715;

    /**
     * The provided area's west longitude is greater than or equal to the provided area's east longitude.
     */
    public static final int AREA_LIST_LONGITUDES_INVALID = -4716;

    /**
     * The access to the GPS position (coarse or fine) has been denied.
     */
    public static final int PERMISSION_DENIED = -4717;

    /**
     * Context is <code>null</code>.
     */
    public static final int CONTEXT_NULL = -4718;
}
