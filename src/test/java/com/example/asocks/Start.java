package com.example.asocks;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches MainActivity in Robolectric, the app's Android host here,
 * and prints the nodes and fingerprints that it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // Runs this class through JUnitCore so the Robolectric runner provides the Android
        // environment. The exit code is 0 on success and 1 on failure.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Prints the settings path the activity built, so the file can be inspected.
        System.out.println("MainActivity started, settings in " + activity.config_name);
        for (int i = 0; i < activity.nodeAdapter.getItemCount(); i++) {
            Node node = activity.nodeAdapter.getNode(i);
            System.out.println((node.checked ? "[x] " : "[ ] ") + node.url + " " + node.country);
        }
        System.out.println("Fingerprints: " + MainActivity.FPS);
    }
}
