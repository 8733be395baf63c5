// Stands in for Progress's Open4GL Java runtime, which no registry serves.
package com.progress.open4gl;

import java.util.Arrays;

public class Open4GLException extends Exception {

   // The message is the id as given, followed by the arguments when there are any.
   public Open4GLException(long messageId, Object[] args) {
      super(messageId + (args == null ? "" : " " + Arrays.toString(args)));
   }
}
