package com.cyvevex.digipass.sdk.utils.geolocation;

/** A position: latitude and longitude in degrees, accuracy radius in metres, time in seconds. */
public class GeolocationSDKLocation {
    public double latitude;
    public double longitude;
    public double accuracy;
    public long time;

    public GeolocationSDKLocation(double latitude, double longitude, double accuracy, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.time = time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAccuracy() {
        return accuracy;
    }
}
