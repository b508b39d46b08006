/*
 * Dagger binding for DeviceApi, marked singleton by the true flag. attach must run first: it
 * resolves DeviceUtils, NetworkUtils and PurchasingServiceFactory plus JsApiService's members
 * binding. get then calls the three-argument constructor in that order and injects the inherited
 * JsApiService fields.
 */
package com.cylano.matchdayprog.jsapi;

import com.cylano.matchdayprog.purchasing.PurchasingServiceFactory;
import com.cylano.matchdayprog.utils.DeviceUtils;
import com.cylano.matchdayprog.utils.NetworkUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DeviceApi$$InjectAdapter extends Binding<DeviceApi> implements MembersInjector<DeviceApi>, Provider<DeviceApi> {
  private Binding<DeviceUtils> deviceUtils;
  private Binding<NetworkUtils> networkUtils;
  private Binding<PurchasingServiceFactory> purchasingServiceFactory;
  private Binding<JsApiService> supertype;

  public DeviceApi$$InjectAdapter() {
    super("com.cylano.matchdayprog.jsapi.DeviceApi", "members/com.cylano.matchdayprog.jsapi.DeviceApi", true, DeviceApi.class);
  }

  @Override public void attach(Linker linker) {
    deviceUtils = (Binding<DeviceUtils>) linker.requestBinding("com.cylano.matchdayprog.utils.DeviceUtils", DeviceApi.class);
    networkUtils = (Binding<NetworkUtils>) linker.requestBinding("com.cylano.matchdayprog.utils.NetworkUtils", DeviceApi.class);
    purchasingServiceFactory = (Binding<PurchasingServiceFactory>) linker.requestBinding("com.cylano.matchdayprog.purchasing.PurchasingServiceFactory", DeviceApi.class);
    // The members/ prefix requests field injection for JsApiService rather than an instance of it.
    supertype = (Binding<JsApiService>) linker.requestBinding("members/com.cylano.matchdayprog.jsapi.JsApiService", DeviceApi.class, false, true);
  }

  /**
   * Only the constructor dependencies go into injectedBindings; the JsApiService members binding
   * is reported separately as a supertype binding.
   */
  @Override public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> supertypeBindings) {
    injectedBindings.add(deviceUtils);
    injectedBindings.add(networkUtils);
    injectedBindings.add(purchasingServiceFactory);
    supertypeBindings.add(supertype);
  }

  @Override public DeviceApi get() {
    // The argument order must match the DeviceApi constructor, so changing that constructor's
    // signature requires this call to change with it.
    DeviceApi result = new DeviceApi(deviceUtils.get(), networkUtils.get(), purchasingServiceFactory.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DeviceApi object) {
    supertype.injectMembers(object);
  }
}
