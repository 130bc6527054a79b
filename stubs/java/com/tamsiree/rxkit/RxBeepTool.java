// Stand-in for RxTool's RxBeepTool (library not served): a short beep and, if asked, a short
// vibration, as after a scan.
package com.tamsiree.rxkit;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

public class RxBeepTool {
    public static void playBeep(Context context, boolean vibrate) {
        try {
            new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        } catch (RuntimeException | LinkageError e) {
            // no tone on this device
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(200);
        }
    }
}
