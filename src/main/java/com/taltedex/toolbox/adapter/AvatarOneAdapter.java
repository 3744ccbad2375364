/*
 * Shows each map in the list as a card with an image loaded by Glide and two text lines. Each
 * value is read from a map entry whose key comes from TextTransformer.decode. Card taps go to an
 * optional listener. Each ViewHolder keeps the generated ItemAvatarOneBinding, so binding a row
 * needs no view lookups.
 */
package com.taltedex.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltedex.toolbox.databinding.ItemAvatarOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.strings.TextTransformer;

public class AvatarOneAdapter extends RecyclerView.Adapter<AvatarOneAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<HashMap<String, Object>> data;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AvatarOneAdapter(Context context, ArrayList<HashMap<String, Object>> data) {
        this.context = context;
        this.data = data;
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAvatarOneBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashMap<String, Object> item = data.get(position);
        // Glide receives the raw map value, so whatever type is stored there is passed straight to
        // its load call.
        Glide.with(context).load(item.get(TextTransformer.decode(""))).into(holder.binding.tp1);
        // A missing entry shows as the text "null" through String.valueOf.
        holder.binding.txt1.setText(String.valueOf(item.get(TextTransformer.decode(""))));
        holder.binding.txt2.setText(String.valueOf(item.get(TextTransformer.decode(""))));
        holder.binding.cardview1.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // The position is read when the card is tapped, so it reflects moves made since
                // binding.
                mOnItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAvatarOneBinding binding;

        ViewHolder(@NonNull ItemAvatarOneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
