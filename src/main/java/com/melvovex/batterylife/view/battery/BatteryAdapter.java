/*
 * Shows TaskInfo items in a RecyclerView, one row each, by inflating an ItemAppMaxUsageBinding per
 * holder and handing it the item at that position. Rows change only through addItems and
 * removeItem, which edit the list and then notify the view.
 */
package com.melvovex.batterylife.view.battery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvovex.batterylife.databinding.ItemAppMaxUsageBinding;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.vo.TaskInfo;

import java.util.ArrayList;
import java.util.List;

public class BatteryAdapter extends RecyclerView.Adapter<BatteryAdapter.ItemAppViewHolder> {

    private List<TaskInfo> mApps = new ArrayList<>();
    private Context mContext;
    private BaseActivity mActivity;

    /**
     * The given list is kept by reference, not copied, so addItems and removeItem also change the
     * caller's list.
     */
    public BatteryAdapter(Context context, List<TaskInfo> apps) {
        this.mApps = apps;
        this.mContext = context;
    }
    /**
     * Clears before adding, so passing the adapter's own list would leave it empty.
     */
    public void addItems(List<TaskInfo> appList) {
        mApps.clear();
        mApps.addAll(appList);
        notifyDataSetChanged();
    }

    /**
     * position must be in 0 to size - 1, or List.remove throws.
     */
    public void removeItem(int position) {
        mApps.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ItemAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppMaxUsageBinding binding = ItemAppMaxUsageBinding.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.
                        LAYOUT_INFLATER_SERVICE), parent, false);
        return new ItemAppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemAppViewHolder holder, int position) {
        ItemAppMaxUsageBinding binding = holder.getBinding();
        binding.setItem(mApps.get(position));
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    class ItemAppViewHolder extends RecyclerView.ViewHolder {

        private ItemAppMaxUsageBinding mBinding;

        public ItemAppViewHolder(ItemAppMaxUsageBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemAppMaxUsageBinding getBinding() {
            return mBinding;
        }
    }
}
