/*
 * Firebase Provider that defers work on one ComponentRegistrar until get(). Type 0 returns
 * ComponentRuntime.c(registrar), and any other type returns ComponentRuntime.Builder.a(registrar),
 * with nothing cached between calls.
 */
package com.valmenex;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class RuntimeProvider implements Provider {
  public final int type;
  
  public final ComponentRegistrar registrar;
  
  public RuntimeProvider(ComponentRegistrar registrar, int type) {
    this.type = type;
    this.registrar = registrar;
  }
  
  @Override
  public final Object get() {
    switch (this.type) {
      default:
        return ComponentRuntime.Builder.a(this.registrar);
      case 0:
        break;
    } 
    return ComponentRuntime.c(this.registrar);
  }
}
