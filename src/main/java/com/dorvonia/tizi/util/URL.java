/*
 * Builds the backend addresses once per process. getInstance creates the singleton, and initURL
 * fills every public non-static String field by reflection as base + "api/" + field name, then
 * sets three of them by hand. The base comes from the system property keyed by the test value and
 * runMode, then tizi.server, then SERVER. setTest and setContextIP only change those inputs;
 * addresses change only when initURL runs again. The static constants are fixed at class load and
 * initURL never touches them.
 */
package com.dorvonia.tizi.util;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Addresses of the backend. Every endpoint is base + "api/" + its field name; the base comes from
 * the system property tizi.server (default: the backend stand-in on this machine), or, per
 * environment (setTest) and route (RUN_MODE), from tizi.server.TEST.RUNMODE when that is set.
 */
public class URL {
    /**
     * This is read once at class load. Later changes to tizi.server reach only initURL, which
     * reads the property itself.
     */
    public static final String SERVER = System.getProperty("tizi.server", "http://127.0.0.1:8686/");
    /**
     * This is the default route. setContextIP falls back to it when nothing is saved, and runMode
     * copies it when the instance is made.
     */
    public static int RUN_MODE = 0;

    /**
     * Client ids and secrets come from system properties, with built-in defaults when those are
     * unset.
     */
    public static final String CAR_CLIENT_ID = System.getProperty("tizi.client.owner.id", "tizi-owner");
    public static final String CAR_CLIENT_SECRET = System.getProperty("tizi.client.owner.secret", "tizi-owner-secret");
    public static final String DRIVER_CLIENT_ID = System.getProperty("tizi.client.driver.id", "tizi-driver");
    public static final String DRIVER_CLIENT_SECRET = System.getProperty("tizi.client.driver.secret", "tizi-driver-secret");
    public static final String JJMSG_BROKER_ADDRESS = System.getProperty("tizi.mqtt", "tcp://127.0.0.1:1883");

    public static final String AGREE_MENT = SERVER + "page/user_agreement.html";
    public static final String AGREE_MENT_TITLE = "用户协议";
    public static final String PRIVACY_MENT = SERVER + "page/privacy_agreement.html";
    public static final String PRIVACY_MENT_TITLE = "隐私政策";
    public static final String HELP_MENT = SERVER + "files/help.pdf";
    public static final String XY_WJ = SERVER + "files/agreement.pdf";
    public static final String BA_EWM = SERVER + "files/ba_ewm.png";
    public static final String WCG_JKF = SERVER + "files/wcg_jkf.png";
    /**
     * Unlike the instance fields, this address always uses SERVER, never the base chosen by
     * initURL.
     */
    public static final String CQ_QUERY_RESULT = SERVER + "api/CQ_QUERY_RESULT";
    // paths after getIP_LEARN()
    public static final String BA_URL = "/ba_ewm.html";
    public static final String SK_EWR_URL = "/sk_ewm.html";
    public static final String DRIVER_KSURL = "/driver_exam.html";
    // paths after getIpIn()
    public static final String TRAILER_INFO_WH = "/trailer_info.html";
    public static final String CAR_INFO_WH = "/car_info.html";
    public static final String DRIVER_CAR_INFO_BC = "/driver_car_info.html";

    /**
     * Created lazily by getInstance while holding the class lock.
     */
    private static URL instance;
    private int test = 0;
    /**
     * Copies RUN_MODE when the instance is constructed; changing RUN_MODE afterward does not
     * change it.
     */
    private int runMode = RUN_MODE;
    private String base = SERVER;

    /**
     * initURL fills these like the others, then overwrites all three with their own forms.
     */
    public String IP_USER, CNDHURLSC, XCCP, OCR;
    /**
     * Each field name is also the path segment after "api/", so renaming a field changes its
     * endpoint. For example, ADD_CAR becomes base + "api/ADD_CAR".
     */
    public String
            ADD_BANK_CARD, ADD_CAR, ADD_DRIVER, ADD_TMS_EPIDEMIC_LIST, ALERT_PURCHASE_ENTER, ALERT_SALEENTER,
            ARRIVE_POSITION, BLINFO_BTN, BUSINESS_CARRIER_UNIT, BUSINESS_DIRECTION, CAIGOUYSJC, CAIGOU_JIEDAN,
            CANCEL_PORT_BOOK, CANCLE_WAYBILL, CANCLE_WAYBILL_V2, CAN_SALEENTER, CARRIER_LIST, CARRIER_SIGNFKH,
            CARRIER_SIGNFKHPAGE, CARRIER_SIGNLHB, CARRIER_SIGNWCG, CAR_AUTH_INFO, CAR_SHOUXIN_HISTORY_LIST,
            CAR_SHOUXIN_LIST, CAR_STARNDARD, CAR_SUPPLY_EDIT, CGYY_ENTER_V2, CGYY_STOREROOM, CGYY_ZHIKA_PD,
            CHECKORDERCAR, COMMIT_EVOLUTION, CONFIRM_WAYBILL_LIST, DELETE_CAR, DELIVER_GOODS, DEVICE_BINDING,
            DEVICE_UNBINDING, DEV_BINDING_REQUEST, DEV_BINDING_STATE, DEV_BIND_OP, DEV_GET_BINDREQUEST,
            DISCIPLINARY_TELEPHONE, DRIVER_AUTH, DRIVER_BIND, DRIVER_BUSINESS, DRIVER_CAR_LIST, DRIVER_INFO,
            DRIVER_LIST, DRIVER_PAY_CARD, DRIVER_PAY_CHANGE, DRIVER_PAY_HISTORY, DRIVER_PAY_MAIN,
            DRIVER_PAY_MAIN_CODE, DRIVER_RECHARGE, DRIVER_REMOVE, DRIVER_SERVICE_PHONE, DRIVER_STARNDARD,
            DRIVER_UNBIND, EDIT_BUSINESS, EDIT_CAR, EDIT_DRIVER, ENTYPE, EVALUATE_SHIPPER, E_CARD,
            FEEDBACK_LIST, FEEDBACK_SUBMIT, FGBD, FGJJ_BIDDING_LIST, FGJJ_CJ, FGJJ_INFO, FGJJ_LIST,
            FINDWAITSETTLEACCOUNTVEHICLE, FIND_DELIVER_GOODS, FIND_PORT_BOOK, FIND_WAREHOUSE, FLOW_LINE,
            FREIGHT_HISTORY, FREIGHT_TS_GYSXT, GETLOAD, GET_CAR_LIST, GET_CLIENT, GET_CMS_LIST, GET_CYDWS_LIST,
            GET_CYS_TYPE, GET_GOODS_BYCM_LIST_FG, GET_GOODS_BYCM_LIST_WK, GET_GYS_LIST,
            GET_LINE_STATUS_BY_WAYBILL_NUMBER, GET_PORT_NAME, GET_PORT_PLAN, GET_POUND_LIST_BY_WAYBILL_NUMBER,
            GET_SCRAP_PLAN, GET_SHARED_HANGING, GET_SHARED_HANGING_CONDITION, GET_SHARED_HANGING_TRAILER_LIST,
            GET_SHARED_OUT, GET_SHARED_OUT_CONDITION, GET_SHARED_OUT_TRAILER_LIST, GET_SHJWD, GET_SMS_VALID,
            GET_STEEL_LINE_INFO, GET_TMS_EPIDEMIC_LIST, GET_TOKEN, GET_TRANSPORT_NAME, GET_UPDATE_LOGS,
            GOODS_GROUP, GOODS_INFO_NEW, GTIME_JCFD, HELP_CONTENT, INSERT_QUEUE, ISNEEDLOCATION, IS_EXAMINATION, IS_EXIST,
            JYQ_EVOLUTION, LINE_UP_CANCEL, LINE_UP_INFO, LINE_UP_LOG, LOAD_CONFIRM, LOAD_FLOW, LOGIN_LOG,
            LOWER, MODEL_FIRST, MODEL_SECOND, MODIFY_PASSWORD, MONTHFREIGHT, MSG_LIST, NOTICE_APP,
            NOTICE_DETAIL, NOTICE_LIST, ORGANIZATION_CODE, OWNER_INFO, OWNER_ZX, POINT_ALL_GIFT,
            POINT_CHANGE_GIFT, POINT_CHANGE_QUERY, POINT_QUERY, PORT_BOOK, PROPERTY, QUERY_BANK_CARD,
            QUERY_BANK_NAME, QUERY_DOOR_LIST, QUESTIONNAIRE, RECHARGE, RECHARGE_HISTORY, RECHARGE_INTERFACE,
            RECHARGE_OWNER_INFO, REGISTER, REGISTER_AUTH, RESET_PASSWORD, RLREADYPAY, SALEENTER_V2,
            SALE_BOOKING, SALE_BOOKING_LIST, SALE_BOOKING_RECORD, SALE_CANCEL_BOOKING, SALE_DELAY, SALE_JJ_CJ,
            SALE_JJ_LIST, SALE_JJ_OFFER_LIST, SALE_JJ_ZD, SALE_LINE_UP, SALE_LOAD_DETAIL, SALE_PHOTO_ZM,
            SALE_RETURN_TICKET, SALE_WAYBILL, SALE_WAYBILL_NEW, SALE_WAY_BILL_DETAIL, SAVE_COMMIT_PHOTO,
            SAVE_POUNDS, SELECT_CGYY_INFO, SELECT_CGYY_TIME, SELECT_RESERVATION_LIST_BY_WNUMBER,
            SELECT_SALEENTER_CPDL, SELECT_SALEENTER_INFO, SELECT_SALEENTER_TIME, SELECT_STATUS_LIST_BY_NUM,
            SETTLE_ACCOUNTS_CONFIRM, SETTLE_ACCOUNTS_CONFIRM_DETAIL, SETTLE_ACCOUNTS_HISTORY_DETAIL,
            SHOUXIN_CODE, SHOUXIN_MONEY, SITE_MSG, STEEL_CANCEL_LINE, STEEL_INSERT_LINE, STEEL_QUEUE_INFO,
            TRAILER_HANGING, TRAILER_LIST, TRAILER_OUT, TRANSFER_DRIVER, TRAVEL_PLAN, UNBIND_OWNER, UNIN_LIST,
            UNLOAD_QUEUE, UPDATE_QUEUE_BY_DRIVER, UPLOAD, USER_BINDNG, USER_INFO, VEHICLE_BLACK_BY_PLATENUMBER,
            VEHICLE_BLACK_KF, VEHICLE_BLACK_REMOVE, VEHICLE_BLACK_REMOVE_YF, VEHICLE_INTEGRAL,
            VEHICLE_INTEGRAL_NEW, VEHICLE_INTEGRAL_RECORD, VEHICLE_INTEGRAL_RECORD_NEW,
            VEHICLE_LATER_TIME_RECORD, VEHICLE_LATER_TIME_RECORD_CG, VEHICLE_LOCATION_FEES, VEHICLE_PUNISHMENT_BY_PLATENUMBER,
            VEHICLE_SCORE_BY_PLATENUMBER, VERIFY_WAYBILL, WAYBILL_LIST, WAYBILL_LIST_CG_HISTORY, WL_XYQS,
            YHQ_CURRENT, YHQ_RECORD, YQCD_ADDZB, YQCD_CXZB, YQCD_UPDZB, unBindCarD;

    /**
     * synchronized, so two first callers cannot each create an instance. initURL also runs inside
     * the lock before anyone gets the instance, at which point test is 0 and runMode is RUN_MODE.
     */
    public static synchronized URL getInstance() {
        if (instance == null) {
            instance = new URL();
            instance.initURL(instance);
        }
        return instance;
    }

    /**
     * Returns the int environment value that initURL puts into the property key.
     */
    public int isTest() {
        return test;
    }

    /**
     * Only stores the value; initURL must run afterwards for the addresses to use it.
     */
    public void setTest(int test) {
        this.test = test;
    }

    /** Takes the route (RUN_MODE) the user chose on this phone. */
    public void setContextIP(Context context) {
        // The saved value must be an Integer, as saveData stores Integers, for the unboxing into
        // runMode to succeed.
        runMode = new SharedFileUtil(context).getData("RUN_MODE", RUN_MODE);
    }

    /** Builds every address of url from the base of the chosen environment and route. */
    public void initURL(URL url) {
        // test and runMode are read from this instance, not from url. Example: test 1 and runMode
        // 2 give the key tizi.server.1.2; if that is unset, tizi.server is read, then SERVER.
        String b = System.getProperty("tizi.server." + test + "." + runMode, System.getProperty("tizi.server", SERVER));
        // Forcing a trailing slash lets "api/", "page/" and the getters' suffixes join without a
        // doubled or missing slash.
        url.base = b.endsWith("/") ? b : b + "/";
        // getFields returns only public fields, static constants included, which the next check
        // skips. The private base and the int fields are never touched.
        for (Field f : URL.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
                try {
                    // Sets the fields on the url passed in, so the addresses of that instance are
                    // rebuilt from this instance's test and runMode.
                    f.set(url, url.base + "api/" + f.getName());
                } catch (IllegalAccessException e) {
                    // Rethrown unchecked, so a half-built set of addresses cannot go unnoticed.
                    throw new IllegalStateException(e);
                }
            }
        }
        // Drops the trailing slash, so a base ending "srv/" gives an IP_USER ending "srv". Callers
        // append paths that start with "/", as UpdateChecker does with "/api/APP_CHECK".
        url.IP_USER = url.base.substring(0, url.base.length() - 1);
        url.CNDHURLSC = url.base + "page/field_guide.html";
        url.XCCP = url.base + "page/survey.html";
    }

    /**
     * There is no slash after "learn", because the matching path constants such as BA_URL start
     * with "/".
     */
    public String getIP_LEARN() {
        return base + "learn";
    }

    /**
     * This works like getIP_LEARN; TRAILER_INFO_WH and the other paths that start with "/" are
     * appended to it.
     */
    public String getIpIn() {
        return base + "in";
    }
}
