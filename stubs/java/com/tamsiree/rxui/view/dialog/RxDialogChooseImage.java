// Stand-in for RxTool's RxDialogChooseImage (library not served): a dialog offering the camera,
// the gallery, an original-image choice and cancel. Camera and gallery start RxPhotoTool's
// intents (results come back with GET_IMAGE_BY_CAMERA / GET_IMAGE_FROM_PHONE) from the given
// activity or fragment, then dismiss.
package com.tamsiree.rxui.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tamsiree.rxkit.RxPhotoTool;

public class RxDialogChooseImage extends RxDialog {
    private final TextView fromCamera, fromFile, originalImage, title;

    public RxDialogChooseImage(Activity activity) {
        this(activity, null, 0, true);
    }

    public RxDialogChooseImage(Fragment fragment) {
        this(fragment.requireActivity(), fragment, 0, true);
    }

    protected RxDialogChooseImage(Activity activity, Fragment fragment, int themeResId, boolean showTitle) {
        super(activity, themeResId);
        title = textView(android.R.id.title, "选择图片");
        title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        fromCamera = textView(android.R.id.button1, "拍照");
        fromCamera.setOnClickListener(v -> {
            if (fragment != null) RxPhotoTool.openCameraImage(fragment);
            else RxPhotoTool.openCameraImage(activity);
            dismiss();
        });
        fromFile = textView(android.R.id.button2, "从相册选择");
        fromFile.setOnClickListener(v -> {
            if (fragment != null) RxPhotoTool.openLocalImage(fragment);
            else RxPhotoTool.openLocalImage(activity);
            dismiss();
        });
        originalImage = button(android.R.id.button3, "原图");
        layout(new View[]{title, fromCamera, fromFile, originalImage}, button(android.R.id.closeButton, "取消"));
    }

    public TextView getFromCameraView() {
        return fromCamera;
    }

    public TextView getFromFileView() {
        return fromFile;
    }

    public TextView getTvOriginalImage() {
        return originalImage;
    }
}
