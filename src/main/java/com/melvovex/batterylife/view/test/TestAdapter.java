/*
 * Feeds ItemApp entries to a RecyclerView, inflating one ItemTestBinding per row and binding both
 * the item and the owning FragmentTest to it. The list is the caller's own, so addItems and
 * removeItem change it in place. They then tell the RecyclerView exactly which positions moved.
 */
package com.melvovex.batterylife.view.test;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvovex.batterylife.databinding.ItemTestBinding;
import com.melvovex.batterylife.vo.ItemApp;

import java.util.ArrayList;
import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.ItemAppViewHolder> {

  /**
   * The empty list here is always replaced by the one passed to the constructor.
   */
  private List<ItemApp> mApps = new ArrayList<>();
  private Context mContext;
  private FragmentTest mFragment;

  public TestAdapter(FragmentTest fragment, Context context, List<ItemApp> apps) {
    mApps = apps;
    mContext = context;
    mFragment = fragment;
  }

  public void addItems(List<ItemApp> appList) {
    // Taken before addAll: with 0 items and 11 added, this notifies an insert of 11 items starting
    // at position 0.
    int indexOld = mApps.size();
    mApps.addAll(appList);
    notifyItemRangeInserted(indexOld, appList.size());
  }

  public void removeItem(int position) {

    // A position outside 0 to size minus 1 throws IndexOutOfBoundsException before any
    // notification.
    mApps.remove(position);
    notifyItemRemoved(position);
  }

  @Override
  public ItemAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    LayoutInflater inflater
        = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    ItemTestBinding binding = ItemTestBinding.inflate(inflater, parent, false);
    return new ItemAppViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(ItemAppViewHolder holder, final int position) {

    ItemTestBinding binding = holder.getBinding();
    binding.setItem(mApps.get(position));
    binding.setMain(mFragment);
  }

  @Override
  public int getItemCount() {
    return mApps.size();
  }

  class ItemAppViewHolder extends RecyclerView.ViewHolder {

    private ItemTestBinding mBinding;

    public ItemAppViewHolder(ItemTestBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
    }

    public ItemTestBinding getBinding() {
      return mBinding;
    }
  }
}
