// Stands in for Progress's Open4GL Java runtime, which no registry serves.
package com.progress.open4gl.javaproxy;

import appserver.AppServer;
import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.ProcedureType;
import com.progress.open4gl.RunTime4GLException;
import com.progress.open4gl.dynamicapi.MetaSchema;
import com.progress.open4gl.dynamicapi.ParameterSet;
import java.io.IOException;
import java.sql.SQLException;

// Runs a procedure, and the internal procedures of the persistent one, on the parent's server.
public class Procedure {

   private final ProObject parent;
   protected AppServer m_persistProc;

   public Procedure(ProObject parent) {
      this.parent = parent;
   }

   // Every procedure that the server starts stays instantiated until the parent is released,
   // so the type needs no keeping.
   protected void _setProcedureType(ProcedureType type) {
   }

   public boolean isSessionAvailable() {
      return !parent.released;
   }

   public AppServer runPersistentProcedure(String name, ParameterSet params) throws Open4GLException {
      if (!isSessionAvailable() || !parent.server.start(name))
         throw new Open4GLException(1, new Object[] {name});
      return parent.server;
   }

   public void runProcedure(String name, ParameterSet params) throws Open4GLException {
      runProcedure(name, params, new MetaSchema());
   }

   public void runProcedure(String name, ParameterSet params, MetaSchema schema) throws Open4GLException {
      try {
         Object[] server = params.toServer(schema);
         params.fromServer(server, m_persistProc.run(name, server), schema);
      } catch (IOException | SQLException e) {
         throw new RunTime4GLException(2, new Object[] {name, e});
      }
   }
}
