package com.dorvonia.tizi.util.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dorvonia.tizi.R;

/**
 * An invisible popup with zero width and full height that resizes with the soft keyboard. The gap
 * below its visible frame is the keyboard height.
 */
public class KeyboardHeightProvider extends PopupWindow {
    private static final String TAG = "sample_KeyboardHeightProvider";
    private int lasTimekeyboardHeight = 0;
    /**
     * The keyboard height observer
     */
    private KeyboardHeightObserver observer;
    /**
     * The cached landscape height of the keyboard
     */
    private int keyboardLandscapeHeight;
    /**
     * The cached portrait height of the keyboard
     */
    private int keyboardPortraitHeight;

    /**
     * The view that is used to calculate the keyboard height
     */
    private View popupView;


    public ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // Skips layout passes once recycle has cleared the view.
            if (popupView != null) {

                handleOnGlobalLayout();
            }
        }

    };

    /**
     * The parent view
     */
    private View parentView;

    /**
     * The root activity that uses this KeyboardHeightProvider
     */
    private Activity activity;

    /**
     * Construct a new KeyboardHeightProvider
     *
     */
    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;

        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.popupView = inflator.inflate(R.layout.popupwindow, null, false);
        setContentView(popupView);

        // ADJUST_RESIZE makes the popup's visible frame shrink when the keyboard opens, which is
        // what handleOnGlobalLayout measures.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        parentView = activity.findViewById(android.R.id.content);

        // Zero width keeps the popup from covering content. MATCH_PARENT height lets its bottom
        // follow the keyboard's top edge.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);


        popupView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * Get the screen orientation
     *
     * @return the screen orientation
     */
    private int getScreenOrientation() {
        return activity
                .getResources()
                .getConfiguration().orientation;
    }

    private void handleOnGlobalLayout() {

        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);

        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);

        // The keyboard height is the part of the screen below the visible display frame
        int orientation = getScreenOrientation();
        // For example, a screen height of 2160 with a frame bottom of 1300 gives a keyboard height
        // of 860.
        int keyboardHeight = screenSize.y - rect.bottom;

        // Repeated layout passes with the same height are ignored, so observers hear only about
        // changes.
        if (lasTimekeyboardHeight == keyboardHeight) {

            return;
        }
        lasTimekeyboardHeight = keyboardHeight;
        // A height of 0 is reported as closed and leaves the cached portrait and landscape heights
        // untouched.
        if (keyboardHeight == 0) {
            notifyKeyboardHeightChanged(0, orientation);
        } else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.keyboardPortraitHeight = keyboardHeight;
                notifyKeyboardHeightChanged(keyboardPortraitHeight, orientation);
            } else {
                this.keyboardLandscapeHeight = keyboardHeight;
                notifyKeyboardHeightChanged(keyboardLandscapeHeight, orientation);
            }
        }



    }

    /**
     * 停止通知并关闭弹窗
     */
    public void close() {

        // The layout listener stays registered, so start can show the popup again after setting a
        // new observer.
        this.observer = null;
        this.dismiss();

    }

    /**
     * 释放
     */
    public void recycle() {
        dismiss();

        // This must run before popupView is nulled. A recycled provider cannot be started again.
        popupView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        observer = null;
        activity = null;
        parentView = null;
        popupView = null;
    }

    private void notifyKeyboardHeightChanged(int height, int orientation) {
        if (this.observer != null) {
            this.observer.onKeyboardHeightChanged(height, orientation);
        }
    }

    /**
     * Set the keyboard height observer to this provider. The
     * observer will be notified when the keyboard height has changed.
     * For example * when the keyboard is opened or closed.
     *
     * @param observer The observer to be added to this provider.
     */
    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    /**
     * Start the KeyboardHeightProvider. The popup is only shown once the
     * parent view is attached to a window.
     */
    public void start() {

        // Until the content view is attached, its window token is null and start does nothing.
        // Call it again once the view is attached.
        if (!isShowing() && parentView.getWindowToken() != null) {
            // Gives the popup a transparent background.
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
