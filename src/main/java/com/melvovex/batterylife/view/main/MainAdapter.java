/*
 * RecyclerView adapter that binds each AppProcessInfo to an item_app data-binding row. It keeps
 * the caller's list itself, so addItems and removeItem change that list and tell the view only
 * about the affected range.
 */
package com.melvovex.batterylife.view.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvovex.batterylife.databinding.ItemAppBinding;
import com.melvovex.batterylife.vo.AppProcessInfo;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainViewHolder> {
    private List<AppProcessInfo> mApps = new ArrayList<>();
    private Context mContext;

    public MainAdapter(Context context, List<AppProcessInfo> apps) {
        this.mApps = apps;
        this.mContext = context;
    }

    /**
     * Inserted rows start at the old size; with 3 items and 2 added, positions 3 and 4 are
     * notified.
     */
    public void addItems(List<AppProcessInfo> appList) {
        int indexOld = this.mApps.size();
        this.mApps.addAll(appList);
        this.notifyItemRangeInserted(indexOld, appList.size());
    }

    /**
     * The position must be a current index; the list removal comes first so the notified position
     * matches the data.
     */
    public void removeItem(int position) {
        mApps.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        ItemAppBinding binding = ItemAppBinding
                .inflate((LayoutInflater) parent.getContext().getSystemService(Context
                                                                                       .LAYOUT_INFLATER_SERVICE), parent, false);
        return new MainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        final ItemAppBinding binding = holder.getBinding();
        binding.setItem(mApps.get(position));
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can set the item without looking views up again.
     */
    class MainViewHolder extends RecyclerView.ViewHolder {
        private ItemAppBinding mBinding;

        public MainViewHolder(ItemAppBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemAppBinding getBinding() {
            return mBinding;
        }
    }
}
