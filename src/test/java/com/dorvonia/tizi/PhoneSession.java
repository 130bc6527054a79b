/*
 * Runs an interactive session on a 360 by 640 dp xhdpi screen with native graphics, so the PNGs
 * hold the real rendered pixels. Each input line is split into words and handed to the matching
 * Host action. After that the screen dump is printed, along with every intent sent out of the app
 * since the last print. A failing command prints its exception and the loop goes on with the next
 * line.
 */
package com.dorvonia.tizi;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's session (run by {@link Phone}, not by Surefire): launches the app as a phone does,
 * prints the screen, writes screen.png, then reads commands from standard input until "quit" or its end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneSession {
    @Test
    public void run() throws Exception {
        // Settles the app after launch, so the first dump shows the finished screen.
        Host host = Host.launch().settle();
        show(host, "screen.png");
        // UTF-8 lets Chinese text typed at the console reach the app intact.
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        System.out.println("commands: tap ID [N] | type ID TEXT | select ID VALUE | drag ID DX DY [N] | allow | deny"
                + " | photo FILE | back | screen | png FILE | quit");
        for (String line; (line = in.readLine()) != null; ) {
            // The limit keeps the rest of the line in the last word. "type note hello world" gives
            // type, note and "hello world"; drag needs five words. A blank line splits to a single
            // empty word.
            String[] words = line.trim().split("\\s+", line.trim().startsWith("drag") ? 5 : 3);
            try {
                switch (words[0]) {
                    case "tap":
                        // N chooses among several views with the same id, and defaults to 0.
                        host.tap(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0);
                        break;
                    case "type":
                        host.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "select":
                        // A missing value throws ArrayIndexOutOfBoundsException, a
                        // RuntimeException that the catch below prints.
                        host.select(words[1], words[2]);
                        break;
                    case "drag":
                        // Host.drag takes the view id, then the index, then dx and dy, while the
                        // command gives the index last.
                        host.drag(words[1], words.length > 4 ? Integer.parseInt(words[4]) : 0, Integer.parseInt(words[2]),
                                Integer.parseInt(words[3]));
                        break;
                    case "allow":
                        host.allow();
                        break;
                    case "deny":
                        host.deny();
                        break;
                    case "photo":
                        // The path is the whole rest of the line, so a path with spaces survives
                        // where the split words would not.
                        host.photo(new java.io.File(line.trim().substring(words[0].length()).trim()));
                        break;
                    case "back":
                        host.back();
                        break;
                    case "screen":
                        // It settles the app and then falls through to the dump below.
                        host.settle();
                        break;
                    case "png":
                        host.png(words.length > 1 ? words[1] : "screen.png");
                        System.out.println("written " + (words.length > 1 ? words[1] : "screen.png"));
                        // continue skips the dump, so png only writes the file.
                        continue;
                    case "quit":
                        return;
                    case "":
                        continue;
                    default:
                        System.out.println("unknown command: " + words[0]);
                        continue;
                }
                show(host, null);
            } catch (RuntimeException | java.io.IOException e) {
                System.out.println("! " + e);
            }
        }
    }

    private static void show(Host host, String png) throws Exception {
        // With no activity on top, nothing else is printed.
        if (host.top() == null) {
            System.out.println("== the app has ended");
            return;
        }
        System.out.print(host.screen());
        for (String intent : host.outside()) {
            System.out.println("-- sent out of the app: " + intent);
        }
        // Clearing the list makes each intent print once, at the first dump after it is sent.
        host.outside().clear();
        if (png != null) {
            host.png(png);
            System.out.println("written " + png);
        }
    }
}
