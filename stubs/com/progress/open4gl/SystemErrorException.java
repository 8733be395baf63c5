// Stands in for Progress's Open4GL Java runtime, which no registry serves.
package com.progress.open4gl;

public class SystemErrorException extends Open4GLException {

   public SystemErrorException(long messageId, Object[] args) {
      super(messageId, args);
   }
}
