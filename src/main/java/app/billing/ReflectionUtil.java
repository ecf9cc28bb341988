package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Reflection and device-id helpers of the bundled Facebook SDK code: calling a method found by
 * reflection, and the app's anonymous device id.
 */
public final class ReflectionUtil {
    private static final String PREFERENCES = "com.facebook.sdk.appEventPreferences";
    private static final String DEVICE_GUID_KEY = "anonymousAppDeviceGUID";

    private ReflectionUtil() {
    }

    /**
     * Calls method on target (null for a static method) with args; null when the call is not
     * allowed or throws. clazz is the class the method was looked up on.
     */
    public static Object invoke(Class clazz, Object target, Method method, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    /** The anonymous id of this app install: made once ("XZ" and a random UUID) and kept. */
    public static synchronized String getAnonymousAppDeviceGuid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String guid = preferences.getString(DEVICE_GUID_KEY, null);
        if (guid == null) {
            guid = "XZ" + UUID.randomUUID();
            preferences.edit().putString(DEVICE_GUID_KEY, guid).apply();
        }
        return guid;
    }
}
