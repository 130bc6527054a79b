package com.dorvonia.tizi;

import com.dorvonia.tizi.server.BackendServer;

/**
 * The backend stand-in that the tests talk to: started once, on a free loopback port, from the seed,
 * unless system property tizi.server already names one.
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer get() {
        if (server == null && System.getProperty("tizi.server") == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("tizi.server", server.baseUrl());
            System.setProperty("tizi.mqtt", server.mqttUrl());
        }
        return server;
    }
}
