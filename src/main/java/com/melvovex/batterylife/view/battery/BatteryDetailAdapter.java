/*
 * Displays ItemApp rows in a RecyclerView through ItemActivityEstimateBinding, over a list it
 * shares with its owner instead of copying. Because the owner edits that list directly, addItems
 * only signals a full refresh, while removeItem edits the shared list itself.
 */
package com.melvovex.batterylife.view.battery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvovex.batterylife.databinding.ItemActivityEstimateBinding;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.vo.ItemApp;

import java.util.ArrayList;
import java.util.List;

public class BatteryDetailAdapter extends RecyclerView.Adapter<BatteryDetailAdapter.ItemAppViewHolder> {

    private List<ItemApp> mApps = new ArrayList<>();
    private Context mContext;
    private BaseActivity mActivity;

    /**
     * apps is kept by reference; BatteryDetailActivity passes its own mApps, so its later changes
     * show up here.
     */
    public BatteryDetailAdapter(BaseActivity activity, Context context, List<ItemApp> apps) {
        this.mApps = apps;
        this.mContext = context;
        this.mActivity = activity;
    }
    /**
     * This does not add to mApps. The caller must already have filled the shared list, so every
     * row is rebound.
     */
    public void addItems(List<ItemApp> appList) {
        notifyDataSetChanged();
    }

    /**
     * Removes from the shared list, so the owner's list loses the item too; an out-of-range
     * position makes List.remove throw.
     */
    public void removeItem(int position) {
        mApps.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ItemAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActivityEstimateBinding binding = ItemActivityEstimateBinding.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.
                        LAYOUT_INFLATER_SERVICE), parent, false);
        return new ItemAppViewHolder(binding);
    }

    /**
     * Each bind hands the current ItemApp to the binding, which fills the row.
     */
    @Override
    public void onBindViewHolder(ItemAppViewHolder holder, int position) {
        ItemActivityEstimateBinding binding = holder.getBinding();
        binding.setItem(mApps.get(position));
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    class ItemAppViewHolder extends RecyclerView.ViewHolder {

        private ItemActivityEstimateBinding mBinding;

        public ItemAppViewHolder(ItemActivityEstimateBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemActivityEstimateBinding getBinding() {
            return mBinding;
        }
    }
}
