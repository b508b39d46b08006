/*
 * Dagger binding for AuthenticationApi, marked singleton by the true flag. attach must run before
 * get: it looks up the AuthenticationProvider binding and JsApiService's members binding. get then
 * passes the provider to the constructor and injects the inherited JsApiService fields into the
 * new object.
 */
package com.cylano.matchdayprog.jsapi;

import com.cylano.matchdayprog.auth.AuthenticationProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AuthenticationApi$$InjectAdapter extends Binding<AuthenticationApi> implements MembersInjector<AuthenticationApi>, Provider<AuthenticationApi> {
  private Binding<AuthenticationProvider> authenticationProvider;
  private Binding<JsApiService> supertype;

  public AuthenticationApi$$InjectAdapter() {
    super("com.cylano.matchdayprog.jsapi.AuthenticationApi", "members/com.cylano.matchdayprog.jsapi.AuthenticationApi", true, AuthenticationApi.class);
  }

  @Override public void attach(Linker linker) {
    authenticationProvider = (Binding<AuthenticationProvider>) linker.requestBinding("com.cylano.matchdayprog.auth.AuthenticationProvider", AuthenticationApi.class);
    supertype = (Binding<JsApiService>) linker.requestBinding("members/com.cylano.matchdayprog.jsapi.JsApiService", AuthenticationApi.class, false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> supertypeBindings) {
    injectedBindings.add(authenticationProvider);
    supertypeBindings.add(supertype);
  }

  @Override public AuthenticationApi get() {
    // Constructor injection happens first; injectMembers then delegates to the supertype binding,
    // since AuthenticationApi itself declares no injected fields.
    AuthenticationApi result = new AuthenticationApi(authenticationProvider.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AuthenticationApi object) {
    supertype.injectMembers(object);
  }
}
