// Stands in for Progress's Open4GL Java runtime, which no registry serves.
// Only the proxy's streaming branch names it, and that branch is never taken.
package com.progress.open4gl.dynamicapi;

public interface ResultSet {

   void setRqContext(RqContext context);
}
