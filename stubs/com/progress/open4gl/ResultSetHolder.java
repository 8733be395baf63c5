// Stands in for Progress's Open4GL Java runtime, which no registry serves.
package com.progress.open4gl;

// Holds an output temp-table for the caller.
public class ResultSetHolder {

   private Object value;

   public void setValue(Object value) {
      this.value = value;
   }

   public java.sql.ResultSet getResultSetValue() {
      return (java.sql.ResultSet)value;
   }
}
