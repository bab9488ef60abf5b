/*
 * Assigns the two package-private @Inject fields of FragmentMemory from Dagger providers.
 * injectMembers sets both fields, and each static helper sets one.
 */
package com.melvovex.batterylife.view.memory;

import com.melvovex.batterylife.util.MemoryUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMemory_MembersInjector
    implements MembersInjector<FragmentMemory> {
  private final Provider<MemoryViewModel> mViewModelProvider;

  private final Provider<MemoryUtil> mMemoryUtilProvider;

  public FragmentMemory_MembersInjector(
      Provider<MemoryViewModel> mViewModelProvider,
      Provider<MemoryUtil> mMemoryUtilProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails at the
    // first injection.
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
    assert mMemoryUtilProvider != null;
    this.mMemoryUtilProvider = mMemoryUtilProvider;
  }

  public static MembersInjector<FragmentMemory> create(
      Provider<MemoryViewModel> mViewModelProvider,
      Provider<MemoryUtil> mMemoryUtilProvider) {
    return new FragmentMemory_MembersInjector(
        mViewModelProvider, mMemoryUtilProvider);
  }

  @Override
  public void injectMembers(FragmentMemory instance) {
    // Fails at once, with a message naming the cause, instead of a bare NullPointerException at
    // the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on how the
    // provider is scoped.
    instance.mViewModel = mViewModelProvider.get();
    instance.mMemoryUtil = mMemoryUtilProvider.get();
  }

  public static void injectMViewModel(
      FragmentMemory instance, Provider<MemoryViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMMemoryUtil(
      FragmentMemory instance, Provider<MemoryUtil> mMemoryUtilProvider) {
    instance.mMemoryUtil = mMemoryUtilProvider.get();
  }
}
