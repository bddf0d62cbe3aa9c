/*
 * Looks the static method up by name and invokes it with a null receiver. Any failure to find or
 * call it reaches the caller as a checked exception.
 */
package guide.app.common.ui;

import android.os.StrictMode;

/**
 * The fix for Android 9 and older: lifts StrictMode's penalty for exposing file URIs.
 */
public class LegacySupport {

    public static void applyLegacyFix() throws Exception {
        // disableDeathOnFileUriExposure is hidden from the SDK, so it is reached by reflection
        StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
    }
}
