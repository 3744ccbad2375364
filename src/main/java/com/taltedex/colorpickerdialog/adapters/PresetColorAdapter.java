/*
 * Shows an array of color ints as selectable circles in a RecyclerView and tracks one selected
 * color. Binding marks an item selected when its color equals the stored one. Tapping an item
 * stores its color, refreshes the old and new matches, and reports the color to an optional
 * listener.
 */
package com.taltedex.colorpickerdialog.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltedex.colorpickerdialog.views.SelectableCircleColorView;
import com.hzoans.jx.app.R;

import ui.colorpicker.ColorPickedListener;

public class PresetColorAdapter extends RecyclerView.Adapter<PresetColorAdapter.ViewHolder>{
    private int[] colors;
    /**
     * Currently selected color; it starts at 0 and need not be one of the presets.
     */
    private int color;
    private ColorPickedListener<?> listener;

    public PresetColorAdapter(int ... colors){
        this.colors = colors;
    }

    public PresetColorAdapter withListener(ColorPickedListener l){
        this.listener = l;
        return this;
    }

    public void setPresets(int ... colors){
        this.colors = colors;
        notifyDataSetChanged();
    }

    /**
     * Notifies every position matching the old color, then every position matching the new one, so
     * both redraw. For example, with presets {red, green, blue} and red selected, setColor(blue)
     * refreshes positions 0 and 2. Duplicate presets are all refreshed.
     */
    public void setColor(int c){
        for(int i=0; i<colors.length; ++i){
            if (color == this.colors[i])
                notifyItemChanged(i);
        }
        this.color = c;
        for(int i=0; i<colors.length; ++i){
            if (color == this.colors[i])
                notifyItemChanged(i);
        }
    }

    public @ColorInt
    int getColor(){
        return this.color;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.colorpicker_item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.colorView.setColor(colors[position]);
        holder.colorView.setSelected(color == colors[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time rather than the position it was bound
                // at, since items can move after binding.
                setColor(colors[holder.getAdapterPosition()]);
                if (listener!= null)
                    listener.onColorPicked(null, color);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors!=null?colors.length:0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private SelectableCircleColorView colorView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.colorView = itemView.findViewById(R.id.color);
        }
    }
}
