/*
 * Screen for confirming or cancelling a waybill passed in through the intent extra "mDatas".
 * initView reads the list and decides which sections show. onViewClicked routes the photo,
 * confirm, cancel and carrier-search buttons, and onActivityResult compresses a picked or captured
 * image and hands it to uploadImage. Replies come back through the four callback classes, which
 * write into the public fields here: TransportNameCallback fills the carrier lists and the first
 * waybill, and UploadPhotoCallback sets poundListUrl. Every button action reads or writes only the
 * first waybill.
 */
package com.dorvonia.tizi.activity.waybillcmt;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ConfirmWaybillAdapter;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.EditTextEmptyCheck;
import com.dorvonia.tizi.entity.ConfirmWaybillBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import app.compat.HttpParamsHelper;
import app.compat.PhoneHttpHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.OnCompressListener;

public class WaybillCommitActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.et_transport)
    public EditText etTransport;

    @BindView(R.id.ll_search)
    public LinearLayout llSearch;

    @BindView(R.id.cl_upload_img)
    public ConstraintLayout clUploadImg;

    @BindView(R.id.iv_upload_photo)
    public ImageView mIvUploadPhoto;

    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    @BindView(R.id.rl_btn)
    public RelativeLayout rlBtn;

    @BindView(R.id.confirm_waybill_rv)
    public RecyclerView confirmWaybillRv;

    /**
     * Shared with TransportNameCallback, which refreshes it after a carrier is picked.
     */
    public ConfirmWaybillAdapter adapter;

    /**
     * Screen width in pixels, read in initView; TransportNameCallback sizes its dialog to 80% of
     * it.
     */
    public int screenWidth3;
    /**
     * Set and dismissed by TransportNameCallback's carrier dialog.
     */
    public Dialog listDialog;

    /**
     * Replaced in initView by the intent's serialized object, whose list becomes waybills.
     */
    private ConfirmWaybillBean bean = new ConfirmWaybillBean();
    /**
     * Starts as an empty list handed to the adapter and is reassigned in initView; the button
     * handlers expect at least one entry.
     */
    public List<ConfirmWaybillBean> waybills = new ArrayList<>();

    // 记录车队磅单照片 url信息
    public String poundListUrl = "";
    /**
     * Three index-aligned lists rebuilt by TransportNameCallback: dialog rows as pid/text maps,
     * plus names and ids looked up by the chosen position.
     */
    public List<Map<String, String>> transportOptions=new ArrayList<>();
    public List<String> transportNames=new ArrayList<>();
    public List<String> transportIds=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_waybill_commit;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.waybill_commit);

        // 获取屏幕的大小
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = getWindowManager();
        Display d = wm.getDefaultDisplay();
        d.getMetrics(dm);
        screenWidth3 = dm.widthPixels;

        // Built before the intent data is read, so it receives the initial empty list.
        adapter = new ConfirmWaybillAdapter(this, waybills);

        adapter.itemClickListener = new ConfirmWaybillAdapter.onItemListener() {
        };

        confirmWaybillRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        confirmWaybillRv.setAdapter(adapter);
        // The caller must put a ConfirmWaybillBean under "mDatas"; getmDatas is called on it right
        // away.
        bean = (ConfirmWaybillBean) getIntent().getSerializableExtra("mDatas");

        waybills = bean.getmDatas();
        // With at least one waybill, the search row and confirm button show; otherwise both are
        // hidden, so confirm cannot run on an empty list.
        if (waybills.size() > 0) {
            llSearch.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);
            // waybills now refers to the intent's list, not the one given to the constructor, so
            // it is passed in through datas before the refresh.
            adapter.datas = waybills;
            adapter.notifyDataSetChanged();
            if (TextUtils.isEmpty(waybills.get(0).getpName())) {
                // 选择车队
                llSearch.setVisibility(View.VISIBLE);
            }

            // Uses contains, so a port name or creator with extra text around the match still
            // hides the photo section; that visibility later decides whether confirm requires
            // poundListUrl.
            if (waybills.get(0).getPortName().contains("曹妃甸港") || waybills.get(0).getwCreateby().contains("接口")) {
                // 曹妃甸港或来源为“接口”的运单不需要上传磅单照片
                clUploadImg.setVisibility(View.GONE);
            } else {
                clUploadImg.setVisibility(View.VISIBLE);
            }

        } else {
            //暂无运单列表
            ToastUtil.show(WaybillCommitActivity.this, R.string.nomore_waybill);
            llSearch.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_upload_photo,R.id.btn_confirm,R.id.btn_cancle,R.id.search})
    public void onViewClicked(View view) {
        // Each case matches one id bound in the view binding class, and all four share this
        // handler.
        switch (view.getId()) {
            case R.id.iv_upload_photo://上传车队磅单照片
                final RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this);
                // Picked or captured images are expected back in onActivityResult under
                // RxPhotoTool's two request codes.
                dialogChooseImage.getTvOriginalImage().setVisibility(View.GONE);

                requestCameraPermission(this,dialogChooseImage);

                break;

            case R.id.btn_confirm://确认运单
                // Checks run in order, and the first failure toasts and returns: a carrier must be
                // picked (pName), then, only when the photo section is showing, an uploaded photo
                // URL must exist.
                if (TextUtils.isEmpty(waybills.get(0).getpName())) {
                    //请选择车队/司机
                    ToastUtil.show(this, R.string.msg_choose_transport);
                    return;
                }

                if (clUploadImg.getVisibility() == View.VISIBLE && TextUtils.isEmpty(poundListUrl)) {
                    showToast("请上传过磅单照片");
                    return;
                }

                // All three values come from the first waybill, which TransportNameCallback
                // updated when a carrier was picked.
                String wNumber = waybills.get(0).getwNumber();
                String pCarrierId = waybills.get(0).getpCarrierId();
                String transportUnit = waybills.get(0).getpName();

                HashMap<String, String> verifyParams = new HashMap<String, String>();
                verifyParams.put("token", new SharedFileUtil(CarApplication.context).getData("accessToken",null));

                verifyParams.put("wNumber", wNumber);
                // transportUnit and poundListUrl are added through HttpParamsHelper before the
                // POST to VERIFY_WAYBILL, and VerifyWaybillCallback handles the reply.
                verifyParams.put("transportUnitId", pCarrierId);
                // 车队名称和磅单照url
                HttpParamsHelper.withParams(verifyParams, "transportUnit", transportUnit, "poundListUrl", poundListUrl).post(WaybillCommitActivity.this, URL.getInstance().VERIFY_WAYBILL, verifyParams, new VerifyWaybillCallback(this));
                break;

            case R.id.btn_cancle://取消运单
                // Cancelling is guarded by a confirm dialog; only its sure button sends the
                // request.
                final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(WaybillCommitActivity.this);
                rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
                rxDialogSureCancel.setContent("此操作将取消该条运单，您确认要操作吗？");
                rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rxDialogSureCancel.dismiss();
                    }
                });
                rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rxDialogSureCancel.dismiss();

                        // Sends only the first waybill's number, with the phone number added by
                        // PhoneHttpHelper under phoneNumber; CancelWaybillCallback closes this
                        // screen on code 0.
                        String wNumberCancle = waybills.get(0).getwNumber();

                        HashMap<String, String> cancelWaybillParams = new HashMap<String, String>();
                        cancelWaybillParams.put("wNumber", wNumberCancle);

                        PhoneHttpHelper.withPhoneNumber(cancelWaybillParams,"phoneNumber").post(WaybillCommitActivity.this, URL.getInstance().CANCLE_WAYBILL, cancelWaybillParams, new CancelWaybillCallback(WaybillCommitActivity.this));
                    }
                });
                rxDialogSureCancel.show();
                break;

            case R.id.search://搜索
                // The empty check and the length check show the same prompt; a search needs at
                // least two characters, so "A" is rejected and "AB" is sent.
                if (EditTextEmptyCheck.isEmptyText(etTransport)) {
                    ToastUtil.show(this, R.string.input_transport_text_2);
                    return;
                }
                String tranportName = etTransport.getText().toString();
                if (tranportName.length() < 2) {
                    ToastUtil.show(this, R.string.input_transport_text_2);
                    return;
                }
                // The search is scoped by the first waybill's partnerName plus the typed text, and
                // TransportNameCallback turns the reply into the carrier dialog.
                String partnerName = waybills.get(0).getPartnerName();
                HashMap<String, Object> getParams = new HashMap<String, Object>();
                // This request sends the token as accessToken, while confirm sends it as token.
                getParams.put("accessToken", new SharedFileUtil(CarApplication.context).getData("accessToken",null));
                // 发货单位、搜索内容
                TransportNameCallback mCallback = new TransportNameCallback(this);
                HttpParamsHelper.withParams(getParams, "partnerName", partnerName, "transportUnit", tranportName).get(WaybillCommitActivity.this, URL.getInstance().GET_TRANSPORT_NAME, getParams, mCallback);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed pick and capture results are ignored.
        if (resultCode == RESULT_OK) {
            File imgFile = null;
            switch (requestCode) {
                case RxPhotoTool.GET_IMAGE_FROM_PHONE://选择相册之后的处理
                    // A null resolved path skips compression and upload entirely, with no message.
                    if (RxPhotoTool.getImageAbsolutePath(this, data.getData()) != null) {
                        imgFile = new File(RxPhotoTool.getImageAbsolutePath(WaybillCommitActivity.this, data.getData()));

                        // Compression errors show a toast. Only a successfully compressed file
                        // reaches uploadImage.
                        FileUtils.compressImg(WaybillCommitActivity.this, imgFile, new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                uploadImage(WaybillCommitActivity.this,file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.show(WaybillCommitActivity.this, "图片压缩失败");
                            }
                        });
                    }

                    break;
                case RxPhotoTool.GET_IMAGE_BY_CAMERA://拍照之后的处理
                    // The camera image is located through RxPhotoTool.imageUriFromCamera rather
                    // than through the returned intent.
                    imgFile = new File(RxPhotoTool.getImageAbsolutePath(this, RxPhotoTool.imageUriFromCamera));

                    // Same compression path as the album branch: a compressed file goes to
                    // uploadImage, and a failure only toasts.
                    FileUtils.compressImg(WaybillCommitActivity.this, imgFile, new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            uploadImage(WaybillCommitActivity.this,file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.show(WaybillCommitActivity.this, "图片压缩失败");
                        }
                    });

                    break;
            }

        }
    }

    /**
     * Static and given the activity explicitly, it sends the file under the key "file" to UPLOAD
     * with no extra params; UploadPhotoCallback keeps this compressed file for the preview.
     */
    public static void uploadImage(WaybillCommitActivity activity, File file) {
        // 上传图片
        HashMap<String, File> files = new HashMap<>();
        files.put("file", file);
        XutilsHttp.getInstance().upLoadFile(activity, URL.getInstance().UPLOAD, null, files, new UploadPhotoCallback(activity, file));
    }
}
