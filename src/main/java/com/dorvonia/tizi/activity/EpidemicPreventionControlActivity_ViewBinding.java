/*
 * Binds the views of EpidemicPreventionControlActivity's layout to the activity's public fields
 * and later releases them. ButterKnife finds this class by its target class name and runs the
 * (target, View) constructor. The constructor looks up each view ID under the source view, checks
 * its type and stores it on the activity. unbind nulls the same fields so the activity no longer
 * references its views. Only fields are bound and no listener is attached, so unbind has nothing
 * to detach.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

/**
 * Implements Unbinder, so one unbind call drops every view reference this object placed on the
 * activity.
 */
public class EpidemicPreventionControlActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs, and a null value here is how a second unbind is
     * detected.
     */
    public EpidemicPreventionControlActivity target;

    /**
     * source is the root under which every ID is searched, and each lookup must succeed.
     * findRequiredView throws IllegalStateException when an ID is absent, and castView throws it
     * when the found view is not of the requested class. A layout missing any of these views
     * therefore fails here at bind time rather than later with a NullPointerException.
     */
    public EpidemicPreventionControlActivity_ViewBinding(EpidemicPreventionControlActivity target, View source) {
        this.target = target;

        // Each line follows the same two steps: find the view by ID, then cast it to the field's
        // type. The quoted description only feeds the exception message that names the field.
        target.etMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_mobile_number, "field 'etMobileNumber'"), R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
        target.etLicensePlateNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_license_plate_number, "field 'etLicensePlateNumber'"), R.id.et_license_plate_number, "field 'etLicensePlateNumber'", EditText.class);
        target.etDriverName = Utils.castView(Utils.findRequiredView(source, R.id.et_driver_name, "field 'etDriverName'"), R.id.et_driver_name, "field 'etDriverName'", EditText.class);
        target.etIdCardNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_id_card_number, "field 'etIdCardNumber'"), R.id.et_id_card_number, "field 'etIdCardNumber'", EditText.class);
        target.etHouseholdRegistration = Utils.castView(Utils.findRequiredView(source, R.id.et_household_registration, "field 'etHouseholdRegistration'"), R.id.et_household_registration, "field 'etHouseholdRegistration'", EditText.class);
        target.etOriginPlace = Utils.castView(Utils.findRequiredView(source, R.id.et_origin_place, "field 'etOriginPlace'"), R.id.et_origin_place, "field 'etOriginPlace'", EditText.class);
        target.etBodyTemperature = Utils.castView(Utils.findRequiredView(source, R.id.et_body_temperature, "field 'etBodyTemperature'"), R.id.et_body_temperature, "field 'etBodyTemperature'", EditText.class);
        target.rgSelfIsFromEpidemicZone = Utils.castView(Utils.findRequiredView(source, R.id.rg_self_is_from_epidemic_zone, "field 'rgSelfIsFromEpidemicZone'"), R.id.rg_self_is_from_epidemic_zone, "field 'rgSelfIsFromEpidemicZone'", RadioGroup.class);
        target.rgFamilyIsFromEpidemicZone = Utils.castView(Utils.findRequiredView(source, R.id.rg_family_is_from_epidemic_zone, "field 'rgFamilyIsFromEpidemicZone'"), R.id.rg_family_is_from_epidemic_zone, "field 'rgFamilyIsFromEpidemicZone'", RadioGroup.class);
        target.rgIsSatisfaction = Utils.castView(Utils.findRequiredView(source, R.id.rg_is_satisfaction, "field 'rgIsSatisfaction'"), R.id.rg_is_satisfaction, "field 'rgIsSatisfaction'", RadioGroup.class);
        target.rgHealthColor = Utils.castView(Utils.findRequiredView(source, R.id.rg_health_color, "field 'rgHealthColor'"), R.id.rg_health_color, "field 'rgHealthColor'", RadioGroup.class);
        target.rgAcidResult = Utils.castView(Utils.findRequiredView(source, R.id.rg_acid_result, "field 'rgAcidResult'"), R.id.rg_acid_result, "field 'rgAcidResult'", RadioGroup.class);
        target.cbConfirmInfo = Utils.castView(Utils.findRequiredView(source, R.id.cb_confirm_info, "field 'cbConfirmInfo'"), R.id.cb_confirm_info, "field 'cbConfirmInfo'", CheckBox.class);
        target.btnSubmit = Utils.castView(Utils.findRequiredView(source, R.id.btn_epidemic_control_info_submit, "field 'btnSubmit'"), R.id.btn_epidemic_control_info_submit, "field 'btnSubmit'", Button.class);
        target.tvHistoryLog = Utils.castView(Utils.findRequiredView(source, R.id.tv_history_log, "field 'tvHistoryLog'"), R.id.tv_history_log, "field 'tvHistoryLog'", TextView.class);
        // The questions list is bound through the generic recyclerView ID, so the layout must keep
        // that ID on a RecyclerView.
        target.mQuestionsRV = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mQuestionsRV'"), R.id.recyclerView, "field 'mQuestionsRV'", RecyclerView.class);
        target.rgEffective = Utils.castView(Utils.findRequiredView(source, R.id.rg_effective, "field 'rgEffective'"), R.id.rg_effective, "field 'rgEffective'", RadioGroup.class);
        target.rgAttitude = Utils.castView(Utils.findRequiredView(source, R.id.rg_attitude, "field 'rgAttitude'"), R.id.rg_attitude, "field 'rgAttitude'", RadioGroup.class);
        target.rgSituation = Utils.castView(Utils.findRequiredView(source, R.id.rg_situation, "field 'rgSituation'"), R.id.rg_situation, "field 'rgSituation'", RadioGroup.class);
        // The vaccination-count group is read from rg_number_of_vaccinations, and field name and
        // ID differ, so renaming one does not rename the other.
        target.rgVaccinations = Utils.castView(Utils.findRequiredView(source, R.id.rg_number_of_vaccinations, "field 'rgVaccinations'"), R.id.rg_number_of_vaccinations, "field 'rgVaccinations'", RadioGroup.class);
        target.llVaccinationCertificate = Utils.castView(Utils.findRequiredView(source, R.id.ll_screenshot_of_vaccination_certificate, "field 'llVaccinationCertificate'"), R.id.ll_screenshot_of_vaccination_certificate, "field 'llVaccinationCertificate'", LinearLayout.class);
        target.ivVaccinationCertificate = Utils.castView(Utils.findRequiredView(source, R.id.iv_vaccination_certificate, "field 'ivVaccinationCertificate'"), R.id.iv_vaccination_certificate, "field 'ivVaccinationCertificate'", ImageView.class);
        target.ivTravelImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_travel_image, "field 'ivTravelImage'"), R.id.iv_travel_image, "field 'ivTravelImage'", ImageView.class);
        target.ivNucleicImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_nucleic_image, "field 'ivNucleicImage'"), R.id.iv_nucleic_image, "field 'ivNucleicImage'", ImageView.class);
        target.ivSwindleImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_swindle_image, "field 'ivSwindleImage'"), R.id.iv_swindle_image, "field 'ivSwindleImage'", ImageView.class);
        target.tvRefuseReason = Utils.castView(Utils.findRequiredView(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'"), R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
        // The layout's door_choose view must be a Spinner or a subclass of it for this cast to
        // pass.
        target.doorChoose = Utils.castView(Utils.findRequiredView(source, R.id.door_choose, "field 'doorChoose'"), R.id.door_choose, "field 'doorChoose'", Spinner.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the nulling below still
        // has the activity to work on.
        EpidemicPreventionControlActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here. A field added there must also be
        // added to this list, or the activity keeps that view after unbinding.
        target.etMobileNumber = null;
        target.etLicensePlateNumber = null;
        target.etDriverName = null;
        target.etIdCardNumber = null;
        target.etHouseholdRegistration = null;
        target.etOriginPlace = null;
        target.etBodyTemperature = null;
        target.rgSelfIsFromEpidemicZone = null;
        target.rgFamilyIsFromEpidemicZone = null;
        target.rgIsSatisfaction = null;
        target.rgHealthColor = null;
        target.rgAcidResult = null;
        target.cbConfirmInfo = null;
        target.btnSubmit = null;
        target.tvHistoryLog = null;
        target.mQuestionsRV = null;
        target.rgEffective = null;
        target.rgAttitude = null;
        target.rgSituation = null;
        target.rgVaccinations = null;
        target.llVaccinationCertificate = null;
        target.ivVaccinationCertificate = null;
        target.ivTravelImage = null;
        target.ivNucleicImage = null;
        target.ivSwindleImage = null;
        target.tvRefuseReason = null;
        target.doorChoose = null;
    }
}
