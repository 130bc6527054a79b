/*
 * Holds a driver record as thirty-one independent String fields, each behind its own getter and
 * setter. Each field starts null, and the default constructor is the only one. Nothing here
 * validates, trims or cross-checks a value, so date pairs, phone numbers and card numbers are
 * stored exactly as given. Unlike the Serializable beans beside it, this class does not implement
 * Serializable, so ObjectOutputStream throws NotSerializableException if it is handed an instance
 * directly.
 */
package com.dorvonia.tizi.bean;

public class DriverBean {
   /**
    * The id is kept as a String here, while CarInfoView uses an int id, so values moving between
    * the two need converting.
    */
   private String id;
   private String realName;
   private String driverGender;
   /**
    * Card and number fields are plain text: nothing checks length or characters, and an empty
    * string is stored as readily as a real value.
    */
   private String idCard;
   private String driverNation;
   /**
    * Dates in this class are Strings with no enforced format, so comparing or computing with them
    * needs parsing by the caller.
    */
   private String driverBirthday;
   private String driverIdCardAddress;
   private String driverIssuingAuthority;
   /**
    * The start and end of each validity pair are set independently, and nothing here ensures the
    * start comes before the end.
    */
   private String driverIdValidityStart;
   private String driverIdValidityEnd;
   private String driverNumber;
   private String driverFileNumber;
   private String driverLicenseValidityEnd;
   private String driverLicenseValidityStart;
   /**
    * Image URLs are held only as text; this class neither loads nor checks them.
    */
   private String idCardFrontUrl;
   private String idCardReverseUrl;
   private String driverLicenseFrontUrl;
   private String driverLicenseReverseUrl;
   private String phoneNumber;
   private String qualificationType;
   private String qualificationCert;
   private String plateNumber;
   private String qualificationCertQuasiDriving;
   private String qualificationCertIssuingAuthority;
   private String qualificationCertNumber;
   /**
    * These two follow the same rule as the ID and licence validity pairs: each is set on its own,
    * with no ordering check.
    */
   private String qualificationCertValidStart;
   private String qualificationCertValidEnd;
   private String idCardIssuingAuthority;
   /**
    * The password is stored as an ordinary String, and getPassword returns it unchanged, so any
    * transformation must happen outside this class.
    */
   private String password;
   /**
    * oldPhoneNumber and oldIdCard are separate fields: setting phoneNumber or idCard leaves them
    * untouched, so callers must set both values themselves.
    */
   private String oldPhoneNumber;
   private String oldIdCard;



   /**
    * Each getter returns its field as stored, and returns null when the matching setter was never
    * called.
    */
   public String getDriverBirthday() {
      return driverBirthday;
   }

   public String getDriverFileNumber() {
      return driverFileNumber;
   }

   public String getDriverGender() {
      return driverGender;
   }

   public String getDriverIdCardAddress() {
      return driverIdCardAddress;
   }

   public String getDriverIdValidityEnd() {
      return driverIdValidityEnd;
   }

   public String getDriverIdValidityStart() {
      return driverIdValidityStart;
   }

   public String getDriverIssuingAuthority() {
      return driverIssuingAuthority;
   }

   public String getDriverLicenseFrontUrl() {
      return driverLicenseFrontUrl;
   }

   public String getDriverLicenseReverseUrl() {
      return driverLicenseReverseUrl;
   }

   public String getDriverLicenseValidityEnd() {
      return driverLicenseValidityEnd;
   }

   public String getDriverLicenseValidityStart() {
      return driverLicenseValidityStart;
   }

   public String getDriverNation() {
      return driverNation;
   }

   public String getDriverNumber() {
      return driverNumber;
   }

   public String getId() {
      return id;
   }

   public String getIdCard() {
      return idCard;
   }

   public String getIdCardFrontUrl() {
      return idCardFrontUrl;
   }

   public String getIdCardIssuingAuthority() {
      return idCardIssuingAuthority;
   }

   public String getIdCardReverseUrl() {
      return idCardReverseUrl;
   }

   public String getOldIdCard() {
      return oldIdCard;
   }

   public String getOldPhoneNumber() {
      return oldPhoneNumber;
   }

   public String getPassword() {
      return password;
   }

   public String getPhoneNumber() {
      return phoneNumber;
   }

   public String getPlateNumber() {
      return plateNumber;
   }

   public String getQualificationCert() {
      return qualificationCert;
   }

   public String getQualificationCertIssuingAuthority() {
      return qualificationCertIssuingAuthority;
   }

   public String getQualificationCertNumber() {
      return qualificationCertNumber;
   }

   public String getQualificationCertQuasiDriving() {
      return qualificationCertQuasiDriving;
   }

   public String getQualificationCertValidEnd() {
      return qualificationCertValidEnd;
   }

   public String getQualificationCertValidStart() {
      return qualificationCertValidStart;
   }

   public String getQualificationType() {
      return qualificationType;
   }

   public String getRealName() {
      return realName;
   }

   /**
    * Each setter overwrites its field with whatever it receives, null included, so a later call
    * fully replaces an earlier one.
    */
   public void setDriverBirthday(String driverBirthday) {
      this.driverBirthday = driverBirthday;
   }

   public void setDriverFileNumber(String driverFileNumber) {
      this.driverFileNumber = driverFileNumber;
   }

   public void setDriverGender(String driverGender) {
      this.driverGender = driverGender;
   }

   public void setDriverIdCardAddress(String driverIdCardAddress) {
      this.driverIdCardAddress = driverIdCardAddress;
   }

   public void setDriverIdValidityEnd(String driverIdValidityEnd) {
      this.driverIdValidityEnd = driverIdValidityEnd;
   }

   public void setDriverIdValidityStart(String driverIdValidityStart) {
      this.driverIdValidityStart = driverIdValidityStart;
   }

   public void setDriverIssuingAuthority(String driverIssuingAuthority) {
      this.driverIssuingAuthority = driverIssuingAuthority;
   }

   public void setDriverLicenseFrontUrl(String driverLicenseFrontUrl) {
      this.driverLicenseFrontUrl = driverLicenseFrontUrl;
   }

   public void setDriverLicenseReverseUrl(String driverLicenseReverseUrl) {
      this.driverLicenseReverseUrl = driverLicenseReverseUrl;
   }

   public void setDriverLicenseValidityEnd(String driverLicenseValidityEnd) {
      this.driverLicenseValidityEnd = driverLicenseValidityEnd;
   }

   public void setDriverLicenseValidityStart(String driverLicenseValidityStart) {
      this.driverLicenseValidityStart = driverLicenseValidityStart;
   }

   public void setDriverNation(String driverNation) {
      this.driverNation = driverNation;
   }

   public void setDriverNumber(String driverNumber) {
      this.driverNumber = driverNumber;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setIdCard(String idCard) {
      this.idCard = idCard;
   }

   public void setIdCardFrontUrl(String idCardFrontUrl) {
      this.idCardFrontUrl = idCardFrontUrl;
   }

   public void setIdCardIssuingAuthority(String idCardIssuingAuthority) {
      this.idCardIssuingAuthority = idCardIssuingAuthority;
   }

   public void setIdCardReverseUrl(String idCardReverseUrl) {
      this.idCardReverseUrl = idCardReverseUrl;
   }

   public void setOldIdCard(String oldIdCard) {
      this.oldIdCard = oldIdCard;
   }

   public void setOldPhoneNumber(String oldPhoneNumber) {
      this.oldPhoneNumber = oldPhoneNumber;
   }

   /**
    * This replaces the stored value as is, and getPassword then returns this same String.
    */
   public void setPassword(String password) {
      this.password = password;
   }

   /**
    * This does not touch oldPhoneNumber, which changes only through setOldPhoneNumber.
    */
   public void setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   public void setPlateNumber(String plateNumber) {
      this.plateNumber = plateNumber;
   }

   public void setQualificationCert(String qualificationCert) {
      this.qualificationCert = qualificationCert;
   }

   public void setQualificationCertIssuingAuthority(String qualificationCertIssuingAuthority) {
      this.qualificationCertIssuingAuthority = qualificationCertIssuingAuthority;
   }

   public void setQualificationCertNumber(String qualificationCertNumber) {
      this.qualificationCertNumber = qualificationCertNumber;
   }

   public void setQualificationCertQuasiDriving(String qualificationCertQuasiDriving) {
      this.qualificationCertQuasiDriving = qualificationCertQuasiDriving;
   }

   public void setQualificationCertValidEnd(String qualificationCertValidEnd) {
      this.qualificationCertValidEnd = qualificationCertValidEnd;
   }

   public void setQualificationCertValidStart(String qualificationCertValidStart) {
      this.qualificationCertValidStart = qualificationCertValidStart;
   }

   public void setQualificationType(String qualificationType) {
      this.qualificationType = qualificationType;
   }

   /**
    * Like every setter here, this has no effect beyond its own field.
    */
   public void setRealName(String realName) {
      this.realName = realName;
   }
}
