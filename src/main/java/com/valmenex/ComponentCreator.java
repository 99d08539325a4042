/*
 * Firebase ComponentFactory that holds a name and an untyped target and defers creation until the
 * container asks for it.
 */
package com.valmenex;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentCreator implements ComponentFactory {
  public final int type;
  
  public final String name;
  
  public final Object target;
  
  public ComponentCreator(String name, Object target, int type) {
    this.type = type;
    this.name = name;
    this.target = target;
  }
  
  @Override
  public final Object create(ComponentContainer container) {
    // Type 0 treats target as a Component and goes through ComponentMonitor.a. Any other type
    // treats it as a LibraryVersionComponent.VersionExtractor.
    switch (this.type) {
      default:
        return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor)this.target, container);
      case 0:
        break;
    } 
    return ComponentMonitor.a(this.name, (Component)this.target, container);
  }
}
