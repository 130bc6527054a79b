/*
 * Tracks whether a network is active, plus its name, a type code and an HTTP proxy, as a lazily
 * created singleton. The constructor starts a background handler thread and performs one refresh.
 * refreshNetworkState queries ConnectivityManager, derives the name from the active network's type
 * and extra info, maps the name to a type code and picks a proxy for non-WIFI networks. The fields
 * are volatile, so other threads see each refresh's values. ReportReceiver posts refreshes through
 * the handler.
 */
package n4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.stat.StatConfig;
import com.tencent.stat.b_2;

import org.apache.http.HttpHost;

import p4.Logger2;
import p4.PermissionUtil;
import p4.StatUtil;

/**
 * 监听刷新网络状态的帮助类。
 */
public class NetworkHelper {
    public static volatile NetworkHelper instance;
    /**
     * 0表示无网络连接，1表示WiFi，2表示移动网络
     */
    public volatile int networkType;
    /**
     * 网络标识
     */
    public volatile String networkName = "";
    public volatile HttpHost proxyHost;
    public Handler handler;
    public Context context;

    public NetworkHelper(Context context) {
        this.networkType = 2;
        this.networkName = "";
        this.proxyHost = null;
        this.handler = null;
        this.context = null;
        // Prefers the application context, falls back to the given context, and uses b_2.p(null)
        // when no context is given.
        if (context != null) {
            if (context.getApplicationContext() == null) {
                this.context = context;
            } else {
                this.context = context.getApplicationContext();
            }
        } else {
            this.context = b_2.p(null);
        }
        // The thread must be started first, because getLooper() returns null for a thread that is
        // not alive.
        HandlerThread ht = new HandlerThread("nt");
        ht.start();
        this.handler = new Handler(ht.getLooper());
        Logger2 logger = ImageUploadCallback.logger;
        if (context != null) {
            ImageUploadCallback.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        StatUtil.initialize();
        // Clears the values set above before the first refresh. If that refresh leaves them
        // untouched, the helper still reports type 0 and no proxy.
        this.networkType = 0;
        this.proxyHost = null;
        this.networkName = null;
        refreshNetworkState();
    }

    /**
     * Double-checked locking on the volatile instance; the first call's context wins and later
     * ones are ignored.
     */
    public static NetworkHelper getInstance(Context ctx) {
        if (instance == null) {
            synchronized (NetworkHelper.class) {
                if (instance == null) {
                    instance = new NetworkHelper(ctx);
                }
            }
        }
        return instance;
    }

    public boolean isNetworkAvailable() {
        return this.networkType != 0;
    }

    /**
     * 刷新当前网络状态与代理设置；无网络时网络类型为0
     */
    public void refreshNetworkState() {
        Context ctx = this.context;
        boolean isNetworkAvailable = false;
        try {
            // Availability needs both INTERNET and ACCESS_NETWORK_STATE granted and an active
            // network that reports isAvailable(). Any throwable leaves it false.
            if (PermissionUtil.hasPermission(ctx, "android.permission.INTERNET") && PermissionUtil.hasPermission(ctx, "android.permission.ACCESS_NETWORK_STATE")) {
                ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager != null) {
                    NetworkInfo ni = manager.getActiveNetworkInfo();
                    if (ni != null && ni.isAvailable()) {
                        isNetworkAvailable = true;
                    }
                }
            }
        } catch (Throwable t) {
        }
        HttpHost host = null;
        if (isNetworkAvailable) {
            Context netContext = this.context;
            String extra = "";
            try {
                if (PermissionUtil.hasPermission(netContext, "android.permission.INTERNET") && PermissionUtil.hasPermission(netContext, "android.permission.ACCESS_NETWORK_STATE")) {
                    NetworkInfo ani = ((ConnectivityManager) netContext.getSystemService("connectivity")).getActiveNetworkInfo();
                    // This second lookup requires isConnected(), so a network that is available
                    // but not connected yields an empty name.
                    if (ani != null && ani.isConnected()) {
                        String typeName = ani.getTypeName();
                        String extra1 = ani.getExtraInfo();
                        // WIFI gives "WIFI". MOBILE gives the extra info, or "MOBILE" when that is
                        // null or blank. Other types give non-blank extra info, or else the type
                        // name. Example: MOBILE with extra "  " gives "MOBILE".
                        if (typeName != null) {
                            if (typeName.equalsIgnoreCase("WIFI")) {
                                extra = "WIFI";
                            } else if (typeName.equalsIgnoreCase("MOBILE")) {
                                extra = (extra1 == null || extra1.trim().length() <= 0) ? "MOBILE" : extra1;
                            } else if (extra1 != null && extra1.trim().length() > 0) {
                                extra = extra1;
                            } else {
                                extra = typeName;
                            }
                        } else {
                            extra = "";
                        }
                    } else {
                        extra = "";
                    }
                } else {
                    if (StatUtil.logger.enabled) {
                        StatUtil.logger.warn("can not get the permission of android.permission.ACCESS_WIFI_STATE");
                    }
                    extra = "";
                }
            } catch (Throwable t) {
                if (StatUtil.logger.enabled) {
                    Logger2 statLogger = StatConfig.a;
                }
                extra = "";
            }
            this.networkName = extra;
            Logger2 configLogger = StatConfig.a;
            // The type code and proxy change only when StatUtil.isStringValid accepts the name.
            // Otherwise both keep their earlier values, which after construction are 0 and null.
            if (StatUtil.isStringValid(this.networkName)) {
                if ("WIFI".equalsIgnoreCase(this.networkName)) {
                    this.networkType = 1;
                } else {
                    this.networkType = 2;
                }
                if (this.context != null) {
                    try {
                        Context proxyContext = this.context;
                        // A result of 0 is PackageManager.PERMISSION_GRANTED. The proxy is looked
                        // up only when the active network's type name is null or not WIFI.
                        if (proxyContext.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", proxyContext.getPackageName()) == 0) {
                            ConnectivityManager cm = (ConnectivityManager) proxyContext.getSystemService("connectivity");
                            NetworkInfo ifo = cm.getActiveNetworkInfo();
                            if (ifo != null && (ifo.getTypeName() == null || !ifo.getTypeName().equalsIgnoreCase("WIFI"))) {
                                extra = ifo.getExtraInfo();
                                // Three listed extra-info names map to one fixed host on port 80,
                                // and "ctwap" maps to another. Any other name uses the system
                                // default proxy when its host is not blank. A null extra info
                                // leaves no proxy.
                                if (extra != null) {
                                    if (!extra.equals("cmwap") && !extra.equals("3gwap") && !extra.equals("uniwap")) {
                                        if (extra.equals("ctwap")) {
                                            host = new HttpHost("10.0.0.200", 80);
                                        } else {
                                            String defaultHost = Proxy.getDefaultHost();
                                            if (defaultHost != null && defaultHost.trim().length() > 0) {
                                                int port = Proxy.getDefaultPort();
                                                host = new HttpHost(defaultHost, port);
                                            }
                                        }
                                    } else {
                                        host = new HttpHost("10.0.0.172", 80);
                                    }
                                }
                            }
                        }
                    } catch (Throwable t) {
                        if (StatUtil.logger.enabled) {
                            Logger2 proxyLogger = StatConfig.a;
                        }
                    }
                }
                // This assignment runs even when no branch set host, so it clears a proxy left
                // from an earlier refresh.
                this.proxyHost = host;
            }

            // Runs for every available network, whether or not the name was valid.
            if (b_2.f()) {
                b_2.m(this.context);
            }
        } else {
            Logger2 configLogger = StatConfig.a;

            // With no available network all three fields reset, so isNetworkAvailable() returns
            // false.
            this.networkType = 0;
            this.proxyHost = null;
            this.networkName = null;
        }
    }
}
