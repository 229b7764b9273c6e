/*
 * Shows Node objects as rows holding the URL, a checkbox for the checked flag and the connection
 * text. The adapter keeps the caller's list by reference, so setConnection, addNode, sort and
 * checkbox clicks change that list and its Node objects directly. None of these methods notifies
 * the RecyclerView, so the caller must trigger a redraw after using them. A checkbox click copies
 * the new state into the node and then reports the position to the OnItemClickListener.
 */
package com.example.asocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class NodeAdapter extends RecyclerView.Adapter<NodeAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private List<Node> nodes;
    OnItemClickListener onItemClickListener = null;

    NodeAdapter(Context context, List<Node> nodes, OnItemClickListener listener) {
        this.nodes = nodes;
        this.inflater = LayoutInflater.from(context);
        onItemClickListener = listener;
    }

    /**
     * Swaps the backing list without a redraw; rows keep showing the old data until the caller
     * notifies the adapter.
     */
    public void newList(List<Node> nodes) {
        this.nodes = nodes;
    }
    public boolean isChecked(int pos) {
        return nodes.get(pos).checked;
    }

    public Node getNode(int pos) { return nodes.get(pos); }
    public void addNode(Node node) { nodes.add(node); }

    public void setConnection(int pos, String connection) {
        nodes.get(pos).connection = connection;
    }

    /**
     * Sorts by ascending ping through Node.compareTo, so every node's connection must be "n/a" or
     * an integer at this point.
     */
    public void sort() {
        Collections.sort(nodes);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rv_item_layout, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Node node = nodes.get(position);
        holder.tv_url.setText(node.url);
        // setChecked does not fire the attached OnClickListener, so rebinding a recycled row never
        // writes back into a node.
        holder.cb_checked.setChecked(node.checked);
        holder.tv_connection.setText(node.connection);
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        final CheckBox cb_checked;
        final TextView tv_url;
        final TextView tv_connection;

        ViewHolder(View view){
            super(view);

            tv_url = view.findViewById(R.id.text1);

            cb_checked = view.findViewById(R.id.cb_checked);
            cb_checked.setOnClickListener(this);

            tv_connection = view.findViewById(R.id.tv_connection);
        }

        @Override
        public void onClick(View v)
        {
            int pos = getAdapterPosition();
            // NO_POSITION while the list is being redrawn: there is no node to update.
            if (pos == RecyclerView.NO_POSITION) return;
            // The CheckBox has already toggled itself when onClick runs, so its new state is
            // copied into the node before the listener is called.
            nodes.get(pos).checked = cb_checked.isChecked();

            onItemClickListener.onItemClick(pos);
        }
    }
}
