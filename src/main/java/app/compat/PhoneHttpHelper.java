package app.compat;

import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.HashMap;

public final class PhoneHttpHelper {
    // Puts the current user's phone number under the key and returns the HTTP client.
    public static XutilsHttp withPhoneNumber(HashMap map, String key) {
        // Changes the map in place and overwrites any value already under key.
        map.put(key, User.getInstance().getPhoneNumber());
        return XutilsHttp.getInstance();
    }
}
