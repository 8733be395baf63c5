// Stands in for Progress's Open4GL Java runtime, which no registry serves.
// Only the proxy's streaming branch uses it, and that branch is never taken.
package com.progress.open4gl.dynamicapi;

public interface RqContext {

   boolean _isStreaming();

   void _release();
}
