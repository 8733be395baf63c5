// Stands in for Progress's Open4GL Java runtime, which no registry serves.
package com.progress.open4gl;

public class RunTime4GLException extends Open4GLException {

   public RunTime4GLException(long messageId, Object[] args) {
      super(messageId, args);
   }
}
