/*
 * Describes one wallet held by a platform user, with identity fields, a platform name, a balance
 * and an enable tag, all stored as strings. The walletType field holds a short code, and the
 * nested WalletType enum turns such a code into a constant or a display label by scanning its
 * values in turn. An instance is built either with the nine-argument constructor or empty and then
 * filled through the setters.
 */
package com.dorvonia.tizi.entity.wallet;

public class GasCard {

    //钱包id
    private String id;
    //平台id
    private String uniqueId;
    //平台用户名称
    private String voName;
    //平台用户手机号
    private String phoneNumber;
    //平台用户身份证
    private String idCard;
    //平台钱包类型  0:油卡    1:气卡   2:电卡
    private String walletType;
    //平台名称
    private String platformName;
    //余额
    private String walletBalance;
    //钱包是否可用的标志
    private String enableTag;

    /**
     * Takes the values in the same order as the fields are declared; swapping two string arguments
     * still compiles but stores them in the wrong fields.
     */
    public GasCard(String id, String uniqueId, String voName, String phoneNumber, String idCard, String walletType, String platformName, String walletBalance, String enableTag) {
        this.id = id;
        this.uniqueId = uniqueId;
        this.voName = voName;
        this.phoneNumber = phoneNumber;
        this.idCard = idCard;
        this.walletType = walletType;
        this.platformName = platformName;
        this.walletBalance = walletBalance;
        this.enableTag = enableTag;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public GasCard() {
    }

    //平台钱包类型  0:油卡    1:气卡   2:电卡
    public enum WalletType {
        OilCard("0", "油卡"),
        GasCard("1", "气卡"),
        ELECard("2", "电卡");
        /**
         * val is the code that appears in walletType, and type is the label that getTypeString
         * returns.
         */
        private String val;
        private String type;

        WalletType(String val, String type) {
            this.val = val;
            this.type = type;
        }

        /**
         * Checks every constant against val and returns the match, or null when none matches. A
         * null val also yields null, because equals(null) is false. The codes are distinct, so at
         * most one constant can match; for example "1" gives the GasCard constant.
         */
        public static WalletType getType(String val) {
            WalletType types[] = WalletType.values();
            WalletType type = null;
            for (WalletType t : types
                    ) {
                if (t.val.equals(val)) {
                    type = t;
                }
            }
            return type;
        }

        /**
         * Runs the same scan as getType but returns the label, and it falls back to an empty
         * string instead of null, so the result can be shown without a null check; for example "2"
         * gives the label of ELECard.
         */
        public static String getTypeString(String val) {
            WalletType types[] = WalletType.values();
            String type = "";
            for (WalletType t : types
                    ) {
                if (t.val.equals(val)) {
                    type = t.type;
                }
            }
            return type;
        }

    }


    public String getEnableTag() {
        return enableTag;
    }

    public void setEnableTag(String enableTag) {
        this.enableTag = enableTag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    /**
     * The balance is text, so any sum or comparison must parse it first.
     */
    public String getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getVoName() {
        return voName;
    }

    public void setVoName(String voName) {
        this.voName = voName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Returns the raw code; pass it to WalletType.getType or getTypeString to interpret it.
     */
    public String getWalletType() {
        return walletType;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }
}
