/*
 * Shows the settings screen and keeps its single switch, the view model's isC flag, in step with
 * the value held by DataReference. Injection fills the view model and DataReference and binds the
 * model to the layout. initViews then loads the stored value and, from then on, writes every
 * change back.
 */
package com.melvovex.batterylife.view.settings;

import android.databinding.Observable;
import android.os.Bundle;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.config.DataReference;
import com.melvovex.batterylife.databinding.FragmentSettingsBinding;
import com.melvovex.batterylife.view.base.BaseFragment;

import javax.inject.Inject;

public class FragmentSettings extends BaseFragment<FragmentSettingsBinding> {

  @Inject
  SettingViewModel mViewModel;
  @Inject
  DataReference mDataReference;

  public static FragmentSettings getInstance() {

    Bundle arguments = new Bundle();
    FragmentSettings fragment = new FragmentSettings();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  protected void initializeInjector() {
    DaggerSettingComponent.builder()
        .applicationComponent(activity().getApp().getAppComponent())
        .settingModule(new SettingModule())
        .build()
        .inject(this);

    // Relies on mBinding already existing when the injector runs.
    mBinding.setViewModel(mViewModel);
  }

  @Override
  protected void initViews() {
    // Loads the stored value before the callback is added, so this first set does not write
    // straight back to storage.
    mViewModel.isC.set(mDataReference.getTemp());
    mViewModel.isC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        mDataReference.putTemp(mViewModel.isC.get());
      }
    });
  }

  @Override
  protected void initData() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_settings;
  }
}
