/*
 * Shows device-category entries in a RecyclerView, binding each ItemApp and the owning
 * FragmentDevice into an item layout through data binding; the list it displays is the caller's
 * own list, so changes made through addItems or removeItem are visible to the caller too.
 */
package com.melvovex.batterylife.view.device;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvovex.batterylife.databinding.ItemDeviceBinding;
import com.melvovex.batterylife.vo.ItemApp;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ItemAppViewHolder> {

    private List<ItemApp> mApps = new ArrayList<>();
    private Context mContext;
    private FragmentDevice mFragment;

    public DeviceAdapter(FragmentDevice fragment, Context context, List<ItemApp> apps) {
        // Keeps the caller's list rather than a copy, replacing the empty default list.
        mApps = apps;
        mContext = context;
        mFragment = fragment;
    }

    public void addItems(List<ItemApp> list) {
        // Taken before addAll so the notified range starts at the old end; for example, adding six
        // items to an empty list notifies positions 0 to 5.
        int indexOld = mApps.size();
        mApps.addAll(list);
        notifyItemRangeInserted(indexOld, list.size());
    }

    public void removeItem(int position) {
        mApps.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ItemAppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        ItemDeviceBinding itemDeviceBinding = ItemDeviceBinding.inflate(
                (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                viewGroup,
                false
        );
        return new ItemAppViewHolder(itemDeviceBinding);
    }

    @Override
    public void onBindViewHolder(ItemAppViewHolder holder, final int position) {
        final ItemDeviceBinding itemDeviceBinding = holder.getBinding();
        itemDeviceBinding.setItem(mApps.get(position));
        itemDeviceBinding.setMain(mFragment);
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    class ItemAppViewHolder extends RecyclerView.ViewHolder {

        private ItemDeviceBinding mBinding;

        public ItemAppViewHolder(ItemDeviceBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemDeviceBinding getBinding() {
            return mBinding;
        }
    }
}
