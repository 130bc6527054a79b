/*
 * Lets the user add a bank card for one of their vehicles. initView sends two independent GET
 * requests with the access token, one for bank names and one for the car list. Each is answered by
 * a callback that holds this activity and so can reach its public fields. Picking a plate in the
 * spinner then asks for that plate's cards. Tapping save checks the inputs in a fixed order and
 * stops at the first failure with a toast; if all pass, it builds the request map and shows a
 * full-screen confirmation dialog whose confirm button receives that map.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.compat.HttpParamsHelper;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.dorvonia.tizi.view.spinner.OnSpinnerItemSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class BankCardActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.plate_number)
    public NiceSpinner plateNumber;
    @BindView(R.id.account_holder)
    public EditText accountHolder;
    @BindView(R.id.id_card)
    public EditText idCard;
    @BindView(R.id.bank_name)
    public NiceSpinner bankName;
    @BindView(R.id.account_bank)
    public EditText accountBank;
    @BindView(R.id.card_number)
    public EditText cardNumber;
    @BindView(R.id.save)
    public Button save;

    public List<Map<String, String>> bankList = new ArrayList<>();
    public List<String> bankNames = new ArrayList<>();
    /**
     * Null until initView creates it, so nothing may use it before then.
     */
    public List<String> plateNumbers;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard;
    }

    @Override
    public void initView() {
        plateNumbers = new ArrayList<>();
        tvTitle.setText(R.string.bank_card_manage);
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", accessToken);
        XutilsHttp.getInstance().get(this, URL.getInstance().QUERY_BANK_NAME, params, new BankNameListCallback(BankCardActivity.this));

        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("accessToken", accessToken);
        XutilsHttp.getInstance().get(this, URL.getInstance().GET_CAR_LIST, params1, new BankCardCallback(BankCardActivity.this));

        // Each selection queries cards for the spinner's selected text rather than for its
        // position.
        plateNumber.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                queryBankCards(BankCardActivity.this, parent.getSelectedItem().toString());
            }
        });
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Static, so it takes the activity explicitly for the token, the request's context and the
     * callback; the request carries the token and the chosen plate.
     */
    public static void queryBankCards(BankCardActivity bankCardActivity,
                                      String plateNumber) {
        HashMap<String, Object> params = new HashMap<>();
        HttpParamsHelper.withParams(params, "accessToken", bankCardActivity.accessToken, "plateNumber", plateNumber)
                .get(bankCardActivity, URL.getInstance().QUERY_BANK_CARD, params, new BankCardQueryCallBack(bankCardActivity));
    }

    /**
     * 执行添加银行卡操作
     */
    @OnClick(R.id.save)
    public void onViewClicked(View view) {
        // Only the save button is handled; any other id falls through without effect.
        switch (view.getId()) {
            case R.id.save: //添加银行卡
                // A plate that is only whitespace counts as unselected.
                if (plateNumber.getText() == null || "".equals(plateNumber.getText().toString().trim())) {
                    ToastUtil.show(getApplicationContext(), "请选择车牌号");
                    return;
                }
                if (accountHolder.getText() == null || EditTextUtil.isTextEqual(accountHolder, "")) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_account_holder);
                    return;
                }
                String accHolder = accountHolder.getText().toString().trim();
                // The card number must be non-empty and pass Constants.isBankCard; either failure
                // shows the same message.
                if (EditTextEmptyCheck.isEmptyText(cardNumber) || !Constants.isBankCard(cardNumber.getText().toString())) { //银行卡号
                    ToastUtil.show(getApplicationContext(), "请输入正确的号");
                    return;
                }
                if (EditTextEmptyCheck.isEmptyText(idCard) || !Constants.isPersonCard(idCard.getText().toString())) { //身份证号码
                    ToastUtil.show(getApplicationContext(), "请输入正确的身份证号");
                    return;
                }
                // The branch name is rejected when it is empty after trimming.
                if (
                        TextUtils.isEmpty(accountBank.getText().toString().trim())
                                || "请选择".equals(TextUtils.isEmpty(accountBank.getText().toString()))
                ) {
                    ToastUtil.show(getApplicationContext(), "请输入开户行名称");
                    return;
                }
                // bankId and cardType are sent as empty strings, while bankName and plateNumber
                // come from the spinners' selected items, not from typed text.
                HashMap<String, String> cardParams = new HashMap<>();
                cardParams.put("accountHolder", accHolder); //开户人
                cardParams.put("bankId", "");
                cardParams.put("bankName", bankName.getSelectedItem().toString());
                cardParams.put("cardNumber", cardNumber.getText().toString().trim());
                cardParams.put("cardType", "");
                TextFieldUtils.putTrimmedText(idCard, cardParams, "idCard");

                cardParams.put("plateNumber", plateNumber.getSelectedItem().toString());
                cardParams.put("depositBank", accountBank.getText().toString().trim());
                LogUtil.i("ADD_BANK_CARD request data:" + cardParams);

                // The dialog takes the whole screen, and neither Back nor an outside tap closes
                // it, so it is left only through the buttons wired below.
                final AppDialog dialog = new AppDialog(this);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // The changed attributes take effect only once they are written back to the
                // window.
                dialog.getWindow().setAttributes(lp);
                // Inflated with no parent, so the root's layout attributes from the XML do not
                // apply; the window size set above governs instead.
                View addCarView = LayoutInflater.from(this).inflate(
                        R.layout.dialog_confirm_bank_info, null);

                ((TextView) addCarView.findViewById(R.id.bank_name)).setText(bankName.getSelectedItem().toString());
                ((TextView) addCarView.findViewById(R.id.bank_number)).setText(cardNumber.getText().toString().trim());
                ((TextView) addCarView.findViewById(R.id.bank_of_deposit)).setText(accountBank.getText().toString().trim());

                dialog.setContentView(addCarView);
                // These lookups come after setContentView because before it the dialog holds no
                // such views and findViewById would return null.
                ImageView back = dialog.findViewById(R.id.line_up_back);
                back.setOnClickListener(new MultiClickListener(dialog));
                Button saveBtn = dialog.findViewById(R.id.save_btn);
                // The map built above goes to the confirm listener together with the activity and
                // the dialog, so nothing is sent to the server from this method itself.
                saveBtn.setOnClickListener(new DialogConfirmClickListener(BankCardActivity.this, dialog, cardParams));
                dialog.show();
                break;
        }
    }
}
