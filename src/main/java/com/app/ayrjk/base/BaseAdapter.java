/*
 * Generic RecyclerView adapter where a subclass only names a ViewBinding class for each view type
 * and fills it. The adapter inflates that class by reflection, wraps it in ViewHolder and sends
 * row clicks to one optional OnItemClickListener. The data list is kept by reference, and every
 * position lookup reads that same list.
 */
package com.app.ayrjk.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Set from the parent in onCreateViewHolder, so it is null until the first holder is created
     * and is ready by the time onBindView runs.
     */
    protected Context context;
    protected ArrayList<T> data;
    private OnItemClickListener onItemClickListener;

    public BaseAdapter(ArrayList<T> data) {
        this.data = data;
    }

    public abstract int getItemViewType(int position, T item);

    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindView(ViewBinding binding, T item, int position, int viewType, ArrayList<T> data);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Looks up the item so that subclasses can choose a type from both position and item.
        return getItemViewType(position, data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        try {
            // The class from onCreateView needs a static inflate(LayoutInflater, ViewGroup,
            // boolean). Passing false leaves attaching the view to the RecyclerView.
            ViewBinding binding = (ViewBinding) onCreateView(parent, viewType)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(context), parent, false);
            return new ViewHolder(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = data.get(position);
        onBindView(holder.binding, item, position, holder.getItemViewType(), data);
        // The listener field is read at click time, so a listener set after binding still fires.
        // Each bind replaces the view's previous click listener.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Uses the holder's current position rather than the bound one, so the item still
                // matches after earlier rows were inserted or removed without a rebind.
                int pos = holder.getAdapterPosition();
                onItemClickListener.onItemClick(v, pos, data.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }
}
