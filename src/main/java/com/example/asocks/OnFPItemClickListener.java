/*
 * Receives FPAdapter's row position after that row's checkbox is clicked.
 */
package com.example.asocks;

public interface OnFPItemClickListener {
    void onFPItemClick(int position);
}
