// Stand-in for the older RxTool's RxDialogChooseImage (library not served): the same image
// chooser as the newer one, with a dialog theme, a width (a fraction of the screen width when at
// most 1, else pixels) and a layout type (with or without title).
package com.vondear.rxui.view.dialog;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class RxDialogChooseImage extends com.tamsiree.rxui.view.dialog.RxDialogChooseImage {
    public enum LayoutType { TITLE, NO_TITLE }

    private final float width;

    public RxDialogChooseImage(Activity a) { this(a, 0f, 0, LayoutType.TITLE); }
    public RxDialogChooseImage(Fragment f) { this(f, 0f, 0, LayoutType.TITLE); }
    public RxDialogChooseImage(Activity a, int theme) { this(a, 0f, theme, LayoutType.TITLE); }
    public RxDialogChooseImage(Fragment f, int theme) { this(f, 0f, theme, LayoutType.TITLE); }
    public RxDialogChooseImage(Activity a, float width, int theme) { this(a, width, theme, LayoutType.TITLE); }
    public RxDialogChooseImage(Fragment f, float width, int theme) { this(f, width, theme, LayoutType.TITLE); }
    public RxDialogChooseImage(Activity a, LayoutType t) { this(a, 0f, 0, t); }
    public RxDialogChooseImage(Fragment f, LayoutType t) { this(f, 0f, 0, t); }
    public RxDialogChooseImage(Activity a, int theme, LayoutType t) { this(a, 0f, theme, t); }
    public RxDialogChooseImage(Fragment f, int theme, LayoutType t) { this(f, 0f, theme, t); }

    public RxDialogChooseImage(Activity a, float width, int theme, LayoutType t) {
        super(a, null, theme, t != LayoutType.NO_TITLE);
        this.width = width;
    }

    public RxDialogChooseImage(Fragment f, float width, int theme, LayoutType t) {
        super(f.requireActivity(), f, theme, t != LayoutType.NO_TITLE);
        this.width = width;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (width > 0 && getWindow() != null) {
            int screen = getContext().getResources().getDisplayMetrics().widthPixels;
            getWindow().setLayout(width <= 1 ? (int) (screen * width) : (int) width, -2);
        }
    }
}
