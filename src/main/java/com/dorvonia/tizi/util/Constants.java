package com.dorvonia.tizi.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * App-wide values: the logged-in role, the current plate, event names, push/login codes, and the
 * input checks the forms use.
 */
public class Constants {

    /** Roles: the owner (车主) and the driver (司机); the same numbers as LoginActivity's loginRole. */
    public static final int USER = 0;
    public static final int DRIVER = 1;
    /** The role of the current login. */
    public static int LOGIN_TYPE = USER;

    /** Plate of the vehicle the current driver works with; "" when none. */
    public static String CAR_PLATENUMBER = "";
    /** Id of the current driver record; "" when none. */
    public static String USERID = "";

    /** Login answer / push type codes. */
    public static final String LOGINTYPE_DOWN = "100";
    public static final String LOGINTYPE_XYSQ = "300";
    public static final String LOGINTYPE_SQJJ = "301";
    public static final String LOGIN_GT_ERROR = "400";

    /** EventBus messages. */
    public static final String refreshCGHistory = "refreshCGHistory";
    public static final String refreshXSHistory = "refreshXSHistory";
    public static final String LOCATION_CHANGE = "LOCATION_CHANGE";

    /** Scrap-steel list titles. */
    public static final String FGJJ = "废钢竞价";
    public static final String FGBD = "废钢绑定";

    /** Coupon choice: use a coupon, or pay by freight deduction. */
    public static final int SYYHQ = 1;
    public static final int NOYHQ = 0;

    public static final String PAGE_SIZE = "10";

    /** Transport modes by code. */
    public static final Map<Integer, String> TRANSPORTLIST = new LinkedHashMap<>();

    static {
        TRANSPORTLIST.put(0, "普通");
        TRANSPORTLIST.put(1, "甩挂");
    }

    /** App download page and the online customer service page, both on the app's server. */
    public static final String DOWNLOADURL = URL.SERVER + "page/app_download.html";
    public static final String ZXKFURL = URL.SERVER + "page/online_service.html?";

    /** Keys of the update-check account; they are not in the code, and the local server ignores them. */
    public static final String PGYAPIKEY = "";
    public static final String PGYAPPKEY = "";

    /** 8 to 16 characters with at least one letter and one digit. */
    public static boolean isPwdJudge(String pwd) {
        return pwd != null && Pattern.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z!@#$%^&*._-]{8,16}$", pwd);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /** A Chinese name of two or more characters (a middle dot allowed). */
    public static boolean isLegalName(String name) {
        return name != null && Pattern.matches("^[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]*[\\u4e00-\\u9fa5]$", name);
    }

    /** An 18-character resident ID number with a valid check character. */
    public static boolean isPersonCard(String id) {
        if (id == null || !Pattern.matches("^\\d{17}[\\dXx]$", id)) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return checks.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** A bank card number: 12 to 19 digits passing the Luhn check. */
    public static boolean isBankCard(String card) {
        if (card == null || !Pattern.matches("^\\d{12,19}$", card)) {
            return false;
        }
        int sum = 0;
        boolean dbl = false;
        for (int i = card.length() - 1; i >= 0; i--) {
            int d = card.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    /** A vehicle identification number: 17 characters, no I, O or Q. */
    public static boolean checkVIN(String vin) {
        return vin != null && Pattern.matches("^[A-HJ-NPR-Z0-9]{17}$", vin.toUpperCase());
    }

    /** A colour Color.parseColor reads: #RRGGBB or #AARRGGBB. */
    public static boolean isColorValue(String color) {
        return color != null && Pattern.matches("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$", color);
    }

    /** The device's first non-loopback IPv4 address, or "" when it has none. */
    public static String getLocalHostExactAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }
}
