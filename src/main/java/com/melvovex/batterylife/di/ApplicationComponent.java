/*
 * Singleton Dagger component assembled from ApplicationModule and ApiModule. It exposes app-wide
 * objects, including a Context under the ApplicationScope qualifier, and extends
 * DataBindingComponent so it can also be handed to data binding.
 */
package com.melvovex.batterylife.di;

import android.app.Application;
import android.content.Context;
import android.databinding.DataBindingComponent;

import com.melvovex.batterylife.config.DataReference;
import com.melvovex.batterylife.data.NetworkApi;
import com.melvovex.batterylife.util.MemoryUtil;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { ApplicationModule.class, ApiModule.class })
public interface ApplicationComponent extends DataBindingComponent {

	Application application();

	@ApplicationScope
	Context context();

	MemoryUtil memoryUtil();

	DataReference dataReference();

	NetworkApi networkApi();
}
