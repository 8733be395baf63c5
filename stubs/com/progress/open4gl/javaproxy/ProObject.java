// Stands in for Progress's Open4GL Java runtime, which no registry serves.
package com.progress.open4gl.javaproxy;

import appserver.AppServer;

// The caller's connection to the AppServer stand-in; _release() ends the session.
public class ProObject {

   final AppServer server;
   boolean released;

   public ProObject(AppServer server) {
      this.server = server;
   }

   public void _release() {
      released = true;
   }
}
