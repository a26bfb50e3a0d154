package com.cyvevex.digipass.sdk.utils.geolocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The <b>GeolocationSDK</b> class provides all the necessary methods to request the current GPS position and to check
 * if a given GPS position is located within geographical areas.
 */
public class GeolocationSDK {

    /**
     * <b>GeolocationSDK</b> version.
     */
    public static final String VERSION = "4.20.2";

    /**
     * Request the Android system to get the current device's GPS location (latitude and longitude).
     * After the provided timeout or when an accurate enough location has been retrieved, the GPS location is returned.
     * If a location has not been found before the timeout, a {@link GeolocationSDKException} exception is thrown with
     * the LOCATION_TIMEOUT error code ("-4704").
     * If an accurate enough location has not been found before the timeout, the last location found (if any) will be
     * returned.
     * The provided timeout must be a strictly positive number of seconds.
     * The provided accuracy must be a positive number of meters.
     * If the app targets API level 23 or higher, permission ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION is checked
     * via {@link Context#checkSelfPermission(String) Context.checkSelfPermission}.
     * @param timeoutSeconds The maximum number of seconds to wait for a location.
     * @param context The Android context.
     * @param accuracyMeters The maximum acceptable accuracy, in meters.
     * @return The current device's GPS location.
     * @throws GeolocationSDKException Thrown if the location could not be retrieved.
     */
    public static GeolocationSDKLocation getLocation(final int timeoutSeconds, final Context context,
            final double accuracyMeters) throws GeolocationSDKException {

        // Checks run in this order, so a bad timeout is reported before a null context or a bad
        // accuracy. An accuracy of zero passes.
        if (timeoutSeconds <= 0) {
            throw new GeolocationSDKException(GeolocationSDKErrorCodes.TIMEOUT_INVALID);
        }
        if (context == null) {
            throw new GeolocationSDKException(GeolocationSDKErrorCodes.CONTEXT_NULL);
        }
        if (accuracyMeters < 0) {
            throw new GeolocationSDKException(GeolocationSDKErrorCodes.ACCURACY_INVALID);
        }

        // Each call gets its own instance, so the lock, waiting flag and looper are never shared
        // between concurrent calls.
        final GeolocationSDK geolocationSDK = new GeolocationSDK();

        // Local variables to be able to cleanup in case of exception.
        Location location = null;
        // These are declared outside the try so the finally block can release whatever was created
        // before a failure.
        Timer timer = null;
        LocationUpdateListener listener = null;

        try {

            // Check location permissions (only when targeting API level 23 or higher).
            PackageManager pm = context.getPackageManager();
            // A NameNotFoundException from here ends up as INTERNAL_ERROR through the generic
            // catch below.
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
            // Below target 23 no permission is checked here. Failing update requests are swallowed
            // in startLocationUpdates, so such a call ends in LOCATION_TIMEOUT.
            if (info.targetSdkVersion >= 23) {
                boolean coarse = context.checkSelfPermission(
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                boolean fine = context.checkSelfPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                // Either permission alone is enough.
                if (!(coarse || fine)) {
                    throw new GeolocationSDKException(GeolocationSDKErrorCodes.PERMISSION_DENIED);
                }
            }

            // Prepare.
            final LocationManager locationManager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            final boolean networkProviderAvailable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            final boolean gpsProviderAvailable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // Check location service availability.
            if (!networkProviderAvailable && !gpsProviderAvailable) {
                // Checked once at the start. A provider disabled during the wait is not noticed.
                throw new GeolocationSDKException(GeolocationSDKErrorCodes.LOCATION_UNAVAILABLE);
            }

            // Create the location listener.
            listener = geolocationSDK.new LocationUpdateListener(geolocationSDK);

            // Start the timer.
            timer = new Timer();
            // This is the only place waiting becomes false. Because it changes under the lock, a
            // timeout that fires before the wait starts is not lost: the loop simply never waits.
            // The delay is in milliseconds, for example 30 s gives 30000.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (geolocationSDK.lock) {
                        geolocationSDK.waiting = false;
                        geolocationSDK.lock.notifyAll();
                    }
                }
            }, timeoutSeconds * 1000);

            // Start requesting location updates.
            geolocationSDK.startLocationUpdates(context, listener);

            // Wait for either a good enough location update from the listener, or timer expiration.
            synchronized (geolocationSDK.lock) {
                // The condition is re-checked after every wake-up, whether it came from the
                // listener, the timer or a spurious wake-up.
                while (geolocationSDK.waiting) {
                    geolocationSDK.lock.wait();
                    if ((listener.location != null)) {

                        // Make sure we don't accept obsolete locations.
                        int maxUpdateAgeSeconds = Math.max(timeoutSeconds, 60);
                        if (listener.location.getTime() >=
                                (System.currentTimeMillis() - (maxUpdateAgeSeconds * 1000))) {

                            // Save this location even if it's not good enough, in case the timer
                            // expires before a better location is found.
                            location = listener.location;

                            // Make sure the location is accurate enough.
                            if (location.getAccuracy() <= accuracyMeters) {
                                // Leaves as soon as a fresh fix is accurate enough. Otherwise the
                                // latest fresh fix is kept and returned when the timer ends the
                                // wait.
                                break;
                            }
                        }
                    }
                }
            }

            // Null only when no fresh fix arrived before the timeout, even if stale ones did.
            if (location == null) {
                throw new GeolocationSDKException(GeolocationSDKErrorCodes.LOCATION_TIMEOUT);
            }

            // Return location.
            return GeolocationSDK.fromLocation(location);

        } catch (GeolocationSDKException e) {
            // Rethrown as is so the SDK's own codes are not rewrapped as INTERNAL_ERROR.
            throw e;
        } catch (Exception e) {
            throw new GeolocationSDKException(GeolocationSDKErrorCodes.INTERNAL_ERROR, e);
        } finally {
            // Cleanup.
            if (geolocationSDK.looper != null) {
                // Quitting ends Looper.loop(), so the worker thread started by
                // startLocationUpdates can finish.
                geolocationSDK.looper.quit();
            }
            if (timer != null) {
                timer.cancel();
                // purge() drops the cancelled task from the timer's queue.
                timer.purge();
            }
            if (listener != null) {
                LocationManager locationManager =
                        (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // Stops callbacks to the listener. This runs even if the requests themselves
                // failed.
                locationManager.removeUpdates(listener);
            }
        }
    }
    
    /**
     * Checks whether the provided location is within one of the provided areas.
     * @param location The GPS location.
     * @param areas The geographical areas.
     * @return <code>true</code> if the device is located within one of the provided areas, <code>false</code> otherwise.
     * @throws GeolocationSDKException Thrown if the provided location or list of areas is not valid.
     */
    public static boolean isLocationAuthorized(final GeolocationSDKLocation location,
            final List<GeolocationSDKArea> areas) throws GeolocationSDKException {

        try {
            validateLocation(location);
            validateAreas(areas);

            // Returns on the first area that contains the whole accuracy circle. Area order does
            // not change the result.
            for (GeolocationSDKArea area : areas) {
                if (isLocationInArea(location, area)) {
                    return true;
                }
            }

            return false;

        } catch (GeolocationSDKException e) {
            throw e;
        } catch (Exception e) {
            throw new GeolocationSDKException(GeolocationSDKErrorCodes.INTERNAL_ERROR, e);
        }
    }

    /**
     * Determine whether the location service is enabled on the device.
     * @param context The Android context.
     * @return <code>true</code> if location service is enabled, <code>false</code> otherwise.
     * @throws GeolocationSDKException Thrown in case of problem.
     */
    public static boolean isLocationServiceEnabled(final Context context)
            throws GeolocationSDKException {
        try {
            if (context == null) {
                throw new GeolocationSDKException(GeolocationSDKErrorCodes.CONTEXT_NULL);
            }
            LocationManager locationManager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            final boolean networkProviderAvailable =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            final boolean gpsProviderAvailable =
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // Uses the same rule as getLocation: either provider enabled is enough.
            return networkProviderAvailable || gpsProviderAvailable;
        } catch (GeolocationSDKException e) {
            throw e;
        } catch (Exception e) {
            throw new GeolocationSDKException(GeolocationSDKErrorCodes.INTERNAL_ERROR, e);
        }
    }

    // -----------------------------------------------------------------------------

    // Get a GeolocationSDKLocation from a real GPS location.
    public static GeolocationSDKLocation fromLocation(final Location location) {
        // The time is converted from milliseconds to whole seconds, truncated, so 12345 ms gives
        // 12.
        return new GeolocationSDKLocation(location.getLatitude(), location.getLongitude(),
                location.getAccuracy(), location.getTime() / 1000L);
    }

    // Offset the provided location latitude by the provided distance in meters.
    public static GeolocationSDKLocation offsetLatitude(final GeolocationSDKLocation location,
            final double meters) {
        // Meters per degree of latitude at the location's latitude.
        final double metersDegree = 111132.954 - 559.822 *
                Math.cos(2 * Math.toRadians(location.getLatitude())) + 1.175 *
                Math.cos(4 * Math.toRadians(location.getLatitude()));
        // Dividing by the magnitude of metersDegree means positive meters always move north.
        // Accuracy and time are set to 0 in the result.
        return new GeolocationSDKLocation(
                location.getLatitude() + (meters / (metersDegree < 0 ? -metersDegree : metersDegree)),
                location.getLongitude(), 0, 0);
    }

    // Offset the provided location longitude by the provided distance in meters.
    public static GeolocationSDKLocation offsetLongitude(final GeolocationSDKLocation location,
            final double meters) {
        // Meters per degree of longitude at the location's latitude.
        final double metersDegree = 111319.49079327357 * Math.cos(Math.atan(0.99664719 *
                Math.tan(Math.toRadians(location.getLatitude()))));
        // At the equator this gives about 111319 m per degree, so 1000 m is about 0.009 degrees.
        // At 60 degrees it gives about 55800 m per degree. Positive meters move east.
        return new GeolocationSDKLocation(location.getLatitude(),
                location.getLongitude() + (meters / (metersDegree < 0 ? -metersDegree : metersDegree)), 0, 0);
    }

    // Checks whether the provided location is located within the provided area. The provided location
    // accuracy is taken into account: the whole circle representing the zone in which the
    // location is to be found must be within the area.
    public static boolean isLocationInArea(final GeolocationSDKLocation location, final GeolocationSDKArea area) {

        // All four bounds are inclusive and widened by the accuracy radius, so with accuracy 0
        // this is a plain point-in-box test. Since validateAreas requires west < east, an area
        // cannot cross the 180th meridian.
        if (offsetLatitude(location, -location.getAccuracy()).getLatitude() >= area.getSouthLatitude() &&
                offsetLatitude(location, location.getAccuracy()).getLatitude() <= area.getNorthLatitude() &&

                offsetLongitude(location, -location.getAccuracy()).getLongitude() >= area.getWestLongitude() &&
                offsetLongitude(location, location.getAccuracy()).getLongitude() <= area.getEastLongitude()) {

            return true;
        } else {
            return false;
        }
    }

    // Checks whether the given latitude is a valid value (within [-90.0;+90.0]).
    public static boolean isValidLatitude(final double latitude) {
        // Bounds are inclusive. NaN fails both comparisons and is rejected.
        return (latitude >= -90) && (latitude <= 90);
    }

    // Checks whether the given longitude is a valid value (within [-180.0;+180.0]).
    public static boolean isValidLongitude(final double longitude) {
        return (longitude >= -180) && (longitude <= 180);
    }

    // Checks whether the provided location is valid (not null, with valid field values).
    public static void validateLocation(final GeolocationSDKLocation location) throws GeolocationSDKException {
        if (location == null) {
            throw new GeolocationSDKException(GeolocationSDKErrorCodes.LOCATION_NULL);
        }
        if (!isValidLatitude(location.getLatitude())) {
            throw new GeolocationSDKException(GeolocationSDKErrorCodes.LOCATION_LATITUDE_INVALID);
        }
        if (!isValidLongitude(location.getLongitude())) {
            throw new GeolocationSDKException(GeolocationSDKErrorCodes.LOCATION_LONGITUDE_INVALID);
        }
    }

    // Checks whether the provided list of areas is valid (not null or empty, with non-null members and valid field
    // values).
    public static void validateAreas(final List<GeolocationSDKArea> areas) throws GeolocationSDKException {
        // The first failing check decides the error code, so only the first bad area and its first
        // bad field are reported.
        if (areas == null) {
            throw new GeolocationSDKException(GeolocationSDKErrorCodes.AREA_LIST_NULL);
        }
        if (areas.isEmpty()) {
            throw new GeolocationSDKException(GeolocationSDKErrorCodes.AREA_LIST_EMPTY);
        }
        for (GeolocationSDKArea area : areas) {
            if (area == null) {
                throw new GeolocationSDKException(GeolocationSDKErrorCodes.AREA_LIST_AREA_NULL);
            }
            if (!isValidLatitude(area.getSouthLatitude())) {
                throw new GeolocationSDKException(GeolocationSDKErrorCodes.AREA_LIST_SOUTH_LATITUDE_INVALID);
            }
            if (!isValidLongitude(area.getWestLongitude())) {
                throw new GeolocationSDKException(GeolocationSDKErrorCodes.AREA_LIST_WEST_LONGITUDE_INVALID);
            }
            if (!isValidLatitude(area.getNorthLatitude())) {
                throw new GeolocationSDKException(GeolocationSDKErrorCodes.AREA_LIST_NORTH_LATITUDE_INVALID);
            }
            if (!isValidLongitude(area.getEastLongitude())) {
                throw new GeolocationSDKException(GeolocationSDKErrorCodes.AREA_LIST_EAST_LONGITUDE_INVALID);
            }
            // The check is strict, so an area with zero height is rejected.
            if (area.getSouthLatitude() >= area.getNorthLatitude()) {
                throw new GeolocationSDKException(GeolocationSDKErrorCodes.AREA_LIST_LATITUDES_INVALID);
            }
            // The check is strict, so an area with zero width or one wrapping past 180 degrees is
            // rejected.
            if (area.getWestLongitude() >= area.getEastLongitude()) {
                throw new GeolocationSDKException(GeolocationSDKErrorCodes.AREA_LIST_LONGITUDES_INVALID);
            }
        }
    }
    
    // -----------------------------------------------------------------------------

    // Internal object used for thread and listener synchronization.
    public final Object lock = new Object();

    // Looper called on a new thread.
    public volatile Looper looper;

    // Listener for location updates.
    public class LocationUpdateListener implements LocationListener {

        // Last location retrieved.
        public Location location;

        // Geolocation SDK.
        public GeolocationSDK owner;

        // Constructor.
        public LocationUpdateListener(final GeolocationSDK owner) {
            this.owner = owner;
        }

        // Location update method.
        @Override
        public void onLocationChanged(final Location location) {
            // The location is written and the waiter notified under the waiter's lock. Only the
            // latest fix is kept: one that arrives before the waiter wakes overwrites the previous
            // fix.
            synchronized (this.owner.lock) {
                this.location = location;
                this.owner.lock.notifyAll();
            }
        }

        /**
         * Provider changes are ignored. The timer alone bounds the wait.
         */
        @Override
        public void onProviderDisabled(final String provider) {
            // Not implemented.
        }

        @Override
        public void onProviderEnabled(final String provider) {
            // Not implemented.
        }

        @Override
        public void onStatusChanged(final String provider, final int status, final Bundle extras) {
            // Not implemented.
        }
    }

    // Waiting condition.
    public boolean waiting = true;

    // Start location updates.
    public final void startLocationUpdates(final Context context, final LocationUpdateListener listener) {

        // requestLocationUpdates without a Looper argument needs a Looper on the calling thread to
        // deliver callbacks. The calling thread is blocked in wait(), so a dedicated looper thread
        // is used.
        Thread thread = new Thread(new Runnable() {

            // Thread's run() method.
            @Override
            public void run() {

                // Necessary for the Looper instantiation.
                Looper.prepare();

                // Keep a reference to the looper to quit it later on.
                looper = Looper.myLooper();

                // Request location updates.
                LocationManager locationManager =
                        (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                try {
                    // A minimum time and distance of 0 request every update. Failures are
                    // swallowed so the network provider is still tried; if both fail, only the
                    // timer ends the wait.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener);
                } catch (Exception e) {
                    // Continue with network provider.
                }
                try {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, listener);
                } catch (Exception e) {
                    // Ignored.
                }

                // Run Looper.
                Looper.loop();
            }
        });
        // The thread is not joined. It ends when getLocation quits its looper.
        thread.start();
    }
}
