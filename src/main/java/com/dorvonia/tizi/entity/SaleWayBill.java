/*
 * Describes a sales waybill. Its fields have no @SerializedName, so Gson maps them to JSON keys
 * identical to their names. Besides plain accessors, it keeps the raw barcode text in
 * waybillBarCode and parses it on demand into the nested WaybillBarCode and Parking types, caching
 * the result in a transient field. setWaybillBarCode clears that cache, so a later
 * getParsedWaybillBarCode call parses the new text.
 */
package com.dorvonia.tizi.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 销售运单
 */
public class SaleWayBill implements Serializable {

    /**
     * The weight values and their Un counterparts are all strings; no conversion or arithmetic
     * happens on them here.
     */
    private String productName;
    private String productClass;
    private String mzWeight;
    private String mzWeightUn;
    private String pzWeight;
    private String pzWeightUn;
    private String jzWeight;
    private String jzWeightUn;

    private String waybillNumber;
    private String lzproductname;
    private String customerName;
    private String customerAddress;

    /**
     * A primitive int, so a record whose JSON omits waybillStatus reads as 0 rather than null.
     */
    private int waybillStatus;
    //进场时间
    private String inGateTime;
    //装货超时
    private String overtime;
    //二维码原始记录
    private String waybillBarCode;

    private String isAppraise;
    private String evaluateState;
    /**
     * Transient, so Java serialization and Gson both skip it by default. A copy restored either
     * way starts with null here and rebuilds the parse on first access.
     */
    private transient WaybillBarCode parsedWaybillBarCode;

    private String businessWorkerPhone;
    private String countryCode;
    private String hotline;
    private String proxy;

    public String getBusinessWorkerPhone() {
        return businessWorkerPhone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEvaluateState() {
        return evaluateState;
    }

    public String getHotline() {
        return hotline;
    }

    public String getInGateTime() {
        return inGateTime;
    }

    public String getIsAppraise() {
        return isAppraise;
    }

    public String getJzWeight() {
        return jzWeight;
    }

    public String getJzWeightUn() {
        return jzWeightUn;
    }

    public String getLzproductname() {
        return lzproductname;
    }

    public String getMzWeight() {
        return mzWeight;
    }

    public String getMzWeightUn() {
        return mzWeightUn;
    }

    public String getOvertime() {
        return overtime;
    }

    /**
     * Gson反序列化二维码，结果缓存；解析失败返回 null
     */
    public WaybillBarCode getParsedWaybillBarCode() {
        // Parses only when nothing is cached and the text is non-empty; a null or empty
        // waybillBarCode returns null without an attempt. For example, after setWaybillBarCode is
        // given a JSON object with areaname and vbillcode keys, the first call builds the object
        // and later calls return that same instance.
        if (parsedWaybillBarCode == null && waybillBarCode != null && !waybillBarCode.isEmpty()) {
            try {
                // A new Gson instance is created for each parse. Since the result is cached, this
                // runs once per stored barcode value while parsing succeeds.
                parsedWaybillBarCode = new Gson().fromJson(waybillBarCode, WaybillBarCode.class);
            } catch (Exception e) {
                // On a parse failure the cache stays null, so each later call retries the parse on
                // the same text.
                e.printStackTrace();
                return null;
            }
        }
        return parsedWaybillBarCode;
    }

    public String getProductClass() {
        return productClass;
    }

    public String getProductName() {
        return productName;
    }

    public String getProxy() {
        return proxy;
    }

    public String getPzWeight() {
        return pzWeight;
    }

    public String getPzWeightUn() {
        return pzWeightUn;
    }

    public String getWaybillBarCode() {
        return waybillBarCode;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public int getWaybillStatus() {
        return waybillStatus;
    }

    public void setBusinessWorkerPhone(String businessWorkerPhone) {
        this.businessWorkerPhone = businessWorkerPhone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEvaluateState(String evaluateState) {
        this.evaluateState = evaluateState;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public void setInGateTime(String inGateTime) {
        this.inGateTime = inGateTime;
    }

    public void setIsAppraise(String isAppraise) {
        this.isAppraise = isAppraise;
    }

    public void setJzWeight(String jzWeight) {
        this.jzWeight = jzWeight;
    }

    public void setJzWeightUn(String jzWeightUn) {
        this.jzWeightUn = jzWeightUn;
    }

    public void setLzproductname(String lzproductname) {
        this.lzproductname = lzproductname;
    }

    public void setMzWeight(String mzWeight) {
        this.mzWeight = mzWeight;
    }

    public void setMzWeightUn(String mzWeightUn) {
        this.mzWeightUn = mzWeightUn;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public void setProductClass(String productClass) {
        this.productClass = productClass;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    public void setPzWeight(String pzWeight) {
        this.pzWeight = pzWeight;
    }

    public void setPzWeightUn(String pzWeightUn) {
        this.pzWeightUn = pzWeightUn;
    }

    /**
     * Clearing the cache keeps getParsedWaybillBarCode in step with the stored text; without it,
     * the parse of the previous code would be returned for the new one.
     */
    public void setWaybillBarCode(String waybillBarCode) {
        this.waybillBarCode = waybillBarCode;
        this.parsedWaybillBarCode = null;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    /**
     * Target type of the barcode parse. Its four fields come from the JSON keys named in the
     * annotations, and parkings holds a list of Parking entries. As a non-static inner class, each
     * instance is tied to an enclosing SaleWayBill.
     */
    public class WaybillBarCode {

        @SerializedName("areaname")
        private String areaname;
        @SerializedName("hpmp")
        private String hpmp;
        @SerializedName("parkings")
        private List<Parking> parkings;
        @SerializedName("vbillcode")
        private String vbillcode;

        public String getAreaname() {
            return areaname;
        }

        public String getHpmp() {
            return hpmp;
        }

        public List<Parking> getParkings() {
            return parkings;
        }

        public String getVbillcode() {
            return vbillcode;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public void setHpmp(String hpmp) {
            this.hpmp = hpmp;
        }

        public void setParkings(List<Parking> parkings) {
            this.parkings = parkings;
        }

        public void setVbillcode(String vbillcode) {
            this.vbillcode = vbillcode;
        }
    }

    /**
     * One entry of WaybillBarCode.parkings, read from the keys number and parking; either field
     * stays null when its key is absent.
     */
    public class Parking {

        @SerializedName("number")
        private String number;
        @SerializedName("parking")
        private String parking;

        public String getNumber() {
            return number;
        }

        public String getParking() {
            return parking;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setParking(String parking) {
            this.parking = parking;
        }
    }
}
