// Stands in for Progress's Open4GL Java runtime, which no registry serves.
package com.progress.open4gl;

public enum ProcedureType {
   PERSISTENT
}
