/*
 * Dagger binding for AnalyticsApi: once attach has resolved the TrackerService binding and the
 * members binding of JsApiService, get builds the object through its constructor and then fills
 * the fields JsApiService declares for injection. The true flag passed to super marks the binding
 * as a singleton.
 */
package com.cylano.matchdayprog.jsapi;

import com.cylano.matchdayprog.analytics.TrackerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsApi$$InjectAdapter extends Binding<AnalyticsApi> implements MembersInjector<AnalyticsApi>, Provider<AnalyticsApi> {
  private Binding<TrackerService> trackerService;
  private Binding<JsApiService> supertype;

  public AnalyticsApi$$InjectAdapter() {
    super("com.cylano.matchdayprog.jsapi.AnalyticsApi", "members/com.cylano.matchdayprog.jsapi.AnalyticsApi", true, AnalyticsApi.class);
  }

  @Override public void attach(Linker linker) {
    trackerService = (Binding<TrackerService>) linker.requestBinding("com.cylano.matchdayprog.analytics.TrackerService", AnalyticsApi.class);
    // The members/ key asks for JsApiService's field injection rather than for a provided
    // instance; the false flag means it need not have injections, and the true flag lets it come
    // from a library.
    supertype = (Binding<JsApiService>) linker.requestBinding("members/com.cylano.matchdayprog.jsapi.JsApiService", AnalyticsApi.class, false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> supertypeBindings) {
    injectedBindings.add(trackerService);
    supertypeBindings.add(supertype);
  }

  @Override public AnalyticsApi get() {
    AnalyticsApi result = new AnalyticsApi(trackerService.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AnalyticsApi object) {
    supertype.injectMembers(object);
  }
}
