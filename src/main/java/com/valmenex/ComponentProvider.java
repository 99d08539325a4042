/*
 * Lazy Firebase Provider whose get() either passes a String target to ComponentDiscovery.a (type
 * 0) or returns FirebaseInstallations.e for a FirebaseApp target (any other type). Nothing is
 * cached, so each call repeats the work.
 */
package com.valmenex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ComponentProvider implements Provider {
  public final int type;
  
  public final Object target;
  
  public ComponentProvider(Object target, int type) {
    this.type = type;
    this.target = target;
  }
  
  @Override
  public final Object get() {
    switch (this.type) {
      default:
        return FirebaseInstallations.e((FirebaseApp)this.target);
      case 0:
        break;
    } 
    return ComponentDiscovery.a((String)this.target);
  }
}
