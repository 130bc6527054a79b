package com.dorvonia.tizi;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command: runs the app on Robolectric as a phone would (see {@link PhoneSession}), with the backend
 * stand-in on this machine (seed file: first argument, or stubs/server/seed.json), started in the app's sandbox
 * as the tests start it, so that the phone waits for its answers.
 */
public class Phone {
    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("tizi.seed", args[0]);
        }
        Result result = new JUnitCore().run(PhoneSession.class);
        result.getFailures().forEach(f -> System.out.println("! " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
