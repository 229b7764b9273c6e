/*
 * Runs MainActivity under Robolectric against a real config.json in the app's files directory and
 * checks what the screens show and what gets saved. The cases cover default settings, partial
 * settings and unreadable settings, a single fingerprint choice, ping sorting with real local
 * sockets, and the add-node dialog. Rows are read through helpers that lay out the RecyclerView
 * first. Each check that something was saved reloads the file through Config.loadConfig instead of
 * trusting the in-memory state.
 */
package com.example.asocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This is the same path that MainActivity.onCreate builds, so writing it before setupActivity
     * controls what the activity loads.
     */
    private final File settings = new File(RuntimeEnvironment.getApplication().getFilesDir(), "config.json");

    private void writeSettings(String json) throws Exception {
        try (FileWriter writer = new FileWriter(settings)) {
            writer.write(json);
        }
    }

    /**
     * A RecyclerView creates view holders only after measure and layout. The 2000 px height is
     * large enough to bind every row these tests use, because findViewHolderForAdapterPosition
     * returns null for an unbound row.
     */
    private static View row(MainActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static CheckBox checkBox(View row) {
        return row.findViewById(R.id.cb_checked);
    }

    @Test
    public void firstStartCreatesDefaultsAndSavesANodeTap() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue(settings.exists());
        // With no settings file present, the two default nodes appear, and both are checked.
        assertEquals("tcp://x-mow-0.nodes-host.example:65533", text(row(activity, R.id.rv_nodes, 0), R.id.text1));
        assertEquals("tcp://x-ovb-0.nodes-host.example:65533", text(row(activity, R.id.rv_nodes, 1), R.id.text1));
        assertTrue(checkBox(row(activity, R.id.rv_nodes, 1)).isChecked());

        checkBox(row(activity, R.id.rv_nodes, 0)).performClick();

        assertFalse(checkBox(row(activity, R.id.rv_nodes, 0)).isChecked());
        // Reloading from disk shows that the checkbox click saved the change and left the other
        // node's value unchanged.
        assertFalse(Config.loadConfig(settings.getPath()).nodes.get(0).checked);
        assertTrue(Config.loadConfig(settings.getPath()).nodes.get(1).checked);
    }

    @Test
    public void partialSettingsKeepTheOtherDefaults() throws Exception {
        // Only port and nodes are given here, so login has to come from the defaults.
        writeSettings("{\"port\":\"1080\",\"nodes\":[{\"url\":\"tcp://node:1\",\"country\":\"x\",\"checked\":false}]}");

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals("1080", activity.config.port);
        assertEquals("test", activity.config.login);
        assertEquals(1, activity.nodeAdapter.getItemCount());
        assertEquals("tcp://node:1", text(row(activity, R.id.rv_nodes, 0), R.id.text1));
        assertFalse(checkBox(row(activity, R.id.rv_nodes, 0)).isChecked());
    }

    @Test
    public void emptyOrUnreadableSettingsStartWithDefaults() throws Exception {
        writeSettings("");
        assertEquals(2, Robolectric.setupActivity(MainActivity.class).nodeAdapter.getItemCount());

        // Replacing the file with a directory of the same name makes it unreadable as a file. The
        // activity still has to start with the two default nodes.
        assertTrue(settings.delete() && settings.mkdir());
        assertEquals(2, Robolectric.setupActivity(MainActivity.class).nodeAdapter.getItemCount());
    }

    @Test
    public void fingerprintListKeepsOneChoice() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Android", text(row(activity, R.id.rv_fp, 0), R.id.text1));
        assertTrue(checkBox(row(activity, R.id.rv_fp, 0)).isChecked());

        checkBox(row(activity, R.id.rv_fp, 2)).performClick();
        // Runs the work that was posted to the main looper, including the toast, before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < MainActivity.FPS.size(); i++) {
            assertEquals(i == 2, checkBox(row(activity, R.id.rv_fp, i)).isChecked());
        }
        assertEquals("iOS", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pingSortsReachableNodesFirst() throws Exception {
        int closedPort;
        // The port is bound and then released, so at ping time nothing listens on it and that node
        // must end up with "n/a".
        try (ServerSocket closed = new ServerSocket(0)) {
            closedPort = closed.getLocalPort();
        }
        // The listener stays open for the whole ping. The connect succeeds through the accept
        // backlog without calling accept().
        try (ServerSocket open = new ServerSocket(0)) {
            writeSettings("{\"nodes\":[{\"url\":\"tcp://127.0.0.1:" + closedPort + "\",\"country\":\"x\",\"checked\":true},"
                    + "{\"url\":\"tcp://127.0.0.1:" + open.getLocalPort() + "\",\"country\":\"x\",\"checked\":true}]}");
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);

            activity.findViewById(R.id.bt_ping).performClick();
            long deadline = System.currentTimeMillis() + 10000;
            // The ping result arrives through runOnUiThread, which only runs when the looper is
            // idled. The loop stops once node 0 has a value or after 10 s.
            while (activity.nodeAdapter.getNode(0).connection == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            View first = row(activity, R.id.rv_nodes, 0);
            // The reachable node was listed second, so finding it first shows that sort() ranks
            // measured times ahead of "n/a".
            assertEquals("tcp://127.0.0.1:" + open.getLocalPort(), text(first, R.id.text1));
            assertTrue(text(first, R.id.tv_connection).matches("\\d+"));
            assertEquals("n/a", text(row(activity, R.id.rv_nodes, 1), R.id.tv_connection));
            assertEquals("n/a", Config.loadConfig(settings.getPath()).nodes.get(1).connection);
        }
    }

    @Test
    public void addNodeDialogAppendsACheckedNode() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.bt_add).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_url)).setText("tcp://new-node:1080");
        // The spinner defaults to the first country among the existing nodes.
        assertEquals("russia", ((Spinner) dialog.findViewById(R.id.sp_country)).getSelectedItem());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Position 2 is the row after the two default nodes.
        View last = row(activity, R.id.rv_nodes, 2);
        assertEquals("tcp://new-node:1080", text(last, R.id.text1));
        assertTrue(checkBox(last).isChecked());
        Node saved = Config.loadConfig(settings.getPath()).nodes.get(2);
        assertEquals("tcp://new-node:1080", saved.url);
        assertEquals("russia", saved.country);
    }
}
