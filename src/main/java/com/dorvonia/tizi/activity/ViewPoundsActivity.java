/*
 * Displays the electronic weigh tickets for one waybill. initView first handles storage
 * permission: it either shows an explanatory dialog whose confirm button goes to
 * StoragePermissionClickListener, or it requests the permission directly. It then reads the
 * waybill number from the intent, sets up a RecyclerView backed by pounds through
 * MultiTypeAdapter, and requests the ticket list for that waybill, with ViewPoundsCallback
 * receiving the response. start is the entry point that puts the waybill number into the intent.
 */
package com.dorvonia.tizi.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.entity.PoundEntity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class ViewPoundsActivity extends BaseActivity {

    /**
     * Assigned 0 in the static block below.
     */
    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 0;
    }

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.pdfView)
    public PDFView pdfView;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;


    /**
     * Passed to the adapter when it is created in initView.
     */
    public List<PoundEntity> pounds;

    public MultiTypeAdapter adapter;

    public String waybillNumber;


    @Override
    public void initView(){
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        tvTitle.setText("电子磅单");
        // The dialog path runs only above API 21 when write access is not granted. On API 21 and
        // lower, or when access is already granted, the else branch calls
        // requestStoragePermission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
                && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            try {
                permissionDialog = AppDialog.createMsgDialog(ViewPoundsActivity.this, getResources().getString(R.string.remind), "存储权限使用说明：\n用于下载网络文件方便信息展示等场景", getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new StoragePermissionClickListener(ViewPoundsActivity.this, ViewPoundsActivity.this), new CancelDialogClickListener(ViewPoundsActivity.this));
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;
                // The dialog is sized to 80% of the screen width, for example 1080 px gives a
                // width of 864, and its height wraps its content.
                permissionDialog.getWindow().setLayout((int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                permissionDialog.setCanceledOnTouchOutside(false);
                // The dialog is not shown while the activity is finishing, because showing a
                // window for a finishing activity can fail.
                if (!permissionDialog.isShowing() && !ViewPoundsActivity.this.isFinishing()) {
                    LogUtil.d("mDialog.show");
                    permissionDialog.show();
                }
            } catch (Exception e) {
                LogUtil.d("BaseActivity showDialog:" + e);
            }
        } else {
            requestStoragePermission(ViewPoundsActivity.this, R.string.permission_file, R.string.permissions_storage_alert);
        }


        // This is null when the activity was started without the extra, and that null is then sent
        // as the request parameter.
        waybillNumber=getIntent().getStringExtra("waybillNumber");

        pounds=new ArrayList<>();

        adapter=new MultiTypeAdapter(this,pounds,18);

        adapter.setOnItemClickListener(PoundsWaterMaskListener.ONE_CLICK);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);


        HashMap map=new HashMap();
        map.put("waybillNumber",waybillNumber);
        // The request carries only waybillNumber.
        XutilsHttp.getInstance().get(this,URL.getInstance().GET_POUND_LIST_BY_WAYBILL_NUMBER,map,new ViewPoundsCallback(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_pounds;
    }


    /**
     * Wraps the launch so callers always set the "waybillNumber" extra that initView reads.
     */
    public static void start(Activity c,String waybillNumber){
        Intent start=new Intent(c,ViewPoundsActivity.class);
        start.putExtra("waybillNumber",waybillNumber);
        c.startActivity(start);
    }


}
