/*
 * Loads the node list from config.json in the app's files directory, shows it next to a fixed
 * fingerprint list, and writes the config back whenever a node is tapped, pinged or added. The
 * nodes and fingerprints each feed their own RecyclerView adapter, and this activity is the click
 * listener for both. Pinging runs on a worker thread and hands its results to the UI thread, which
 * updates the adapter, sorts it and then saves.
 */
package com.example.asocks;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows the nodes from the settings file and the fingerprint list; node changes are saved back.
 */
public class MainActivity extends Activity implements OnItemClickListener, OnFPItemClickListener {

    /**
     * Adapter positions in the fingerprint list are indexes into this list, so its order is the
     * order shown on screen.
     */
    static final List<String> FPS = Arrays.asList("Android", "Windows", "iOS", "MacOS", "Linux");
    static final int PING_TIMEOUT_MS = 3000;

    /**
     * Absolute path of the settings file. It is set in onCreate, and every save and load goes
     * through it.
     */
    String config_name;
    Config config;
    NodeAdapter nodeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        config_name = new File(getFilesDir(), "config.json").getPath();
        config = Config.loadConfig(config_name);

        nodeAdapter = new NodeAdapter(this, config.nodes, this);
        RecyclerView rv_nodes = findViewById(R.id.rv_nodes);
        rv_nodes.setLayoutManager(new LinearLayoutManager(this));
        rv_nodes.setAdapter(nodeAdapter);

        RecyclerView rv_fp = findViewById(R.id.rv_fp);
        rv_fp.setLayoutManager(new LinearLayoutManager(this));
        rv_fp.setAdapter(new FPAdapter(this, FPS, this));

        findViewById(R.id.bt_ping).setOnClickListener(v -> pingNodes());
        findViewById(R.id.bt_add).setOnClickListener(v -> showAddNodeDialog());
    }

    /**
     * The position is not used: any node change is handled by rewriting the whole config.
     */
    @Override
    public void onItemClick(int position) {
        config.saveConfig(config_name);
    }

    @Override
    public void onFPItemClick(int position) {
        Toast.makeText(this, FPS.get(position), Toast.LENGTH_SHORT).show();
    }

    /**
     * TCP-connects to each node off the UI thread, then stores the times, sorts and saves.
     */
    void pingNodes() {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < nodeAdapter.getItemCount(); i++) urls.add(nodeAdapter.getNode(i).url);
        // The URLs are copied on the UI thread first, so the worker thread never reads the
        // adapter. connections[i] is the result for the node that sat at position i when the ping
        // started.
        new Thread(() -> {
            String[] connections = new String[urls.size()];
            for (int i = 0; i < connections.length; i++) connections[i] = ping(urls.get(i));
            runOnUiThread(() -> {
                // The results are applied by index before sort(), while the positions still match
                // the URLs. After sorting, any row may have moved, so the whole list is refreshed.
                for (int i = 0; i < connections.length; i++) nodeAdapter.setConnection(i, connections[i]);
                nodeAdapter.sort();
                nodeAdapter.notifyDataSetChanged();
                config.saveConfig(config_name);
            });
        }).start();
    }

    /**
     * Milliseconds that a TCP connect to the tcp://host:port URL takes, or "n/a".
     */
    static String ping(String url) {
        // The elapsed time includes parsing the URI. For example, a start at 1000 ms and a connect
        // at 1042 ms gives "42".
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            URI uri = URI.create(url);
            // InetSocketAddress throws IllegalArgumentException for a null host or a missing port
            // (-1). URI.create throws it for bad syntax. A connect that takes longer than 3000 ms
            // fails with an IOException. Each of these cases returns "n/a".
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), PING_TIMEOUT_MS);
            return String.valueOf(System.currentTimeMillis() - start);
        } catch (IOException | IllegalArgumentException e) {
            return "n/a";
        }
    }

    void showAddNodeDialog() {
        View view = getLayoutInflater().inflate(R.layout.add_node_dialog, null);
        EditText et_url = view.findViewById(R.id.et_url);
        Spinner sp_country = view.findViewById(R.id.sp_country);
        // LinkedHashSet drops duplicate countries and keeps their first-seen order, so the
        // spinner's first entry is the first node's country.
        Set<String> countries = new LinkedHashSet<>();
        for (Node node : config.nodes) countries.add(node.country);
        sp_country.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new ArrayList<>(countries)));

        new AlertDialog.Builder(this)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // When there are no nodes, the spinner is empty and getSelectedItem() returns
                    // null.
                    nodeAdapter.addNode(new Node(et_url.getText().toString(),
                            (String) sp_country.getSelectedItem(), true));
                    // addNode appends, so after the add the new row's position is the last one.
                    nodeAdapter.notifyItemInserted(nodeAdapter.getItemCount() - 1);
                    config.saveConfig(config_name);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
