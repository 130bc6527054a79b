/*
 * Lazily created singleton holding a list of crash listeners. Creating it also stores the
 * application context, or else the given one, in b_2.r when b_2.p(null) returns null.
 */
package n4;

import android.content.Context;

import com.tencent.stat.b_2;

import java.util.ArrayList;
import java.util.List;

public class CrashHandlerRegistry {

    public static volatile CrashHandlerRegistry instance;
    /**
     * 存储监听器
     */
    public List<CrashListener> listeners = null;

    public CrashHandlerRegistry(Context context) {
        Context c = null;
        if (context != null) {
            if (context.getApplicationContext() != null) {
                c = context.getApplicationContext();
            }
        }
        if (b_2.p(null) == null && context != null) {
            b_2.r = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        this.listeners = new ArrayList<>(1);
    }

    /**
     * Double-checked locking on the volatile field builds one instance. Only the first caller's
     * context is used; contexts passed later are ignored.
     */
    public static CrashHandlerRegistry getInstance(Context ctx) {
        if (instance == null) {
            synchronized (CrashHandlerRegistry.class) {
                if (instance == null) {
                    instance = new CrashHandlerRegistry(ctx);
                }
            }
        }
        return instance;
    }
}
