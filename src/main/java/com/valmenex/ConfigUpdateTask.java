/*
 * Runnable that, when run, passes a stored coroutine producer scope and ConfigUpdate to a
 * registration callback. Type 0 calls the class from the remoteconfig.ktx package. Any other type
 * calls the class of the same name in the remoteconfig package, with identical arguments.
 */
package com.valmenex;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConfigUpdateTask implements Runnable {
  public final int type;
  
  public final ProducerScope scope;
  
  public final ConfigUpdate update;
  
  public ConfigUpdateTask(ProducerScope scope, ConfigUpdate update, int type) {
    this.type = type;
    this.scope = scope;
    this.update = update;
  }
  
  @Override
  public final void run() {
    switch (this.type) {
      default:
        com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1.a(this.scope, this.update);
        return;
      case 0:
        break;
    } 
    RemoteConfigKt$configUpdates$1$registration$1.a(this.scope, this.update);
  }
}
