// Stands in for Progress's Open4GL Java runtime, which no registry serves.
package com.progress.open4gl.dynamicapi;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

// The parameters of one run, by 1-based position; mode 1 is input, 2 output.
public class ParameterSet {

   private final Object[] values;
   private final int[] modes;
   private Object returnValue;

   public ParameterSet(int count) {
      values = new Object[count];
      modes = new int[count];
   }

   public void setStringParameter(int position, String value, int mode) {
      values[position - 1] = value;
      modes[position - 1] = mode;
   }

   public void setResultSetParameter(int position, java.sql.ResultSet value, int mode) {
      values[position - 1] = value;
      modes[position - 1] = mode;
   }

   public Object getOutputParameter(int position) {
      return values[position - 1];
   }

   public Object getProcedureReturnValue() {
      return returnValue;
   }

   // The values as the server takes them: an input temp-table as its rows of values by name.
   public Object[] toServer(MetaSchema schema) throws SQLException {
      Object[] server = values.clone();
      for (int i = 0; i < server.length; i++)
         if (modes[i] == 1 && schema.layouts.containsKey(i + 1))
            server[i] = schema.layouts.get(i + 1).read((java.sql.ResultSet)values[i]);
      return server;
   }

   // Takes the server's outputs, an output temp-table as a ResultSet in its layout, and its
   // return value.
   @SuppressWarnings("unchecked")
   public void fromServer(Object[] server, Object returnValue, MetaSchema schema) throws SQLException {
      for (int i = 0; i < server.length; i++)
         if (modes[i] == 2 && schema.layouts.containsKey(i + 1))
            values[i] = schema.layouts.get(i + 1).write((List<Map<String, String>>)server[i]);
      this.returnValue = returnValue;
   }
}
