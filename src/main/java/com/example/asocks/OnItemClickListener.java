/*
 * Receives NodeAdapter's row position after a checkbox click updated that node.
 */
package com.example.asocks;

public interface OnItemClickListener {
    void onItemClick(int position);
}
