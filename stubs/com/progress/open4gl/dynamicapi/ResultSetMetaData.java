// Stands in for Progress's Open4GL Java runtime, which no registry serves.
package com.progress.open4gl.dynamicapi;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

// Keeps a temp-table's layout, and converts its rows by type code: 1 CHARACTER, 2 DATE,
// 4 INTEGER, 5 DECIMAL.
public class ResultSetMetaData {

   // The java.sql.Types of each type code, indexed by the code.
   private static final int[] SQL_TYPES = {0, Types.VARCHAR, Types.DATE, 0, Types.INTEGER, Types.DECIMAL};

   private final String[] names;
   private final int[] typeCodes;

   public ResultSetMetaData(int flag, int fieldCount) {
      names = new String[fieldCount];
      typeCodes = new int[fieldCount];
   }

   public void setFieldDesc(int position, String name, int extent, int typeCode) {
      names[position - 1] = name;
      typeCodes[position - 1] = typeCode;
   }

   // Reads the caller's rows column by column in the order of this layout, into values by name.
   List<Map<String, Object>> read(java.sql.ResultSet rows) throws SQLException {
      List<Map<String, Object>> read = new ArrayList<>();
      while (rows.next()) {
         Map<String, Object> row = new HashMap<>();
         for (int i = 0; i < names.length; i++)
            row.put(names[i], value(rows.getString(i + 1), typeCodes[i]));
         read.add(row);
      }
      return read;
   }

   // Lays out the server's rows, whose fields are text taken by name, in the server's order.
   java.sql.ResultSet write(List<Map<String, String>> rows) throws SQLException {
      RowSetMetaDataImpl columns = new RowSetMetaDataImpl();
      columns.setColumnCount(names.length);
      for (int i = 0; i < names.length; i++) {
         columns.setColumnName(i + 1, names[i]);
         columns.setColumnType(i + 1, SQL_TYPES[typeCodes[i]]);
      }
      CachedRowSet written = RowSetProvider.newFactory().createCachedRowSet();
      written.setMetaData(columns);
      for (Map<String, String> row : rows) {
         // The row set inserts before the current row, so each row goes in after the last.
         written.last();
         written.moveToInsertRow();
         for (int i = 0; i < names.length; i++)
            written.updateObject(i + 1, value(row.get(names[i]), typeCodes[i]));
         written.insertRow();
         written.moveToCurrentRow();
      }
      written.beforeFirst();
      return written;
   }

   // Absent or empty text is SQL NULL.
   private static Object value(String text, int typeCode) {
      if (text == null || text.isEmpty())
         return null;
      return switch (typeCode) {
         case 2 -> Date.valueOf(text);
         case 4 -> Integer.valueOf(text);
         case 5 -> new BigDecimal(text);
         default -> text;
      };
   }
}
