// Stands in for Progress's Open4GL Java runtime, which no registry serves.
package com.progress.open4gl.dynamicapi;

import java.util.HashMap;
import java.util.Map;

// Keeps the temp-table layout of each parameter position.
public class MetaSchema {

   final Map<Integer, ResultSetMetaData> layouts = new HashMap<>();

   public void addResultSetSchema(ResultSetMetaData layout, int position, int mode) {
      layouts.put(position, layout);
   }
}
