/*
 * Static helpers that show one shared AppLoadingDialog and styled toasts. build keeps the dialog
 * behind a WeakReference and recreates it when the caller's context differs. show(Context)
 * forwards to show(Context, String) with a default message. dismiss closes the dialog and drops
 * the reference, so the next show builds a new one.
 */
package com.dorvonia.tizi.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvonia.tizi.R;

import java.lang.ref.WeakReference;

public final class LoadingDialog {

    /**
     * The reference is weak so the holder does not keep the dialog, and through it its context,
     * alive; both a null holder and a cleared one mean there is no dialog.
     */
    private static WeakReference<AppLoadingDialog> sInstance;

    private static AppLoadingDialog build(Context context) {
        AppLoadingDialog loadingDialog;
        if ((sInstance == null || sInstance.get() == null)) {

            loadingDialog = new AppLoadingDialog(context);
            sInstance = new WeakReference<>(loadingDialog);

        } else {
            loadingDialog = sInstance.get();
            // 已有对话框属于其他上下文时，关闭并重新创建
            if (!((ContextWrapper) sInstance.get().getContext()).getBaseContext().equals(context)) {
                sInstance.get().dismiss();
                sInstance.clear();
                sInstance = null;

                loadingDialog = new AppLoadingDialog(context);
                sInstance = new WeakReference<>(loadingDialog);
            }
        }
        return loadingDialog;
    }

    public static void dismiss() {
        if (sInstance != null && sInstance.get() != null) {
            sInstance.get().dismiss();
            if (sInstance != null)
                sInstance.clear();
        }
        sInstance = null;
    }

    public static AppLoadingDialog show(Context cxt) {
        // Only an Activity that is not finishing gets a dialog; any other context returns null.
        if (cxt instanceof Activity) {
            Activity activity = (Activity) cxt;
            if (activity != null && !activity.isFinishing()) {
                AppLoadingDialog progressDialog = show(cxt, "正在加载请稍后");
                if (progressDialog != null) {
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.loading();
                }
                return progressDialog;
            }
        }
        return null;
    }

    public static AppLoadingDialog show(Context cxt, String msg) {
        // Any exception while building or showing returns null instead of propagating.
        try {
            AppLoadingDialog pd = build(cxt);
            if (!TextUtils.isEmpty(msg)) {
                pd.setMessage(msg);
            }
            pd.show();
            pd.setCanceledOnTouchOutside(false);
            return pd;
        } catch (Exception e) {
            return null;
        }
    }

    public static Toast toast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        View toastView = toast.getView();
        // getView can return null for text toasts on newer Android versions, so the background is
        // set only when a view exists.
        if (toastView != null) {
            toastView.setBackgroundResource(R.drawable.bg_default_toast);
        }
        toast.show();
        return toast;
    }

    public static Toast toast(Context context, String msg, int imgId) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Reuses the loading layout as toast content, hiding its progress bar and showing the icon
        // instead, centered on screen.
        View commonToastView = inflater.inflate(R.layout.fragment_dialog_loading, null);
        View pbLoadingDialog = commonToastView.findViewById(R.id.pb_loading_dialog);
        pbLoadingDialog.setVisibility(View.GONE);

        ImageView imgLoadingDialog = commonToastView.findViewById(R.id.img_loading_dialog_icon);
        imgLoadingDialog.setVisibility(View.VISIBLE);

        TextView tvLoading = commonToastView.findViewById(R.id.tv_loading);

        imgLoadingDialog.setImageResource(imgId);
        tvLoading.setText(msg);

        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.setView(commonToastView);
        toast.show();
        return toast;
    }
}
