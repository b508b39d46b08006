/*
 * Dagger binding for ConfigurationApi. Unlike the other API bindings, super receives false, so the
 * binding is not a singleton and each get call builds a fresh ConfigurationApi; this matches the
 * class carrying no @Singleton annotation.
 */
package com.cylano.matchdayprog.jsapi;

import com.cylano.matchdayprog.utils.DeviceUtils;
import com.cylano.matchdayprog.utils.ExternalIntentHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ConfigurationApi$$InjectAdapter extends Binding<ConfigurationApi> implements MembersInjector<ConfigurationApi>, Provider<ConfigurationApi> {
  private Binding<DeviceUtils> deviceUtils;
  private Binding<ExternalIntentHandler> externalIntentHandler;
  private Binding<JsApiService> supertype;

  public ConfigurationApi$$InjectAdapter() {
    super("com.cylano.matchdayprog.jsapi.ConfigurationApi", "members/com.cylano.matchdayprog.jsapi.ConfigurationApi", false, ConfigurationApi.class);
  }

  @Override public void attach(Linker linker) {
    // attach resolves both constructor dependencies plus JsApiService's members binding, and it
    // must complete before get is called.
    deviceUtils = (Binding<DeviceUtils>) linker.requestBinding("com.cylano.matchdayprog.utils.DeviceUtils", ConfigurationApi.class);
    externalIntentHandler = (Binding<ExternalIntentHandler>) linker.requestBinding("com.cylano.matchdayprog.utils.ExternalIntentHandler", ConfigurationApi.class);
    supertype = (Binding<JsApiService>) linker.requestBinding("members/com.cylano.matchdayprog.jsapi.JsApiService", ConfigurationApi.class, false, true);
  }

  /**
   * Reports the two constructor dependencies as injected and JsApiService as the supertype, so the
   * linker can check the whole graph.
   */
  @Override public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> supertypeBindings) {
    injectedBindings.add(deviceUtils);
    injectedBindings.add(externalIntentHandler);
    supertypeBindings.add(supertype);
  }

  @Override public ConfigurationApi get() {
    // The constructor receives DeviceUtils and ExternalIntentHandler in declaration order;
    // inherited fields are injected afterwards through the supertype binding.
    ConfigurationApi result = new ConfigurationApi(deviceUtils.get(), externalIntentHandler.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ConfigurationApi object) {
    supertype.injectMembers(object);
  }
}
