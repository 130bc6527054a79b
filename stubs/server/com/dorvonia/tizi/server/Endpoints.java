/*
 * Answers the app's named requests from the seed JSON object held in memory, changing its
 * collections in place, while login tokens, SMS codes and failed-login counts sit in maps of this
 * object. The constructor turns each TABLE line into a generic handler, chaining lines that share
 * a name so they run in order, and handWritten then adds or wraps routes. The synchronized answer
 * method decrypts a sealed body, looks the route up and finds the caller by token, so handlers run
 * one at a time. AES keys and IVs come from system properties, with built-in defaults.
 */
package com.dorvonia.tizi.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * What each endpoint does, over the seed's collections. Most endpoints are one line of TABLE:
 * "NAME kind collection envelope tokens...", where kind is list / one / count / exists / save
 * (upsert on the key tokens) / log (append) / set (update matches) / del / cfg (the seed's
 * "answers" entry); the envelope is the answer's shape with its code (rows = {code 0, rows, total};
 * dataN = {code N, data: list}; drowsN = {code N, data: {rows, total}}; pageN = {code N, data:
 * {pages, list}}; okN = {code N, data: record}; ret = {ret "200", code 0, data, rows}; Y = {code
 * "Y", list}; encN = data AES-encrypted with the "list" pair; boolN = data: whether any matched;
 * any other word KEY = {code N, KEY: list}; "!" = no match answers 500, "?" = a match answers 500,
 * with the 'message' that follows; ":field" = that field of each record, the distinct ones of a list,
 * their sum for a count; ":{field}" = the record with that field alone). Tokens: "field" or "field=source"
 * filter (or key), "~field=source" filters by containment, "field^=source" by membership in the
 * source's comma list, "field>=source" / "field<=source" by range (a time in seconds read as a date),
 * "field!=source" by difference, ":field=source" sets a field (":field+=source" / ":field-=source"
 * adds / takes off an amount), and "+key=source" adds a top-level key; a source is a parameter name
 * (a filter whose parameter is missing or empty is left out), "@phone", "@plate", "@idCard",
 * "@name", "@owner" (of the caller), "#name" (the seed's config), "%pattern" (the time now in that
 * pattern), "coll[filter,...].field" (that field of the records found, comma-separated) or a
 * 'literal'. A name on several lines runs them in order and answers with the last. Login, registration, identity,
 * devices, uploads, OCR, payments, the e-card, coupons lifting an embargo, appointments, bidding,
 * the update check, port bookings, scrap-steel queue places and the month's freight are written out below.
 */
public class Endpoints {
    private static final String[] TABLE = {
            // owners' cars and business profiles
            "GET_CAR_LIST list cars rows owner=@owner",
            "DRIVER_CAR_LIST list cars data200 owner=@owner",
            "ADD_CAR save cars ok200 plateNumber :owner=@phone :authTag='0' :enableTag='1'",
            "EDIT_CAR save cars ok200 plateNumber",
            "CAR_SUPPLY_EDIT save cars ok200 plateNumber",
            "DELETE_CAR del cars ok200 plateNumber owner=@phone",
            "CAR_STARNDARD one cars ok200! plateNumber drivingLicenseFrontUrl~=''",
            "EDIT_BUSINESS save business ok200 plateNumber",
            "DRIVER_BUSINESS one business ok200! plateNumber=@plate",
            "BLINFO_BTN cfg", "ENTYPE list energyTypes data200", "MODEL_FIRST list models1 data200",
            "MODEL_SECOND list models2 data200", "PROPERTY list properties data200",
            "BUSINESS_CARRIER_UNIT list carrierUnits data200", "BUSINESS_DIRECTION list directions rows ~directionName",
            "GOODS_INFO_NEW list goods ret", "GOODS_GROUP list goodsGroups ret",
            // drivers of an owner (drivers are users of role DRIVER)
            "DRIVER_LIST list users rows owner=@phone role='DRIVER'",
            "ADD_DRIVER save users ok200 id :role='DRIVER' :owner=@phone :name=realName :authState='1'",
            "EDIT_DRIVER save users ok200 id :name=realName",
            "DRIVER_REMOVE del users ok200 id owner=@phone role='DRIVER'",
            "DRIVER_STARNDARD one users ok200! id role='DRIVER'",
            "DRIVER_UNBIND set users ok0 id owner=@phone :plateNumber=''",
            "TRANSFER_DRIVER set users ok200 idCard role='DRIVER' :owner=@phone",
            "USER_BINDNG set users ok200 id owner=@phone :plateNumber=plateNumber",
            // purchase waybills, pounds, queue, appointments
            "WAYBILL_LIST list waybills drows200 wCarNo=plateNumber wCarNo^=cars[owner=@owner].plateNumber type type!='9'",
            "WAYBILL_LIST_CG_HISTORY list waybills data200 wCarNo type wCreatetime>=startTime wCreatetime<=endTime",
            "RLREADYPAY list waybills data200 idCard type='1'",
            "CONFIRM_WAYBILL_LIST list waybills data0 wCarNo=plateNumber type='2'",
            "CANCLE_WAYBILL set waybills ok0 wNumber :type='9'",
            "CANCLE_WAYBILL_V2 set waybills ok0 wNumber :type='9' :wMemo=reason",
            "SAVE_POUNDS save pounds ok200 wNumber", "CAIGOU_JIEDAN save pounds ok200 toNumber",
            "VERIFY_WAYBILL set waybills ok200 wNumber :type='0'", "VERIFY_WAYBILL save waybillChecks ok200 wNumber",
            "GET_POUND_LIST_BY_WAYBILL_NUMBER list pounds Y! waybillNumber=waybillNumber",
            "GET_CMS_LIST list ships data200 partnerId", "GET_CYDWS_LIST list carriers data200 partnerId",
            "GET_GOODS_BYCM_LIST_WK list shipGoods data200 partnerId watercraft",
            "GET_GOODS_BYCM_LIST_FG list shipGoods data200 partnerId watercraft",
            "GET_CYS_TYPE one partners ok200! partnerId", "GET_GYS_LIST list partners data200 ~partnerName",
            "GET_TRANSPORT_NAME list transportUnits data0 partnerName ~pName=transportUnit",
            "FLOW_LINE one flowLines ok0! waybillNumber", "TRAVEL_PLAN one travelPlans ok0! waybillNumber",
            "INSERT_QUEUE save queue ok0 wnumber=wNumber :carno=waybills[wNumber=wNumber].wCarNo :goodsName=waybills[wNumber=wNumber].gName"
                    + " :warehouseName=waybills[wNumber=wNumber].warehouseName",
            "UPDATE_QUEUE_BY_DRIVER del queue ok0 wnumber=wNumber", "UNLOAD_QUEUE count queue ok200",
            "SELECT_STATUS_LIST_BY_NUM list queue data200 warehouseName=queue[wnumber=wNumber].warehouseName +msg='10'",
            "GET_LINE_STATUS_BY_WAYBILL_NUMBER one queue ok200! wnumber=wNumber",
            "CGYY_STOREROOM list storerooms data0:warehouseName goodsName",
            "CGYY_ZHIKA_PD exists appointments bool0 plateNumber=@plate goodsName +goodsName=goodsName +type='0'", "GTIME_JCFD cfg",
            "VEHICLE_LATER_TIME_RECORD_CG count delays ok200:delayTime vehicleNumber createTime>=%yyyy-MM",
            "SELECT_CGYY_TIME list timeSlots data0 goodsName warehouseName bookingStartTime>=searchStartTime bookingStartTime<=searchEndTime"
                    + " +goodsName=goodsName +warehouseName=warehouseName +carType='1'",
            "CGYY_ENTER_V2 save appointments ok0 waybillNo :plateNumber=plateNumber :bookingStartTime=timeSlots[id=id].bookingStartTime",
            "ALERT_PURCHASE_ENTER save appointments ok0 waybillNo=waybillNo :bespeakDate=timeSlots[id=changeId].bespeakDate"
                    + " :startTime=timeSlots[id=changeId].startTime :endTime=timeSlots[id=changeId].endTime"
                    + " :bookingStartTime=timeSlots[id=changeId].bookingStartTime",
            "SELECT_CGYY_INFO one appointments ok200! waybillNo=orderNo",
            "SELECT_RESERVATION_LIST_BY_WNUMBER list reservations data200 wNumber",
            "CAIGOUYSJC log delays ok0",
            // sales waybills and loading
            "SALE_WAYBILL list saleWaybills data200 vehicleNumber",
            "SALE_WAYBILL_NEW list saleWaybills page200 vehicleNumber",
            "SALE_WAY_BILL_DETAIL one saleWaybills ok200! waybillNumber",
            "IS_EXIST exists saleWaybills bool200 vehicleNumber finished='0'",
            "GETLOAD list loads data200 vehicleNumber", "LOAD_FLOW one loadFlows ok200 billNumber",
            "SALE_LOAD_DETAIL list orders data200 billNumber",
            "GET_SHJWD one saleWaybills ok200!:shjwd waybillNumber shjwd~=''",
            "DELIVER_GOODS list supply data0 shipProvince receiveProvince", "FIND_DELIVER_GOODS list supplyStock data200 ~cpname=goodsName",
            "FIND_WAREHOUSE list warehouses data200 goodsName province city district",
            "ARRIVE_POSITION log arrivals ok200", "SITE_MSG log siteMessages ok200",
            "LOAD_CONFIRM log loadConfirms ok200", "SAVE_COMMIT_PHOTO save photos ok0 waybillNumber",
            "SALE_PHOTO_ZM set saleWaybills ok0 waybillNumber :countryCode=countryCode",
            // sale appointments, bidding, coupons
            "SELECT_SALEENTER_INFO one saleAppointments enc0! plateNumber",
            "SELECT_SALEENTER_TIME list saleSlots enc0 ~productName ~shengName ~shiName +countDown='0' +couponCountDown=#saleCouponCountDown +teamCountDown='0' +second='0'",
            "SELECT_SALEENTER_CPDL list saleProducts data200:productName productType",
            "ALERT_SALEENTER save saleAppointments ok0 plateNumber :afspeakDate=bespeakDate :amountId=newId",
            "VEHICLE_LATER_TIME_RECORD list lateRecords data200 plateNumber",
            "SALE_RETURN_TICKET del saleAppointments ok200 plateNumber",
            "SALE_JJ_LIST list auctions enc0 ~productName shengName shiName",
            "SALE_JJ_CJ save offers ok0 amountId=id plateNumber :offerPrice=auctionPrice :phoneNumber=@phone",
            "SALE_JJ_OFFER_LIST list offers data200 amountId",
            "YHQ_CURRENT count coupons ok200 plateNumber",
            "YHQ_RECORD list couponRecords data200 plateNumber createTime>=searchStartTime createTime<=searchEndTime",
            // line-up and steel booking
            "ISNEEDLOCATION cfg", "CHECKORDERCAR cfg", "GET_CLIENT cfg", "IS_EXAMINATION cfg",
            "SALE_LINE_UP save lineUps ok0 plateNumber :lineUpType=type", "LINE_UP_INFO one lineUps ok0! plateNumber",
            "LINE_UP_CANCEL del lineUps ok0 plateNumber", "LINE_UP_LOG log lineUpLogs ok0",
            "SALE_BOOKING_LIST list steelPlans data200", "SALE_BOOKING set steelPlans ok0 id=bookingId :surplusWeight-=bookingWeight",
            "SALE_BOOKING save bookings ok0 vehicleNumber", "SALE_BOOKING_RECORD one bookings ok200! vehicleNumber",
            "SALE_CANCEL_BOOKING set steelPlans ok0 id=bookings[id=bookingRecordId].bookingId"
                    + " :surplusWeight+=bookings[id=bookingRecordId].bookingWeight",
            "SALE_CANCEL_BOOKING del bookings ok0 id=bookingRecordId",
            // scrap steel
            "GET_SCRAP_PLAN list scrapPlans data0", "STEEL_INSERT_LINE save steelLine ok0 plateNumber",
            "GET_STEEL_LINE_INFO one steelLine ok0! plateNumber", "STEEL_QUEUE_INFO list steelLine data0 ~transportGoods",
            "STEEL_CANCEL_LINE del steelLine ok0 id", "FGJJ_LIST list fgjj data0 ~goodsName ~startAddress ~endAddress",
            "FGJJ_INFO one fgBids ok0! plateNumber", "FGJJ_BIDDING_LIST list fgBids data0 configurationId=id",
            "FGJJ_CJ save fgBids ok0 configurationId plateNumber", "FGBD save fgBinds ok0 configurationId plateNumber",
            // trailers
            "GET_SHARED_HANGING_CONDITION one hangs ok0?'当前车辆已挂车' plateNumber=vehicle",
            "GET_SHARED_OUT_CONDITION one hangs ok0!'当前车辆没有挂车' plateNumber=vehicle",
            "GET_SHARED_HANGING_TRAILER_LIST list trailers rows hooked='0'",
            // a hang marks its trailer hooked, a drop (of a hang the car has) frees it
            "GET_SHARED_HANGING set trailers ok0 trailerNumber :hooked='1'",
            "GET_SHARED_HANGING save hangs ok0 trailerNumber :plateNumber=vehicleNumber",
            "GET_SHARED_OUT_TRAILER_LIST list hangs data0 plateNumber=vehicle ~trailerNumber",
            "GET_SHARED_OUT set trailers ok0 trailerNumber=hangs[trailerNumber,plateNumber=vehicleNumber].trailerNumber :hooked='0'",
            "GET_SHARED_OUT del hangs ok0 trailerNumber plateNumber=vehicleNumber",
            "UNIN_LIST list trailers data200 ~trailerNumber hooked='0'", "TRAILER_HANGING set trailers ok200 trailerNumber :hooked='1'",
            "TRAILER_HANGING save hangs ok200 trailerNumber :plateNumber=plateNumber", "TRAILER_LIST list hangs data200 ~trailerNumber",
            "TRAILER_OUT set trailers ok200 trailerNumber=hangs[trailerNumber,plateNumber].trailerNumber :hooked='0'",
            "TRAILER_OUT del hangs ok200 trailerNumber plateNumber",
            // ports
            "GET_PORT_NAME list portPlans portName200:portName", "GET_PORT_PLAN list portPlans rows portName",
            "PORT_BOOK save portBooks ok0 vehicleNumber", "FIND_PORT_BOOK one portBooks ok0! vehicleNumber",
            "CANCEL_PORT_BOOK del portBooks ok0 id",
            // money: bank cards, wallets, settlement, credit, points
            "ADD_BANK_CARD save bankCards ok200 plateNumber", "QUERY_BANK_CARD one bankCards ok200! plateNumber",
            "QUERY_BANK_NAME list banks data0:bankName", "DRIVER_PAY_CARD list walletCards rows phoneNumber=@phone walletType enableTag",
            "DRIVER_PAY_CHANGE list walletChanges rows phoneNumber=@phone walletType businessNumber", "DRIVER_PAY_HISTORY list payHistory rows phoneNumber=@phone",
            "DRIVER_PAY_MAIN_CODE one walletCodes ok0! phoneNumber=@phone",
            "RECHARGE_HISTORY list rechargeHistory rows phone createTime>=beginTime createTime<=endTime",
            "FINDWAITSETTLEACCOUNTVEHICLE list settlements data200 carNo=plateNumber paymentStatus='0'",
            "FREIGHT_HISTORY list settlements data200 carNo=plateNumber paymentStatus='1' outKfTime>=startTime outKfTime<=endTime",
            "FREIGHT_TS_GYSXT set settlements ok200 loadNumber=billNumber :hasUploadSupplier='true'",
            "SETTLE_ACCOUNTS_HISTORY_DETAIL one settlements ok200! revenueNo",
            "CAR_SHOUXIN_LIST list shouxinWaybills data0 wCarNo^=carLists", "CAR_SHOUXIN_HISTORY_LIST list shouxin data0 vehicleOwnerIdCard",
            "SHOUXIN_MONEY one shouxinLimits ok0!:{creditLine} portName",
            "POINT_ALL_GIFT list gifts data0 ~stationName", "POINT_CHANGE_QUERY list giftOrders data0 idCard",
            "POINT_QUERY one points ok0! idCard",
            // vehicle compliance
            "VEHICLE_BLACK_BY_PLATENUMBER list blacklist data0! plateNumber", "VEHICLE_BLACK_KF list blackFees data200 plateNumber",
            "VEHICLE_BLACK_REMOVE set blacklist ok200 blId :blStatus='2'", "VEHICLE_BLACK_REMOVE_YF set blacklist ok200 blId :blStatus='2'",
            "VEHICLE_INTEGRAL one integrals ok200! plateNumber=vehicle", "VEHICLE_INTEGRAL_NEW one integrals ok200! plateNumber",
            "VEHICLE_INTEGRAL_RECORD list integralRecords data200 plateNumber=vehicle",
            "VEHICLE_INTEGRAL_RECORD_NEW list integralRecords data200 plateNumber createTime>=searchStartTime createTime<=searchEndTime",
            "VEHICLE_LOCATION_FEES one fees ok0! plateNumber", "VEHICLE_PUNISHMENT_BY_PLATENUMBER list punishments data0 plateNumber",
            "VEHICLE_SCORE_BY_PLATENUMBER list scores data0 plateNumber",
            // notices, messages, feedback, agreements, epidemic form, park map, evaluation
            "NOTICE_LIST list notices rows noticeType", "NOTICE_DETAIL one notices ok200! noticeId=id", "NOTICE_APP cfg", "HELP_CONTENT cfg",
            "MSG_LIST list messages rows amType plateNumber", "GET_UPDATE_LOGS list updateLogs rows",
            "FEEDBACK_SUBMIT log feedback ok200 :contactNumber=contactNumber", "FEEDBACK_LIST list feedback rows",
            "CARRIER_LIST list agreements data200! phoneNumber=@phone",
            "CARRIER_SIGNFKH set agreements ok200 phoneNumber=@phone sign='FKH' :signState='1'",
            "CARRIER_SIGNLHB set agreements ok200 phoneNumber=@phone sign='LHB' :signState='1'",
            "CARRIER_SIGNWCG set agreements ok200 phoneNumber=@phone sign='WCG' :signState='1'",
            "ADD_TMS_EPIDEMIC_LIST log epidemics ok0", "GET_TMS_EPIDEMIC_LIST list epidemics rows phoneNumber",
            "QUERY_DOOR_LIST list doors rows:doorName", "QUESTIONNAIRE list questions data0",
            "DRIVER_SERVICE_PHONE list servicePhones data0", "DISCIPLINARY_TELEPHONE list servicePhones data0",
            "COMMIT_EVOLUTION set waybills ok0 wNumber=waybillno :isAppraise='1'",
            "COMMIT_EVOLUTION set saleWaybills ok0 waybillNumber=waybillno :isAppraise='1'", "COMMIT_EVOLUTION log evaluations ok0",
            "JYQ_EVOLUTION log evaluations ok0", "EVALUATE_SHIPPER log shipperEvaluations ok200",
            "YQCD_CXZB list parkPoints data200 buildingType", "YQCD_ADDZB save parkPoints ok0 id", "YQCD_UPDZB save parkPoints ok0 id",
            // devices bound to an account ("0" asked, "1" bound, "2" refused)
            "DEV_BINDING_REQUEST save devices ok0 bd_account bdtype phoneId :flag='0'",
            "DEVICE_BINDING save devices ok200 bd_account bdtype phoneId :flag='1'",
            "DEV_BINDING_STATE list devices data0! bd_account bdtype flag='1'",
            "DEV_GET_BINDREQUEST list devices data0 bd_account bdtype flag",
            "DEV_BIND_OP set devices ok0 id :flag=flag", "DEVICE_UNBINDING del devices ok0 id",
    };

    /** Request bodies sent as one AES string, by endpoint: the key pair's name. */
    private static final Map<String, String> SEALED = new HashMap<>();

    static {
        SEALED.put("CGYY_ENTER_V2", "cgyy");
        SEALED.put("SALEENTER_V2", "sale");
        SEALED.put("SELECT_SALEENTER_TIME", "salelist");
        SEALED.put("SALE_JJ_LIST", "jj");
        SEALED.put("SALE_JJ_CJ", "jj");
    }

    interface Handler {
        Object handle(BackendServer.Req r, JSONObject user) throws Exception;
    }

    /** Thrown where a call needs a logged-in caller and has none. */
    private static final class NoLogin extends RuntimeException {
    }

    private final JSONObject db;
    private final BackendServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final Map<String, String> uploadNames = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    Endpoints(JSONObject seed, BackendServer server) {
        this.db = seed;
        this.server = server;
        for (String line : TABLE) {
            String[] t = line.split(" ");
            Handler before = routes.get(t[0]);
            Handler h = generic(t);
            routes.put(t[0], before == null ? h : (r, u) -> {
                before.handle(r, u);
                return h.handle(r, u);
            });
        }
        handWritten();
    }

    /** The stored collection (created empty when the seed has none). */
    public synchronized JSONArray collection(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            db.put(name, a);
        }
        return a;
    }

    /** The last SMS code made up for phone (the server's log shows it too). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized void uploaded(String stored, String original) {
        uploadNames.put(stored, original);
    }

    synchronized String page(String path) {
        JSONObject pages = db.getJSONObject("pages");
        return pages == null ? null : pages.getString(path);
    }

    synchronized Object answer(BackendServer.Req r) throws Exception {
        String pair = SEALED.get(r.name);
        if (pair != null && !r.raw.isEmpty()) {
            r.params.putAll(JSON.parseObject(crypt(pair, Cipher.DECRYPT_MODE, r.raw.trim())));
        }
        Handler h = routes.get(r.name);
        if (h == null) {
            return fail(404, "未知接口 " + r.name);
        }
        try {
            return h.handle(r, user(r));
        } catch (NoLogin e) {
            return fail(204, "登录已失效，请重新登录");
        }
    }

    private JSONObject user(BackendServer.Req r) {
        String token = r.params.getString("accessToken");
        if (token == null || !tokens.containsKey(token)) {
            token = r.params.containsKey("token") ? r.params.getString("token") : r.headers.get("accesstoken");
        }
        return token == null ? null : tokens.get(token);
    }

    private static JSONObject need(JSONObject user) {
        if (user == null) {
            throw new NoLogin();
        }
        return user;
    }

    // ---- envelopes ----

    static JSONObject fail(Object code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    static JSONObject ok(Object code, Object data) {
        JSONObject o = fail(code, "操作成功");
        o.put("data", data);
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- the table ----

    private String value(String source, BackendServer.Req r, JSONObject u) {
        if (source.startsWith("'")) {
            return source.substring(1, source.length() - 1);
        }
        if (source.startsWith("#")) {
            return config().getString(source.substring(1));
        }
        if (source.startsWith("%")) {
            return new SimpleDateFormat(source.substring(1)).format(new Date());
        }
        int open = source.indexOf('[');
        if (open > 0) {
            int close = source.lastIndexOf(']');
            List<String> found = new ArrayList<>();
            for (JSONObject rec : select(source.substring(0, open), Arrays.asList(source.substring(open + 1, close).split(",")), r, u)) {
                found.add(rec.getString(source.substring(close + 2)));
            }
            return found.isEmpty() ? null : String.join(",", found);
        }
        if (source.startsWith("@")) {
            JSONObject me = need(u);
            switch (source) {
                case "@phone":
                    return me.getString("phoneNumber");
                case "@plate":
                    return me.getString("plateNumber");
                case "@idCard":
                    return me.getString("idCard");
                case "@name":
                    return me.getString("realName");
                case "@owner":
                    return "DRIVER".equals(me.getString("role")) ? me.getString("owner") : me.getString("phoneNumber");
                default:
                    throw new IllegalArgumentException(source);
            }
        }
        return r.params.getString(source);
    }

    /** Records of coll matching the filter tokens whose source has a value. */
    private List<JSONObject> select(String coll, List<String> filters, BackendServer.Req r, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        List<String[]> conds = new ArrayList<>();
        for (String f : filters) {
            boolean contains = f.startsWith("~") || f.contains("~=");
            String t = f.replace("~", "");
            int eq = t.indexOf('=');
            String field = eq < 0 ? t : t.substring(0, eq);
            String source = eq < 0 ? field : t.substring(eq + 1);
            String v = value(source, r, u);
            String test = contains ? "contains" : field.endsWith("^") ? "within" : field.endsWith(">") ? "from" : field.endsWith("<") ? "to"
                    : field.endsWith("!") ? "differs" : "equals";
            field = field.replaceFirst("[\\^<>!]$", "");
            boolean negate = f.contains("~='") && v.isEmpty(); // field~='' : field must be filled
            if (negate) {
                conds.add(new String[]{field, null, "filled"});
            } else if (v != null && !v.isEmpty() || source.matches("[@%].*|.*\\[.*")) { // the caller's or a found value holds even empty
                conds.add(new String[]{field, v, v == null ? "none" : test});
            }
        }
        for (Object o : collection(coll)) {
            JSONObject rec = (JSONObject) o;
            boolean match = true;
            for (String[] c : conds) {
                String have = rec.getString(c[0]);
                if ("filled".equals(c[2]) ? have == null || have.isEmpty()
                        : have == null || !holds(c[2], have, c[1])) {
                    match = false;
                    break;
                }
            }
            if (match) {
                out.add(rec);
            }
        }
        return out;
    }

    /** Whether a stored value passes a filter: equal, different, containing, listed, or on the side of a date. */
    private static boolean holds(String test, String have, String v) {
        have = "from".equals(test) || "to".equals(test) ? date(have) : have;
        switch (test) {
            case "contains":
                return have.contains(v);
            case "within":
                return java.util.Arrays.asList(v.split(",")).contains(have);
            case "from":
                return have.compareTo(v) >= 0;
            case "to":
                return have.substring(0, Math.min(have.length(), v.length())).compareTo(v) <= 0;
            case "differs":
                return !have.equals(v);
            case "none":
                return false;
            default:
                return have.equals(v);
        }
    }

    /** A stored time as a date: seconds since 1970 (as the waybills keep it) turned into one, a date as it is. */
    private static String date(String time) {
        return time.matches("\\d{9,11}") ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(time) * 1000)) : time;
    }

    private Handler generic(String[] t) {
        String name = t[0];
        String kind = t[1];
        if ("cfg".equals(kind)) {
            return (r, u) -> {
                JSONObject answers = db.getJSONObject("answers");
                JSONObject a = answers == null ? null : answers.getJSONObject(name);
                return a == null ? fail(500, "暂无数据") : JSON.parseObject(a.toJSONString());
            };
        }
        String coll = t[2];
        String env = t[3];
        List<String> filters = new ArrayList<>();
        List<String> sets = new ArrayList<>();
        List<String> extras = new ArrayList<>();
        for (int i = 4; i < t.length; i++) {
            (t[i].startsWith(":") ? sets : t[i].startsWith("+") ? extras : filters).add(t[i].replaceFirst("^[:+]", ""));
        }
        return (r, u) -> {
            List<JSONObject> found = "log".equals(kind) ? new ArrayList<>() : select(coll, filters, r, u);
            Object data;
            switch (kind) {
                case "list":
                case "exists":
                case "count":
                    data = found;
                    break;
                case "one":
                    data = found.isEmpty() ? null : found.get(0);
                    break;
                case "save":
                case "log":
                    JSONObject rec = "save".equals(kind) && !keysEmpty(filters, r, u) && !found.isEmpty() ? found.get(0) : null;
                    if (rec == null) {
                        rec = new JSONObject(true);
                        rec.put("id", r.params.containsKey("id") && !r.params.getString("id").isEmpty() ? r.params.getString("id") : String.valueOf(nextId++));
                        rec.put("createTime", now());
                        collection(coll).add(rec);
                    }
                    for (Map.Entry<String, Object> e : r.params.entrySet()) {
                        if (!e.getKey().equals("accessToken") && !e.getKey().equals("token") && !e.getKey().equals("id")) {
                            rec.put(e.getKey(), e.getValue());
                        }
                    }
                    for (String f : filters) {
                        int eq = f.indexOf('=');
                        if (eq > 0 && !f.contains("'")) {
                            rec.put(f.substring(0, eq), value(f.substring(eq + 1), r, u));
                        }
                    }
                    apply(rec, sets, r, u);
                    rec.put("updateTime", now());
                    data = rec;
                    break;
                case "set":
                    for (JSONObject x : found) {
                        apply(x, sets, r, u);
                    }
                    data = found.isEmpty() ? null : found.get(0);
                    break;
                case "del":
                    collection(coll).removeAll(found);
                    data = found.isEmpty() ? null : found.get(0);
                    break;
                default:
                    throw new IllegalArgumentException(kind);
            }
            JSONObject answer = envelope(env, kind, data, r);
            for (String x : extras) {
                int eq = x.indexOf('=');
                answer.put(x.substring(0, eq), value(x.substring(eq + 1), r, u));
            }
            return answer;
        };
    }

    private boolean keysEmpty(List<String> filters, BackendServer.Req r, JSONObject u) {
        for (String f : filters) {
            int eq = f.indexOf('=');
            String v = value(eq < 0 ? f.replace("~", "") : f.substring(eq + 1), r, u);
            if (v != null && !v.isEmpty() && !f.contains("'")) {
                return false;
            }
        }
        return true;
    }

    private void apply(JSONObject rec, List<String> sets, BackendServer.Req r, JSONObject u) {
        for (String s : sets) {
            int eq = s.indexOf('=');
            String field = s.substring(0, eq).replaceFirst("[+-]$", "");
            String v = value(s.substring(eq + 1), r, u);
            if (field.length() < eq) { // field+= / field-= : the stored amount changed by the value
                java.math.BigDecimal by = new java.math.BigDecimal(v == null || v.isEmpty() ? "0" : v);
                java.math.BigDecimal had = rec.getBigDecimal(field) == null ? java.math.BigDecimal.ZERO : rec.getBigDecimal(field);
                v = had.add(s.charAt(eq - 1) == '-' ? by.negate() : by).toPlainString();
            }
            rec.put(field, v);
        }
    }

    @SuppressWarnings("unchecked")
    private JSONObject envelope(String env, String kind, Object data, BackendServer.Req r) throws Exception {
        String miss = env.contains("'") ? env.substring(env.indexOf('\'') + 1, env.lastIndexOf('\'')) : "暂无数据";
        env = env.replaceFirst("'.*'", "");
        boolean strict = env.contains("!");
        String project = env.contains(":") ? env.substring(env.indexOf(':') + 1) : null;
        String shape = env.replaceAll("[!?]", "").replaceFirst(":.*", "").replaceAll("[0-9]", "");
        String digits = env.replaceAll("[!?]", "").replaceFirst(":.*", "").replaceAll("[^0-9]", "");
        int code = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        if (project != null && data instanceof JSONObject) {
            Object value = ((JSONObject) data).get(project.replaceAll("[{}]", ""));
            data = project.startsWith("{") ? new JSONObject(true).fluentPut(project.replaceAll("[{}]", ""), value) : value;
        }
        boolean empty = data == null || data instanceof List && ((List<?>) data).isEmpty();
        if (strict && empty || env.contains("?") && !empty) {
            return fail(500, miss);
        }
        if ("del".equals(kind) || "set".equals(kind)) {
            return data == null ? fail(500, "记录不存在") : ok(code, null);
        }
        if ("count".equals(kind) && project != null) {
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            for (Object o : (List<?>) data) {
                String x = ((JSONObject) o).getString(project);
                sum = sum.add(new java.math.BigDecimal(x == null || x.isEmpty() ? "0" : x));
            }
            return ok(code, sum.toPlainString());
        }
        if ("count".equals(kind)) {
            return ok(code, ((List<?>) data).size());
        }
        if ("exists".equals(kind)) {
            return ok(code, !empty);
        }
        if (data instanceof List) {
            List<Object> list = new ArrayList<>((List<Object>) data);
            if (project != null) {
                list.replaceAll(o -> ((JSONObject) o).get(project));
                list = new ArrayList<>(new java.util.LinkedHashSet<>(list));
            }
            int total = list.size();
            List<Object> page = page(list, r);
            switch (shape) {
                case "rows": {
                    JSONObject o = fail(code, "查询成功");
                    o.put("rows", page);
                    o.put("total", total);
                    return o;
                }
                case "drows": {
                    JSONObject d = new JSONObject(true);
                    d.put("rows", page);
                    d.put("total", total);
                    return ok(code, d);
                }
                case "page": {
                    int size = r.params.getIntValue("pageSize") > 0 ? r.params.getIntValue("pageSize") : 10;
                    int p = Math.max(1, r.params.getIntValue("page"));
                    JSONObject d = new JSONObject(true);
                    d.put("pages", (total + size - 1) / size);
                    d.put("total", total);
                    d.put("list", list.subList(Math.min(total, (p - 1) * size), Math.min(total, p * size)));
                    return ok(code, d);
                }
                case "ret": {
                    JSONObject o = ok(0, page);
                    o.put("ret", "200");
                    o.put("rows", page);
                    o.put("total", total);
                    return o;
                }
                case "Y": {
                    JSONObject o = fail("Y", "查询成功");
                    o.put("list", page);
                    return o;
                }
                case "enc":
                    return ok(code, crypt("list", Cipher.ENCRYPT_MODE, JSON.toJSONString(page)));
                default: {
                    JSONObject o = fail(code, "操作成功");
                    o.put(shape, page);
                    o.put("total", total);
                    return o;
                }
            }
        }
        if ("enc".equals(shape)) {
            return data == null ? fail(500, "暂无数据") : ok(code, crypt("list", Cipher.ENCRYPT_MODE, JSON.toJSONString(data)));
        }
        return ok(code, data);
    }

    /** pageNum / pageNo / pageNumber / start with pageSize; everything when no page is asked. */
    private static List<Object> page(List<Object> list, BackendServer.Req r) {
        String p = r.params.getString("pageNum");
        for (String k : new String[]{"pageNo", "pageNumber", "start"}) {
            p = p == null ? r.params.getString(k) : p;
        }
        int size = r.params.getIntValue("pageSize");
        if (p == null || p.isEmpty() || size <= 0) {
            return list;
        }
        int from = Math.max(0, (Integer.parseInt(p) - 1) * size);
        return list.subList(Math.min(list.size(), from), Math.min(list.size(), from + size));
    }

    /** An owner's wallet: card balances by type (0 oil, 1 gas), what was paid, and the 客提 balance. */
    private JSONObject wallet(String phone) {
        java.math.BigDecimal[] sum = {java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO};
        for (Object o : collection("walletCards")) {
            JSONObject c = (JSONObject) o;
            int type = c.getIntValue("walletType");
            if (phone.equals(c.getString("phoneNumber")) && type < 2) {
                sum[type] = sum[type].add(c.getBigDecimal("walletBalance"));
            }
        }
        for (Object o : collection("payHistory")) {
            JSONObject p = (JSONObject) o;
            if (phone.equals(p.getString("phoneNumber"))) {
                sum[2] = sum[2].add(p.getBigDecimal("realityAmount"));
            }
        }
        for (Object o : collection("rechargeHistory")) {
            JSONObject h = (JSONObject) o;
            if (phone.equals(h.getString("phone"))) {
                sum[3] = "1".equals(h.getString("changeType")) ? sum[3].add(h.getBigDecimal("changeAmount")) : sum[3].subtract(h.getBigDecimal("changeAmount"));
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("totalConsumption", sum[2].toPlainString());
        d.put("oil", sum[0].toPlainString());
        d.put("gas", sum[1].toPlainString());
        d.put("allocateCargo", sum[3].toPlainString());
        return d;
    }

    // ---- AES, the scheme the app's AESEncryptionUtils uses, with the same settings ----

    static String crypt(String pair, int mode, String text) throws Exception {
        String iv = setting(pair, "iv");
        String key = setting(pair, "key");
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private static String setting(String name, String part) {
        return System.getProperty("tizi.aes." + name + "." + part,
                System.getProperty("tizi.aes." + part, "iv".equals(part) ? "tizi-dev-aes-iv0" : "tizi-dev-aes-key"));
    }

    static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ---- written out ----

    public JSONObject config() {
        JSONObject c = db.getJSONObject("config");
        return c == null ? new JSONObject() : c;
    }

    private JSONObject findUser(String phone, String role) {
        for (Object o : collection("users")) {
            JSONObject u = (JSONObject) o;
            if (phone != null && phone.equals(u.getString("phoneNumber")) && (role == null || role.equals(u.getString("role")))) {
                return u;
            }
        }
        return null;
    }

    /** The settlements of these revenue numbers (comma-separated). */
    private List<JSONObject> settlements(String revenueNos) {
        List<String> nos = Arrays.asList(String.valueOf(revenueNos).split(","));
        List<JSONObject> out = new ArrayList<>();
        for (Object o : collection("settlements")) {
            if (nos.contains(((JSONObject) o).getString("revenueNo"))) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private static JSONObject view(JSONObject u) {
        JSONObject v = JSON.parseObject(u.toJSONString());
        v.remove("password");
        v.put("name", u.getString("realName"));
        v.put("account", u.getString("phoneNumber"));
        v.put("affiliationStatus", "DRIVER".equals(u.getString("role")) && u.getString("owner") != null && !u.getString("owner").isEmpty() ? 1 : 0);
        return v;
    }

    private static JSONObject src(Object url, Object state) {
        JSONObject o = new JSONObject(true);
        o.put("source", url);
        o.put("state", state);
        return o;
    }

    private void handWritten() {
        routes.put("GET_SMS_VALID", (r, u) -> {
            String phone = r.params.getString("phone");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            BackendServer.log("SMS to " + phone + ": 验证码 " + code);
            return fail(200, "验证码已发送");
        });
        routes.put("GET_TOKEN", (r, u) -> {
            String role = null;
            for (Object o : collection("clients")) {
                JSONObject c = (JSONObject) o;
                if (c.getString("clientId").equals(r.params.getString("clientId")) && c.getString("clientSecret").equals(r.params.getString("clientSecret"))) {
                    role = c.getString("role");
                }
            }
            if (role == null) {
                return fail(500, "客户端认证失败");
            }
            if (r.params.getIntValue("versionCode") < config().getIntValue("minVersionCode")) {
                return fail(800, config().getString("latestVersion"));
            }
            String account = r.params.getString("account");
            JSONObject user = findUser(account, role);
            if (user == null) {
                return fail(500, "账号不存在");
            }
            if ("2".equals(r.params.getString("loginType"))) {
                if (!r.params.getString("password").equals(smsCodes.get(account))) {
                    return fail(500, "验证码错误");
                }
                smsCodes.remove(account);
            } else if (failures.getOrDefault(account, 0) >= 3) {
                return fail(600, "密码错误次数过多，请使用验证码登录");
            } else if (!user.getString("password").equals(r.params.getString("password"))) {
                failures.merge(account, 1, Integer::sum);
                return fail(500, "账号或密码错误");
            }
            failures.remove(account);
            if (user.getBooleanValue("deviceCheck")) {
                String flag = null;
                for (Object o : collection("devices")) {
                    JSONObject d = (JSONObject) o;
                    if (account.equals(d.getString("bd_account")) && String.valueOf(r.params.get("phoneId")).equals(d.getString("phoneId"))) {
                        flag = d.getString("flag");
                    }
                }
                if (!"1".equals(flag)) {
                    return "2".equals(flag) ? fail(config().getOrDefault("codeDeviceRefused", "301"), "本设备的绑定申请已被拒绝，可重新申请")
                            : fail(config().getOrDefault("codeDeviceApply", "300"), "本设备未绑定此账号，是否发送绑定申请？");
                }
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, user);
            JSONObject data = new JSONObject(true);
            data.put("accessToken", token);
            data.put("role", role);
            boolean pending = "USER".equals(role) && user.getIntValue("authState") != 1;
            JSONObject a = ok(pending ? 206 : 200, data);
            a.put("msg", pending ? "身份信息尚未认证通过" : "登录成功");
            return a;
        });
        routes.put("RESET_PASSWORD", (r, u) -> {
            String phone = r.params.getString("phone");
            if (phone == null || !r.params.getString("code").equals(smsCodes.get(phone))) {
                return fail(500, "验证码错误");
            }
            smsCodes.remove(phone);
            int n = 0;
            for (Object o : collection("users")) {
                if (phone.equals(((JSONObject) o).getString("phoneNumber"))) {
                    ((JSONObject) o).put("password", r.params.getString("password"));
                    n++;
                }
            }
            failures.remove(phone);
            return n == 0 ? fail(500, "账号不存在") : fail(200, "密码重置成功");
        });
        routes.put("MODIFY_PASSWORD", (r, u) -> {
            JSONObject me = need(u);
            if (!me.getString("password").equals(r.params.getString("original"))) {
                return fail(500, "原密码错误");
            }
            me.put("password", r.params.getString("now"));
            return fail(200, "密码修改成功");
        });
        Handler register = (r, u) -> {
            String phone = r.params.getString("phoneNumber");
            JSONObject me = u != null ? u : findUser(phone, "USER");
            if (u == null && me != null) {
                return fail(500, "该手机号已注册");
            }
            if (me == null) {
                me = new JSONObject(true);
                me.put("id", String.valueOf(nextId++));
                me.put("role", "USER");
                me.put("createTime", now());
                collection("users").add(me);
            }
            for (String k : new String[]{"phoneNumber", "password", "organizationCode", "realName", "idCard", "idCardFrontUrl",
                    "idCardReverseUrl", "voNation", "voGender", "voBirthday", "voAddress", "issuingAuthority", "idCardValidStart",
                    "idCardValidEnd", "transportOpt", "transportOptOwner", "transportOptNumber", "transportOptValidStart", "transportOptValidEnd"}) {
                if (r.params.getString(k) != null && !r.params.getString(k).isEmpty()) {
                    me.put(k, r.params.getString(k));
                }
            }
            boolean approve = config().getBooleanValue("autoApproveAuth");
            me.put("authState", approve ? 1 : 0);
            me.put("authMsg", approve ? "认证通过" : "待审核");
            return fail(200, u == null ? "注册成功" : "提交成功");
        };
        routes.put("REGISTER", (r, u) -> register.handle(r, null));
        routes.put("REGISTER_AUTH", (r, u) -> {
            if ("POST".equals(r.method)) {
                return register.handle(r, u);
            }
            JSONObject v = view(need(u));
            v.put("authState", u.getIntValue("authState"));
            v.put("idCardFront", src(u.get("idCardFrontUrl"), u.getIntValue("authState")));
            v.put("idCardReverse", src(u.get("idCardReverseUrl"), u.getIntValue("authState")));
            return ok(200, v);
        });
        routes.put("USER_INFO", (r, u) -> ok(200, view(need(u))));
        routes.put("ORGANIZATION_CODE", (r, u) -> ok(200, collection("organizations")));
        routes.put("OWNER_INFO", (r, u) -> {
            JSONObject me = need(u);
            JSONObject owner = "DRIVER".equals(me.getString("role")) ? findUser(me.getString("owner"), "USER") : me;
            if (owner == null) {
                return fail(500, "未绑定车主");
            }
            JSONObject d = new JSONObject(true);
            d.put("name", owner.getString("realName"));
            d.put("phone", owner.getString("phoneNumber"));
            d.put("idCard", owner.getString("idCard"));
            d.put("idCardFront", owner.getString("idCardFrontUrl"));
            d.put("idCardReverse", owner.getString("idCardReverseUrl"));
            return ok(200, d);
        });
        routes.put("RECHARGE_OWNER_INFO", routes.get("OWNER_INFO"));
        Handler driverInfo = (r, u) -> {
            JSONObject d = r.params.containsKey("id") ? null : need(u);
            for (Object o : collection("users")) {
                if (d == null && ((JSONObject) o).getString("id").equals(r.params.getString("id"))) {
                    d = (JSONObject) o;
                }
            }
            if (d == null) {
                return fail(500, "司机不存在");
            }
            JSONObject v = view(d);
            v.put("idCardFront", src(d.get("idCardFrontUrl"), d.get("authState")));
            v.put("idCardReverse", src(d.get("idCardReverseUrl"), d.get("authState")));
            v.put("driverLicenseFront", src(d.get("driverLicenseFrontUrl"), d.get("authState")));
            v.put("driverLicenseReverse", src(d.get("driverLicenseReverseUrl"), d.get("authState")));
            return ok(200, v);
        };
        routes.put("DRIVER_INFO", driverInfo);
        routes.put("DRIVER_AUTH", driverInfo);
        routes.put("CAR_AUTH_INFO", (r, u) -> {
            need(u);
            for (Object o : collection("cars")) {
                JSONObject car = (JSONObject) o;
                if (car.getString("plateNumber").equals(r.params.getString("plateNumber"))) {
                    JSONObject cert = JSON.parseObject(car.toJSONString());
                    cert.put("drivingLicenseFront", src(car.get("drivingLicenseFrontUrl"), car.get("authTag")));
                    cert.put("drivingLicenseReverse", src(car.get("drivingLicenseReverseUrl"), car.get("authTag")));
                    Object business = car.get("business");
                    JSONObject d = new JSONObject(true);
                    d.put("drivingId", car.get("drivingId"));
                    d.put("basicInfo", car);
                    d.put("businessInfo", business instanceof String ? JSON.parseObject((String) business) : business);
                    d.put("certificateInfo", cert);
                    return ok(200, d);
                }
            }
            return fail(500, "未找到该车辆");
        });
        routes.put("DRIVER_BIND", (r, u) -> {
            need(u).put("plateNumber", r.params.getString("plateNumber"));
            return fail(200, "更换成功");
        });
        routes.put("unBindCarD", (r, u) -> {
            need(u).put("plateNumber", "");
            return fail(200, "解绑成功");
        });
        routes.put("UNBIND_OWNER", (r, u) -> {
            need(u).put("owner", "");
            return fail(200, "解绑成功");
        });
        routes.put("LOWER", (r, u) -> {
            need(u).put("property", "");
            return fail(200, "降级申请已提交");
        });
        routes.put("OWNER_ZX", (r, u) -> {
            collection("users").remove(need(u));
            tokens.values().removeIf(x -> x == u);
            return fail(200, "账号已注销");
        });
        routes.put("LOGIN_LOG", (r, u) -> {
            JSONObject rec = JSON.parseObject(r.params.toJSONString());
            rec.remove("accessToken");
            rec.put("time", now());
            collection("loginLogs").add(rec);
            return fail(200, "操作成功");
        });
        Handler upload = (r, u) -> {
            String[] f = r.files.get("file");
            if (f == null) {
                return fail(500, "没有文件");
            }
            JSONObject d = new JSONObject(true);
            d.put("url", f[0]);
            d.put("fileName", f[1]);
            if (r.params.containsKey("vehicleNumber")) {
                JSONObject rec = JSON.parseObject(r.params.toJSONString());
                rec.put("createTime", now());
                collection("signedAgreements").add(rec);
                return ok(0, d);
            }
            return ok(200, d);
        };
        routes.put("UPLOAD", upload);
        routes.put("WL_XYQS", upload);
        routes.put("OCR", (r, u) -> {
            String url = r.params.getString("url");
            String stored = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
            String original = uploadNames.getOrDefault(stored, stored);
            for (Object o : collection("ocr")) {
                JSONObject e = (JSONObject) o;
                if (original.equals(e.getString("image")) && r.params.getString("type").equals(e.getString("type"))
                        && (e.getString("side") == null || e.getString("side").equals(r.params.getString("side")))) {
                    return ok(200, e.getJSONObject("fields"));
                }
            }
            return fail(500, "未能识别证件信息，请手动填写");
        });
        routes.put("CQ_QUERY_RESULT", (r, u) -> {
            for (Object o : collection("extractions")) {
                if (((JSONObject) o).getString("taskId").equals(r.params.getString("taskId"))) {
                    return ok(0, o);
                }
            }
            JSONObject a = fail(404, "任务不存在");
            a.put("message", "任务不存在");
            JSONObject d = new JSONObject();
            d.put("status", "failed");
            a.put("data", d);
            return a;
        });
        routes.put("SETTLE_ACCOUNTS_CONFIRM_DETAIL", (r, u) -> {
            List<JSONObject> found = settlements(r.params.getString("revenueNo"));
            if (found.isEmpty()) {
                return fail(500, "暂无数据");
            }
            JSONObject d = new JSONObject(true);
            for (String k : new String[]{"vehicleOwnerName", "cardNumber", "bankName"}) {
                d.put(k, found.get(0).get(k));
            }
            d.put("data", found);
            return ok(200, d);
        });
        routes.put("SETTLE_ACCOUNTS_CONFIRM", (r, u) -> {
            List<JSONObject> found = settlements(r.params.getString("revenueNo"));
            for (JSONObject x : found) {
                x.put("paymentStatus", 1);
                x.put("paymentTime", now());
            }
            return found.isEmpty() ? fail(500, "暂无待确认的运费") : fail(200, "运费确认成功");
        });
        // This month's freight of an owner (by idCard): the confirmed freight of his cars paid this month.
        routes.put("MONTHFREIGHT", (r, u) -> {
            String month = new SimpleDateFormat("yyyy-MM").format(new Date());
            List<String> plates = new ArrayList<>();
            for (Object o : collection("users")) {
                JSONObject owner = (JSONObject) o;
                if ("USER".equals(owner.getString("role")) && owner.getString("idCard") != null && owner.getString("idCard").equals(r.params.getString("idCard"))) {
                    for (Object c : collection("cars")) {
                        if (owner.getString("phoneNumber").equals(((JSONObject) c).getString("owner"))) {
                            plates.add(((JSONObject) c).getString("plateNumber"));
                        }
                    }
                }
            }
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            for (Object o : collection("settlements")) {
                JSONObject x = (JSONObject) o;
                String paid = x.getString("paymentTime");
                if ("1".equals(x.getString("paymentStatus")) && paid != null && paid.startsWith(month) && plates.contains(x.getString("carNo"))) {
                    sum = sum.add(new java.math.BigDecimal(x.getString("apFrnAmt")));
                }
            }
            return ok(200, sum.doubleValue());
        });
        routes.put("CARRIER_SIGNFKHPAGE", (r, u) -> {
            JSONObject d = new JSONObject(true);
            d.put("pdfpath", server.baseUrl() + "page/carrier_agreement.html");
            return ok(200, d);
        });
        Handler recharge = (r, u) -> {
            JSONObject rec = JSON.parseObject(r.params.toJSONString());
            rec.put("tn", String.valueOf(System.currentTimeMillis()) + random.nextInt(1000));
            rec.put("state", "unpaid");
            rec.put("createTime", now());
            collection("rechargeOrders").add(rec);
            JSONObject a = new JSONObject(true);
            a.put("rtnCode", "0000");
            a.put("rtnMsg", "下单成功");
            a.put("tn", rec.getString("tn"));
            return a;
        };
        routes.put("DRIVER_PAY_MAIN", (r, u) -> ok(0, wallet(need(u).getString("phoneNumber"))));
        Handler rechargeHistory = routes.get("RECHARGE_HISTORY");
        routes.put("RECHARGE_HISTORY", (r, u) -> {
            JSONObject a = (JSONObject) rechargeHistory.handle(r, u);
            a.put("data", wallet(String.valueOf(r.params.getString("phone"))));
            return a;
        });
        routes.put("SHOUXIN_CODE", (r, u) -> {
            JSONObject rec = new JSONObject(true);
            rec.put("waybillNumber", r.params.getString("waybillNumber"));
            rec.put("phoneNumber", need(u).getString("phoneNumber"));
            rec.put("code", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            rec.put("createTime", now());
            collection("shouxinCodes").add(rec);
            return ok(0, rec);
        });
        routes.put("RECHARGE", recharge);
        routes.put("DRIVER_RECHARGE", recharge);
        routes.put("RECHARGE_INTERFACE", recharge);
        routes.put("CAN_SALEENTER", (r, u) -> {
            for (Object o : collection("saleAppointments")) {
                if (((JSONObject) o).getString("plateNumber").equals(r.params.getString("plateNumber"))) {
                    JSONObject a = ok(700, o);
                    a.put("msg", "已有预约");
                    a.put("bz", ((JSONObject) o).getString("bz"));
                    a.put("memo1", ((JSONObject) o).getString("memo1"));
                    return a;
                }
            }
            JSONObject a = fail(200, "可以预约");
            a.put("startTime", new SimpleDateFormat("yyyy-MM-dd ").format(new Date()) + config().getString("saleStartTime") + ":00");
            return a;
        });
        Handler saleEnter = routes.get("ALERT_SALEENTER");
        routes.put("SALEENTER_V2", (r, u) -> {
            String time = crypt("sale", Cipher.DECRYPT_MODE, r.params.getString("key1"));
            String plate = r.params.getString("plateNumber");
            String dynamic = r.rest.substring(r.rest.lastIndexOf('/') + 1);
            if (!dynamic.equals(md5(time + plate + r.params.getString("accessToken")))
                    || !r.params.getString("key2").equals(md5(plate + setting("sale", "key") + time))) {
                return fail(500, "请求校验失败");
            }
            r.params.put("promo", r.rest.split("/")[1]);
            r.params.put("newId", r.params.getString("id"));
            r.params.put("flowType", "1");
            r.params.put("billStatus", "1");
            if ("1".equals(r.params.getString("promo"))) {
                List<JSONObject> coupons = select("coupons", List.of("plateNumber"), r, u);
                if (coupons.isEmpty()) {
                    return fail(500, "当前车辆没有优惠券");
                }
                collection("coupons").remove(coupons.get(0));
            }
            return saleEnter.handle(r, u);
        });
        // A delay moves the appointment's start by the minutes (useCoupon 1 spends a coupon) and is recorded as a late arrival.
        routes.put("SALE_DELAY", (r, u) -> {
            List<JSONObject> found = select("saleAppointments", List.of("plateNumber"), r, u);
            List<JSONObject> coupons = select("coupons", List.of("plateNumber"), r, u);
            if (found.isEmpty() || "1".equals(r.params.getString("useCoupon")) && coupons.isEmpty()) {
                return fail(500, found.isEmpty() ? "没有预约记录" : "当前车辆没有优惠券");
            }
            if ("1".equals(r.params.getString("useCoupon"))) {
                collection("coupons").remove(coupons.get(0));
            }
            JSONObject a = found.get(0);
            JSONObject late = new JSONObject(true);
            for (String k : new String[]{"plateNumber", "productName", "warehouseName", "afspeakDate"}) {
                late.put(k, a.getString(k));
            }
            late.put("originBespeakDate", a.getString("afspeakDate"));
            late.put("originStartTime", a.getString("startTime"));
            late.put("delayTime", r.params.getString("minute") + "分钟");
            late.put("createBy", value("@name", r, u));
            late.put("createTime", now());
            collection("lateRecords").add(late);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date start = f.parse(a.getString("afspeakDate") + " " + a.getString("startTime"));
            String moved = f.format(new Date(start.getTime() + r.params.getLongValue("minute") * 60000));
            a.put("afspeakDate", moved.substring(0, 10));
            a.put("startTime", moved.substring(11));
            return fail(200, "延迟成功");
        });
        // A steel booking takes its goods, direction and price from the plan; the app reads the new booking's id from msg.
        Handler booking = routes.get("SALE_BOOKING");
        routes.put("SALE_BOOKING", (r, u) -> {
            r.params.put("id", r.params.getString("bookingId"));
            List<JSONObject> plans = select("steelPlans", List.of("id"), r, u);
            r.params.remove("id");
            if (plans.isEmpty()) {
                return fail(500, "该货品已无可预约量");
            }
            r.params.put("bookingProduct", plans.get(0).getString("productName"));
            r.params.put("bookingDirection", plans.get(0).getString("productDirection"));
            r.params.put("price", plans.get(0).getString("price"));
            JSONObject a = (JSONObject) booking.handle(r, u);
            a.put("msg", ((JSONObject) a.get("data")).getString("id"));
            return a;
        });
        routes.put("POINT_CHANGE_GIFT", (r, u) -> {
            JSONObject points = null;
            for (Object o : collection("points")) {
                if (((JSONObject) o).getString("idCard").equals(r.params.getString("idCard"))) {
                    points = (JSONObject) o;
                }
            }
            int cost = r.params.getIntValue("totalScore");
            if (points == null || points.getIntValue("creditLimit") < cost) {
                return fail(500, "积分不足");
            }
            points.put("creditLimit", String.valueOf(points.getIntValue("creditLimit") - cost));
            JSONObject rec = JSON.parseObject(r.params.toJSONString());
            rec.remove("accessToken");
            rec.put("createTime", now());
            rec.put("changePoints", String.valueOf(cost));
            StringBuilder names = new StringBuilder();
            int count = 0;
            String[] quantities = r.params.getString("quantity").split(",");
            for (int i = 0; i < quantities.length; i++) {
                for (Object o : collection("gifts")) {
                    if (((JSONObject) o).getString("id").equals(r.params.getString("id").split(",")[i])) {
                        names.append(names.length() == 0 ? "" : "、").append(((JSONObject) o).getString("productName"));
                    }
                }
                count += Integer.parseInt(quantities[i]);
            }
            rec.put("productName", names.toString());
            rec.put("exchangeNum", count);
            rec.put("orderNumber", "DH" + System.currentTimeMillis());
            rec.put("status", "待领取");
            collection("giftOrders").add(rec);
            return fail(0, "兑换成功");
        });
        routes.put("E_CARD", (r, u) -> {
            for (Object o : collection("eCards")) {
                if (((JSONObject) o).getString("plateNumber").equals(r.params.getString("vehicle"))) {
                    return fail("Y", ((JSONObject) o).getString("cardNo"));
                }
            }
            return fail("N", "暂无电子卡");
        });
        Handler removeBlack = routes.get("VEHICLE_BLACK_REMOVE");
        routes.put("VEHICLE_BLACK_REMOVE", (r, u) -> {
            List<JSONObject> held = select("coupons", java.util.Collections.singletonList("plateNumber"), r, u);
            if (held.isEmpty()) {
                return fail(500, "暂无可用优惠券");
            }
            JSONObject a = (JSONObject) removeBlack.handle(r, u);
            if (a.getIntValue("code") == 200) {
                collection("coupons").remove(held.get(0));
                JSONObject rec = new JSONObject(true);
                rec.put("plateNumber", r.params.getString("plateNumber"));
                rec.put("changeType", 0);
                rec.put("changeNumber", 1);
                rec.put("beforeChangeNumber", held.size());
                rec.put("afterChangeNumber", held.size() - 1);
                rec.put("changeReason", "移出禁运");
                rec.put("operatorAccount", need(u).getString("phoneNumber"));
                rec.put("createTime", now());
                collection("couponRecords").add(rec);
            }
            return a;
        });
        routes.put("APP_CHECK", (r, u) -> {
            JSONObject latest = null;
            boolean force = false;
            for (Object o : collection("appVersions")) {
                JSONObject v = (JSONObject) o;
                force |= v.getBooleanValue("forceUpdate") && compareVersions(v, r.params) > 0;
                latest = latest == null || compareVersions(v, latest) > 0 ? v : latest;
            }
            if (latest == null) {
                JSONObject a = fail(1, "暂无版本信息");
                a.put("message", "暂无版本信息");
                return a;
            }
            String url = latest.getString("downloadURL");
            JSONObject d = new JSONObject(true);
            d.put("buildHaveNewVersion", compareVersions(latest, r.params) > 0);
            d.put("needForceUpdate", force);
            d.put("downloadURL", url == null || url.startsWith("http") ? url : server.baseUrl() + url);
            d.put("buildVersion", latest.getString("buildVersion"));
            d.put("buildVersionNo", latest.getString("buildVersionNo"));
            d.put("buildUpdateDescription", latest.getString("buildUpdateDescription"));
            return ok(0, d);
        });
        // Bidding: an auction's offers, lowest first; the day's bidding timing is the seed's config "auction".
        routes.put("SALE_JJ_ZD", (r, u) -> {
            String phone = r.params.containsKey("phoneNumber") ? r.params.getString("phoneNumber") : value("@phone", r, u);
            List<JSONObject> held = null;
            for (Object o : collection("auctions")) {
                List<JSONObject> offers = offersOf(((JSONObject) o).getString("id"));
                if (held == null && !offers.isEmpty() && String.valueOf(phone).equals(offers.get(0).getString("phoneNumber"))) {
                    held = offers;
                }
            }
            // asked on entering (with plateNumber): 200 = may enter, 600 = already holds a lowest offer (data);
            // asked from the list: 200 = holds a lowest offer (data), else none
            boolean entry = r.params.containsKey("plateNumber");
            JSONObject auction = config().getJSONObject("auction");
            JSONObject a = held != null ? ok(entry ? 600 : 200, held) : entry ? fail(200, "可以参加竞价") : fail(500, "当前没有最低报价");
            if (held != null) {
                a.put("msg", "您已有最低报价");
            } else if (entry) {
                a.put("startTime", new SimpleDateFormat("yyyy-MM-dd ").format(new Date()) + auction.getString("start") + ":00");
            }
            a.put("countDown", auctionLeft());
            for (String k : new String[]{"auctionBrowserTime", "dealBrowserTime", "offerTime"}) {
                a.put(k, auction.getString(k));
            }
            return a;
        });
        // The bidding hall counts down to the end of the day's bidding too.
        Handler hall = routes.get("SALE_JJ_LIST");
        routes.put("SALE_JJ_LIST", (r, u) -> {
            JSONObject a = (JSONObject) hall.handle(r, u);
            a.put("countDown", auctionLeft());
            return a;
        });
        // The purchase history reads a waybill's time (kept in seconds, as the home list reads it) as a date.
        Handler history = routes.get("WAYBILL_LIST_CG_HISTORY");
        routes.put("WAYBILL_LIST_CG_HISTORY", (r, u) -> {
            JSONObject a = (JSONObject) history.handle(r, u);
            JSONArray rows = JSON.parseArray(JSON.toJSONString(a.get("data")));
            for (Object o : rows) {
                ((JSONObject) o).computeIfPresent("wCreatetime", (k, t) -> date(t.toString()));
            }
            a.put("data", rows);
            return a;
        });
        // Line-up: the time a car joins, and its place in the queue (1 + the cars that joined before it).
        Handler lineUp = routes.get("SALE_LINE_UP");
        routes.put("SALE_LINE_UP", (r, u) -> {
            r.params.put("lineUpTime", now());
            return lineUp.handle(r, u);
        });
        Handler lineUpInfo = routes.get("LINE_UP_INFO");
        routes.put("LINE_UP_INFO", (r, u) -> {
            JSONObject a = (JSONObject) lineUpInfo.handle(r, u);
            JSONObject car = a.getJSONObject("data");
            if (car != null) {
                JSONObject d = JSON.parseObject(car.toJSONString());
                d.put("queueSort", String.valueOf(collection("lineUps").indexOf(car) + 1));
                a.put("data", d);
            }
            return a;
        });
        Handler bid = routes.get("SALE_JJ_CJ");
        routes.put("SALE_JJ_CJ", (r, u) -> {
            List<JSONObject> offers = offersOf(r.params.getString("id"));
            if (!offers.isEmpty() && offers.get(0).getDoubleValue("offerPrice") <= r.params.getDoubleValue("auctionPrice")) {
                JSONObject a = ok(600, offers);
                a.put("msg", "报价需低于当前最低价");
                return a;
            }
            JSONObject a = (JSONObject) bid.handle(r, u);
            JSONObject offer = JSON.parseObject(JSON.toJSONString(a.get("data")));
            offer.remove("accessToken");
            server.publish("saleAuction/" + r.params.getString("id"), crypt("jj", Cipher.ENCRYPT_MODE, offer.toJSONString()));
            return a;
        });
        // A port booking keeps the fields of the plan it books (bookId) beside the driver's.
        Handler portBook = routes.get("PORT_BOOK");
        routes.put("PORT_BOOK", (r, u) -> {
            for (Object o : collection("portPlans")) {
                if (((JSONObject) o).getString("id").equals(r.params.getString("bookId"))) {
                    ((JSONObject) o).forEach((k, v) -> r.params.putIfAbsent(k.equals("id") ? "bookId" : k, v));
                }
            }
            return portBook.handle(r, u);
        });
        // Scrap-steel queue: places and what remains are worked out from the stored entries when read.
        for (String name : new String[]{"GET_STEEL_LINE_INFO", "STEEL_QUEUE_INFO"}) {
            Handler h = routes.get(name);
            routes.put(name, (r, u) -> {
                JSONObject a = (JSONObject) h.handle(r, u);
                Object d = a.get("data");
                for (Object o : d instanceof List ? (List<?>) d : d == null ? List.of() : List.of(d)) {
                    steelPlace((JSONObject) o);
                }
                return a;
            });
        }
    }

    /** Seconds left of the day's bidding (the seed's config "auction" end). */
    private String auctionLeft() {
        String[] end = config().getJSONObject("auction").getString("end").split(":");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(end[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(end[1]));
        c.set(Calendar.SECOND, end.length > 2 ? Integer.parseInt(end[2]) : 0);
        return String.valueOf(Math.max(0, (c.getTimeInMillis() - System.currentTimeMillis()) / 1000));
    }

    /**
     * Sets an entry's queueSort (for each of its goods, 1 + the entries ahead of it holding that
     * goods) and remainingAmount (that goods' plan), as comma lists in the order of transportGoods.
     */
    private void steelPlace(JSONObject entry) {
        JSONArray line = collection("steelLine");
        List<String> sorts = new ArrayList<>();
        List<String> remains = new ArrayList<>();
        for (String g : entry.getString("transportGoods").split(",")) {
            int place = 1;
            for (int i = 0; i < line.size() && line.get(i) != entry; i++) {
                place += Arrays.asList(line.getJSONObject(i).getString("transportGoods").split(",")).contains(g) ? 1 : 0;
            }
            sorts.add(String.valueOf(place));
            String left = "0";
            for (Object o : collection("scrapPlans")) {
                left = g.equals(((JSONObject) o).getString("productName")) ? ((JSONObject) o).getString("remainingAmount") : left;
            }
            remains.add(left);
        }
        entry.put("queueSort", String.join(",", sorts));
        entry.put("remainingAmount", String.join(",", remains));
    }

    /** The offers on auction id, lowest price first, each with the auction's own fields under it. */
    private List<JSONObject> offersOf(String id) {
        JSONObject auction = new JSONObject();
        for (Object o : collection("auctions")) {
            auction = String.valueOf(id).equals(((JSONObject) o).getString("id")) ? (JSONObject) o : auction;
        }
        List<JSONObject> out = new ArrayList<>();
        for (Object o : collection("offers")) {
            if (String.valueOf(id).equals(((JSONObject) o).getString("amountId"))) {
                JSONObject x = JSON.parseObject(auction.toJSONString());
                x.putAll((JSONObject) o);
                out.add(x);
            }
        }
        out.sort(Comparator.comparingDouble(x -> x.getDoubleValue("offerPrice")));
        return out;
    }

    /** By buildVersionNo when both have one, else by the numbers of buildVersion ("V1.11.23"). */
    private static int compareVersions(JSONObject a, JSONObject b) {
        String na = a.getString("buildVersionNo");
        String nb = b.getString("buildVersionNo");
        if (na != null && !na.isEmpty() && nb != null && !nb.isEmpty()) {
            return Long.compare(Long.parseLong(na), Long.parseLong(nb));
        }
        String[] x = String.valueOf(a.getString("buildVersion")).replaceAll("[^0-9.]", "").split("\\.");
        String[] y = String.valueOf(b.getString("buildVersion")).replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
