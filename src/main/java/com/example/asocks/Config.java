/*
 * Holds the app's settings and stores them as a JSON file through Gson, which uses the field names
 * as JSON keys. loadConfig seeds a missing file from the constructor defaults and then reads the
 * file back, while saveConfig overwrites the file with the current object. Gson builds objects
 * through the public no-arg constructor, so keys absent from the file keep the defaults set in the
 * field initializers and the constructor.
 */
package com.example.asocks;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class Config {

    String port = "44044";
    boolean auth = false;
    String login = "test";
    String passwd = "123";

    /**
     * Serialized as an array of Node objects; a file that has this key replaces the list, and only
     * a file without it keeps the two entries added in the constructor.
     */
    ArrayList<Node> nodes;
    String ping_ip = "203.0.113.10";
    boolean remote_admin = false;
    String remote_login = "admin";
    String remote_passwd = "123";
    boolean remote_show_nodes = false;
    boolean remote_show_wifi = false;
    boolean remote_allow_air = false;
    boolean remote_allow_url = false;
    String remote_url_rid = "";
    boolean root = false;
    String sk = "";

    public Config(){
        nodes = new ArrayList<>();
        nodes.add(new Node("tcp://x-mow-0.nodes-host.example:65533","russia",true));
        nodes.add(new Node("tcp://x-ovb-0.nodes-host.example:65533","russia",true));
        remote_allow_url = false;
    }

    /**
     * Creates the file with defaults when absent, then always reads it back. Write failures are
     * swallowed; a file that can't be opened or is empty gives the defaults.
     */
    public static Config loadConfig(String config_name) {
        File jsonFile = new File(config_name);
        if (!jsonFile.exists()){
            try {
                Config conf = new Config();
                JsonWriter writer = new JsonWriter(new FileWriter(jsonFile));
                Gson gson = new Gson();
                gson.toJson(conf,Config.class,writer);
                writer.close();
            } catch (IOException e) { }
        }
        JsonReader jsonReader = null;
        try {
            jsonReader = new JsonReader(new FileReader(jsonFile));
        } catch (FileNotFoundException ignored) { }
        Gson gson = new Gson();
        Config tmpConf = null;
        if (jsonReader != null) {
            // Malformed JSON throws from Gson here and is not caught in this method, so it reaches
            // the caller.
            tmpConf = gson.fromJson(jsonReader,Config.class);
            try { jsonReader.close(); } catch (IOException ignored) { }
        }
        if (tmpConf == null) tmpConf = new Config();
        Log.i("CFG","remote_allow_url: " + tmpConf.remote_allow_url);
        return tmpConf;
    }

    /**
     * Rewrites the whole file from this object's fields; an IOException while opening or closing
     * it is swallowed, so callers get no sign of a failed save.
     */
    public void saveConfig(String config_name) {
        File jsonFile = new File(config_name);
        try {
            JsonWriter writer = new JsonWriter(new FileWriter(jsonFile));
            Gson gson = new Gson();
            gson.toJson(this,Config.class,writer);
            writer.close();
        } catch (IOException e) { }
    }

}
