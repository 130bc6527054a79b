/*
 * Receives the result of a Luban image compression on OrderSure2Activity. The compressed file is
 * shown in one of three image views and kept in the matching pictureFile field, and the slot is
 * chosen by the activity's selectedIndex. A failure shows only a short toast.
 */
package com.dorvonia.tizi.activity;

import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;

import top.zibin.luban.OnCompressListener;

public class OrderSure2CompressListener implements OnCompressListener {

    public final OrderSure2Activity orderSure2Activity;

    public OrderSure2CompressListener(OrderSure2Activity orderSure2Activity){
        this.orderSure2Activity = orderSure2Activity;
    }

    @Override
    public void onStart() {
        // TODO 压缩开始前调用，可以在方法内启动 loading UI
    }

    @Override
    public void onSuccess(File file) {
        // TODO 压缩成功后调用，返回压缩后的图片文件
        switch (orderSure2Activity.selectedIndex) {
            case 0:
                Glide.with(orderSure2Activity.getApplicationContext()).asDrawable().load(file).into(orderSure2Activity.iv1);
                orderSure2Activity.pictureFile1 = file;

                break;
            case 1:
                Glide.with(orderSure2Activity.getApplicationContext()).asDrawable().load(file).into(orderSure2Activity.iv2);
                orderSure2Activity.pictureFile2 = file;

                break;
            default:
                Glide.with(orderSure2Activity.getApplicationContext()).asDrawable().load(file).into(orderSure2Activity.iv3);
                orderSure2Activity.pictureFile3 = file;
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // TODO 当压缩过程出现问题时调用
        Toast.makeText(orderSure2Activity, "图片压缩失败", Toast.LENGTH_SHORT).show();
    }
}
