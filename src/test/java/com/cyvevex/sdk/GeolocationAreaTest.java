package com.cyvevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvevex.digipass.sdk.utils.geolocation.GeolocationSDK;
import com.cyvevex.digipass.sdk.utils.geolocation.GeolocationSDKArea;
import com.cyvevex.digipass.sdk.utils.geolocation.GeolocationSDKErrorCodes;
import com.cyvevex.digipass.sdk.utils.geolocation.GeolocationSDKException;
import com.cyvevex.digipass.sdk.utils.geolocation.GeolocationSDKLocation;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** A location is authorized only when its whole accuracy circle lies in one of the areas; a flat area is refused. */
public class GeolocationAreaTest {

    @Test
    public void accuracyCircleMustFitInAnArea() throws Exception {
        GeolocationSDKArea tokyo = new GeolocationSDKArea(35.60, 139.70, 35.70, 139.80);
        GeolocationSDKArea osaka = new GeolocationSDKArea(34.60, 135.40, 34.75, 135.60);
        assertTrue(GeolocationSDK.isLocationAuthorized(new GeolocationSDKLocation(35.65, 139.75, 100, 0), Arrays.asList(osaka, tokyo)));
        // 35.699 is inside, but 500 m north reaches past 35.70
        assertFalse(GeolocationSDK.isLocationAuthorized(new GeolocationSDKLocation(35.699, 139.75, 500, 0), Collections.singletonList(tokyo)));
        try {
            GeolocationSDK.isLocationAuthorized(new GeolocationSDKLocation(35.65, 139.75, 0, 0),
                    Collections.singletonList(new GeolocationSDKArea(35.6, 139.7, 35.6, 139.8)));
            fail();
        } catch (GeolocationSDKException e) {
            assertEquals(GeolocationSDKErrorCodes.AREA_LIST_LATITUDES_INVALID, e.getErrorCode());
        }
    }
}
