/*
 * A list entry with a URL, a country, a selection flag and the text of its last connection result,
 * ordered by ping.
 */
package com.example.asocks;

public class Node implements Comparable<Node>{
    String url;
    String country;
    boolean checked;
    String connection;

    public Node(String url,String country,boolean checked){
        this.url = url;
        this.country = country;
        this.checked = checked;
        this.connection = "";
    }

    /**
     * Treats "n/a" as 5000, so such nodes sort after any node below 5000. Any other text must
     * parse as an int, and the initial empty string throws NumberFormatException.
     */
    public int ping() {
        return (this.connection.equals("n/a")) ? 5000 : Integer.parseInt(this.connection);
    }

    @Override
    public int compareTo(Node node) {
        if (this.ping() > node.ping()) return 1;
        if (this.ping() < node.ping()) return -1;

        return 0;
    }


}
