/*
 * Wraps the library image-chooser dialog so that building it also asks for camera and storage read
 * and write permissions. Every constructor passes its arguments to the matching parent constructor
 * and then calls requestPermission with an Activity. The Fragment variants use the fragment's host
 * activity. RxPermissions delivers the result asynchronously, and it is stored in acceptBoolean. A
 * denial opens a separate alert dialog sized from the screen width. Callers can poll
 * isAcceptBoolean after construction, but it reads false until the result has been delivered.
 */
package com.dorvonia.tizi.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.dorvonia.tizi.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxui.view.dialog.RxDialogChooseImage;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PermissionRxDialogImage extends RxDialogChooseImage {
    /**
     * Holds the subscription to the permission request so that the callback can dispose of it once
     * the single result is in.
     */
    private Disposable mDisposable;
    /**
     * True only when the last delivered result granted all three permissions. It starts false and
     * can be overwritten through the setter.
     */
    private boolean acceptBoolean = false;

    public PermissionRxDialogImage(Activity context) {
        super(context);
        requestPermission(context);
    }

    public PermissionRxDialogImage(Fragment context) {
        super(context);
        requestPermission(context.getActivity());
    }

    public PermissionRxDialogImage(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        requestPermission(context);
    }
    public PermissionRxDialogImage(@NonNull Fragment context, int themeResId) {
        super(context, themeResId);
        requestPermission(context.getActivity());
    }

    public PermissionRxDialogImage(@NonNull Activity context, float width, int themeResId) {
        super(context, width, themeResId);
        requestPermission(context);
    }
    public PermissionRxDialogImage(@NonNull Fragment context, float width, int themeResId) {
        super(context, width, themeResId);
        requestPermission(context.getActivity());
    }

    public PermissionRxDialogImage(@NonNull Fragment context, LayoutType layoutType) {
        super(context,layoutType);
        requestPermission(context.getActivity());
    }
    public PermissionRxDialogImage(@NonNull Activity context,  LayoutType layoutType) {
        super(context,layoutType);
        requestPermission(context);
    }

    public PermissionRxDialogImage(@NonNull Activity context, int themeResId, LayoutType layoutType) {
        super(context, themeResId, layoutType);
        requestPermission(context);
    }
    public PermissionRxDialogImage(@NonNull Fragment context, int themeResId, LayoutType layoutType) {
        super(context, themeResId, layoutType);
        requestPermission(context.getActivity());
    }

    public PermissionRxDialogImage(@NonNull Activity context, float width, int themeResId, LayoutType layoutType) {
        super(context, width, themeResId, layoutType);
        requestPermission(context);
    }
    public PermissionRxDialogImage(@NonNull Fragment context, float width, int themeResId, LayoutType layoutType) {
        super(context, width, themeResId, layoutType);
        requestPermission(context.getActivity());
    }

    /**
     * Requests the three permissions together, so RxPermissions emits one Boolean that is true
     * only if every one of them was granted.
     */
    private void requestPermission(Activity context) {
        RxPermissions rxPermissions = new RxPermissions(context);

        mDisposable = rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean aBoolean) throws Exception {
                                   // The field is still null if the result is delivered before
                                   // subscribe returns and assigns it, so this check avoids a
                                   // NullPointerException in that case.
                                   if (mDisposable != null) {
                                       mDisposable.dispose();
                                   }
                                   acceptBoolean = aBoolean;
                                   // Any refused permission yields false here and leads to the
                                   // explanatory alert. A grant needs no further action.
                                   if (!aBoolean){
                                       showPermissonAlerDialog(context);
                                   }
                               }
                           }
                );
    }

    /**
     * Reads the current display width in pixels so the alert can be sized before it is shown.
     */
    private void showPermissonAlerDialog(final @NonNull Activity context){
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels;
        final Dialog builder = AppDialog.createPermissionAlertDialog(context, R.string.permission_camera_alert1, R.string.permissions_photo_alert, false);
        // The window size is applied after the dialog is created and before show. For a display
        // 1080 pixels wide, the width becomes (int)(0.8 * 1080) = 864 pixels, while the height
        // wraps the content.
        Window window = builder.getWindow();
        // Dialog takes 80% of the screen width
        window.setLayout((int) (0.8 * w), LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        builder.show();
    }

    /**
     * Returns the stored permission result, which stays false until the asynchronous request has
     * reported.
     */
    public boolean isAcceptBoolean() {
        return acceptBoolean;
    }

    public void setAcceptBoolean(boolean acceptBoolean) {
        this.acceptBoolean = acceptBoolean;
    }
}
