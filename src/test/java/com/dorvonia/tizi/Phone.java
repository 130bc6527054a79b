package com.dorvonia.tizi;

import com.dorvonia.tizi.server.BackendServer;

import java.nio.file.Paths;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command: runs the backend stand-in on this machine (seed file: first argument, or
 * stubs/server/seed.json), then the app on Robolectric as a phone would (see {@link PhoneSession}).
 */
public class Phone {
    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start(0, Paths.get(args.length > 0 ? args[0] : "stubs/server/seed.json"));
        System.setProperty("tizi.server", backend.baseUrl());
        System.setProperty("tizi.mqtt", backend.mqttUrl());
        Result result = new JUnitCore().run(PhoneSession.class);
        result.getFailures().forEach(f -> System.out.println("! " + f.getTrace()));
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
