// Stands in for the OpenEdge AppServer, which does not run here. It serves the one procedure
// fch/fchsau/fchsaupharmacyintegration.p in-process, on a folder that stands for the database:
// pending records are read from contratante.csv, usuario.csv and prestador.csv (';'-separated,
// first line the field names, dates as yyyy-mm-dd), and what the procedure receives is written
// to version.log and response.csv.
package appserver;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppServer {

   private static final String PROCEDURE = "fch/fchsau/fchsaupharmacyintegration.p";
   // The pending tables, in the order of getDataToIntegrate's outputs.
   private static final String[] TABLES = {"contratante.csv", "usuario.csv", "prestador.csv"};
   // The stand-in's own error numbers.
   private static final int BAD_LINE = 1;
   private static final int NOT_PENDING = 2;

   private final Path folder;

   public AppServer(Path folder) {
      this.folder = folder;
   }

   // Whether the server has the named procedure to start.
   public boolean start(String procedure) {
      return PROCEDURE.equals(procedure);
   }

   // Runs an internal procedure of the procedure. An input temp-table comes as its rows of values
   // by field name; an output one is put in its position as rows of text by field name.
   @SuppressWarnings("unchecked")
   public String run(String internalProcedure, Object[] params) throws IOException {
      if (internalProcedure.equals("pi_version_extract")) {
         append("version.log", params[0] + ";" + params[1] + ";" + params[2] + ";" + params[3]);
      } else if (internalProcedure.equals("getDataToIntegrate")) {
         Set<BigDecimal> answered = answered();
         List<Map<String, String>> errors = new ArrayList<>();
         for (int i = 0; i < TABLES.length; i++)
            params[i] = pending(TABLES[i], answered, errors);
         params[3] = errors;
      } else if (internalProcedure.equals("sendResponse")) {
         Set<BigDecimal> answered = answered();
         Set<BigDecimal> pending = new HashSet<>();
         for (String table : TABLES)
            for (Map<String, String> row : pending(table, answered, new ArrayList<>()))
               pending.add(number(row.get("nrsequencial")));
         List<Map<String, String>> errors = new ArrayList<>();
         for (Map<String, Object> row : (List<Map<String, Object>>)params[0]) {
            Object seq = row.get("nr-seq");
            if (seq != null && pending.remove(number(seq.toString())))
               append("response.csv", seq + ";" + Objects.toString(row.get("cd-situacao"), "") + ";"
                  + Objects.toString(row.get("ds-erro"), ""));
            else
               error(errors, NOT_PENDING, "nr-seq " + seq + " is not pending");
         }
         params[1] = errors;
      } else {
         throw new IllegalArgumentException(internalProcedure);
      }
      return "";
   }

   // The rows of a table that have no response yet; a line whose count of fields differs from
   // the header's is left out and reported in errors.
   private List<Map<String, String>> pending(String table, Set<BigDecimal> answered,
                                             List<Map<String, String>> errors) throws IOException {
      List<Map<String, String>> rows = new ArrayList<>();
      Path file = folder.resolve(table);
      if (!Files.exists(file))
         return rows;
      List<String> lines = Files.readAllLines(file);
      String[] header = lines.get(0).split(";", -1);
      for (int i = 1; i < lines.size(); i++) {
         String[] fields = lines.get(i).split(";", -1);
         if (fields.length != header.length) {
            error(errors, BAD_LINE, table + " line " + (i + 1) + " has " + fields.length + " fields, not "
               + header.length);
            continue;
         }
         Map<String, String> row = new HashMap<>();
         for (int f = 0; f < fields.length; f++)
            row.put(header[f], fields[f]);
         if (!answered.contains(number(row.get("nrsequencial"))))
            rows.add(row);
      }
      return rows;
   }

   // The nrsequencial of each row in response.csv.
   private Set<BigDecimal> answered() throws IOException {
      Set<BigDecimal> answered = new HashSet<>();
      Path file = folder.resolve("response.csv");
      if (Files.exists(file))
         for (String line : Files.readAllLines(file))
            answered.add(number(line.split(";")[0]));
      return answered;
   }

   private static BigDecimal number(String text) {
      return new BigDecimal(text.trim()).stripTrailingZeros();
   }

   private static void error(List<Map<String, String>> errors, int number, String description) {
      Map<String, String> error = new HashMap<>();
      error.put("ErrorSequence", String.valueOf(errors.size() + 1));
      error.put("ErrorNumber", String.valueOf(number));
      error.put("ErrorDescription", description);
      error.put("ErrorType", "ERROR");
      errors.add(error);
   }

   private void append(String file, String line) throws IOException {
      Files.write(folder.resolve(file), List.of(line), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
   }
}
