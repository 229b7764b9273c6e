/*
 * Shows a list of strings as rows with a checkbox, where exactly one row is marked at a time.
 * selectedItemPos decides which row is checked, and it starts at the first row. A click on a
 * checkbox moves the selection, redraws the old and new rows, and then passes the clicked position
 * to the OnFPItemClickListener.
 */
package com.example.asocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FPAdapter extends RecyclerView.Adapter<FPAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private List<String> fps;
    OnFPItemClickListener onItemClickListener = null;
    int selectedItemPos = 0;
    int lastItemSelectedPos = 0;

    FPAdapter(Context context, List<String> fps, OnFPItemClickListener listener) {
        this.fps = fps;
        this.inflater = LayoutInflater.from(context);
        onItemClickListener = listener;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rv_fp_item_layout, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String fp_name = fps.get(position);
        holder.tv_name.setText(fp_name);
        // The checked state comes only from selectedItemPos and is set on both branches, so a
        // recycled view never keeps its previous tick.
        if (position == selectedItemPos) {
            holder.cb_checked.setChecked(true);
        }
        else {
            holder.cb_checked.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return fps.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        final CheckBox cb_checked;
        final TextView tv_name;

        ViewHolder(View view){
            super(view);

            tv_name = view.findViewById(R.id.text1);

            cb_checked = view.findViewById(R.id.cb_checked);
            cb_checked.setOnClickListener(this);

        }

        @Override
        public void onClick(View v)
        {
            int pos = getAdapterPosition();

            selectedItemPos = pos;
            // lastItemSelectedPos starts at 0, so this branch runs only if other code sets it to
            // -1. Example for the else branch: row 0 is selected and row 2 is clicked, so row 0 is
            // redrawn unchecked, last becomes 2, row 2 is redrawn checked and the listener gets 2.
            if (lastItemSelectedPos == -1) lastItemSelectedPos = selectedItemPos;
            else
            {
                notifyItemChanged(lastItemSelectedPos);
                lastItemSelectedPos = selectedItemPos;
            }
            notifyItemChanged(selectedItemPos);


            onItemClickListener.onFPItemClick(pos);
        }
    }
}
