package com.cyvevex.digipass.sdk.utils.geolocation;

/** A box between two latitudes and two longitudes, in degrees. */
public class GeolocationSDKArea {
    public double southLatitude;
    public double westLongitude;
    public double northLatitude;
    public double eastLongitude;

    public GeolocationSDKArea(double southLatitude, double westLongitude, double northLatitude, double eastLongitude) {
        this.southLatitude = southLatitude;
        this.westLongitude = westLongitude;
        this.northLatitude = northLatitude;
        this.eastLongitude = eastLongitude;
    }

    public double getSouthLatitude() {
        return southLatitude;
    }

    public double getWestLongitude() {
        return westLongitude;
    }

    public double getNorthLatitude() {
        return northLatitude;
    }

    public double getEastLongitude() {
        return eastLongitude;
    }
}
