/*
 * Runs the camera only while the activity is resumed and its preview surface exists. openCamera is
 * tried from both onResume and surfaceCreated, so whichever comes second opens it, and onPause or
 * surfaceDestroyed closes it. Each preview frame is checked against the decoding flag before it is
 * decoded. A hit turns the flag off until the main-thread handler turns it back on.
 */
package com.dorvonia.tizi.activity.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * QR/bar code capture screen: shows the camera preview, decodes its frames with zxing and hands
 * each result to handleDecode. A button picks a photo from the gallery; the subclass decodes it in
 * onActivityResult (request GET_IMAGE_FROM_PHONE). If the subclass does not finish after a result,
 * scanning resumes after a short pause so the code can be scanned again.
 */
public abstract class ScannerCodeActivity extends AppCompatActivity
        implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final int GET_IMAGE_FROM_PHONE = 5002;
    /**
     * Pause in milliseconds (2 s) before frames are decoded again after a hit.
     */
    private static final long RESCAN_DELAY_MS = 2000;

    /**
     * One reader serves every frame and is reset after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SurfaceView surfaceView;
    /**
     * True from surfaceCreated until surfaceDestroyed, because the preview needs a live surface to
     * attach to.
     */
    private boolean surfaceReady;
    /**
     * Frames are dropped while this is false.
     */
    private boolean decoding = true;
    /**
     * Null while closed. openCamera returns early when this is set, so the camera is never opened
     * twice.
     */
    private Camera camera;

    /**
     * Called from onPreviewFrame with each decoded code, at most once per rescan pause.
     */
    public abstract void handleDecode(Result result);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Button album = new Button(this);
        album.setText("相册");
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GET_IMAGE_FROM_PHONE);
            }
        });
        root.addView(album, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeCamera();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        closeCamera();
    }

    private void openCamera() {
        // Needs no open camera, a ready surface and a granted camera permission. The permission is
        // only checked here and never requested, so without it nothing opens.
        if (camera != null || !surfaceReady || ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Opens the first back-facing camera and returns null when the device has none.
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // Releases a camera left half set up when any step fails.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is removed before stopping, so no further frames reach this activity
            // from a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (!decoding || data == null || cam == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        Result result;
        try {
            // Decodes the whole frame from the luminance bytes at the start of the preview data,
            // with no crop and no mirroring.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                            size.width, size.height, false))));
        } catch (ReaderException | IllegalArgumentException e) {
            // Either no code was found in this frame or the data does not fit the size, so the
            // next frame is tried.
            return;
        } finally {
            reader.reset();
        }
        // Cleared before handleDecode so that frames arriving in the meantime are ignored.
        decoding = false;
        handleDecode(result);
        // When finishing, no re-enable is posted and decoding stays off.
        if (!isFinishing()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    decoding = true;
                }
            }, RESCAN_DELAY_MS);
        }
    }
}
