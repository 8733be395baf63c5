// The library's one example: runs each job of the proxy on the AppServer stand-in over the folder
// given, a copy of stubs/data, and answers every fetched row with cd-situacao 1.
import appserver.AppServer;
import com.melratro.ems.healthcare.hvp.pharmacyintegration.fchsaupharmacyintegrationImpl;
import com.progress.open4gl.ResultSetHolder;
import com.progress.open4gl.javaproxy.ProObject;
import java.math.BigDecimal;
import java.nio.file.Paths;
import java.sql.ResultSet;
import java.sql.Types;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

public class PharmacyIntegrationExample {

   public static void main(String[] args) throws Exception {
      // args[0] is the folder that AppServer reads the pending contratante.csv, usuario.csv and
      // prestador.csv from and writes version.log and response.csv into.
      ProObject connection = new ProObject(new AppServer(Paths.get(args[0])));
      fchsaupharmacyintegrationImpl integration = new fchsaupharmacyintegrationImpl(connection);
      // AppServer appends the four arguments, joined by ';', as one line of version.log.
      integration.pi_version_extract("PharmacyIntegrationExample", "java", "1.0", "example");

      ResultSetHolder[] tables = {new ResultSetHolder(), new ResultSetHolder(), new ResultSetHolder(),
                                  new ResultSetHolder()};
      // The first three holders receive the contract holders, plan members and providers not yet
      // answered, the fourth the fetch errors; the loop below and printErrors rely on that order.
      integration.getDataToIntegrate(tables[0], tables[1], tables[2], tables[3]);
      // The answers, with the columns nr-seq, cd-situacao and ds-erro in that order.
      RowSetMetaDataImpl columns = new RowSetMetaDataImpl();
      columns.setColumnCount(3);
      // DECIMAL because AppServer compares nr-seq as a BigDecimal with trailing zeros stripped, so
      // 7 and 7.0 name the same row.
      columns.setColumnType(1, Types.DECIMAL);
      columns.setColumnType(2, Types.INTEGER);
      columns.setColumnType(3, Types.VARCHAR);
      CachedRowSet answers = RowSetProvider.newFactory().createCachedRowSet();
      answers.setMetaData(columns);
      String[] names = {"contract holders", "plan members", "providers"};
      for (int i = 0; i < names.length; i++) {
         System.out.println(names[i] + ":");
         ResultSet rows = tables[i].getResultSetValue();
         while (rows.next()) {
            System.out.println("   " + rows.getInt("nrsequencial") + " " + rows.getString("nopessoa"));
            // Moving to the last row first keeps the answers in fetch order.
            answers.last();
            answers.moveToInsertRow();
            answers.updateBigDecimal(1, BigDecimal.valueOf(rows.getInt("nrsequencial")));
            answers.updateInt(2, 1);
            // A null ds-erro is written to response.csv as an empty field, giving a line such as
            // 2;1; for nrsequencial 2.
            answers.updateNull(3);
            answers.insertRow();
            answers.moveToCurrentRow();
         }
      }
      printErrors("fetch errors", tables[3]);

      // Rewinds after the inserts, so the rows the proxy reads start at the first answer and not
      // at the cursor's position.
      answers.beforeFirst();
      ResultSetHolder errors = new ResultSetHolder();
      integration.sendResponse(answers, errors);
      printErrors("response errors", errors);
      connection._release();
   }

   private static void printErrors(String title, ResultSetHolder holder) throws Exception {
      System.out.println(title + ":");
      ResultSet errors = holder.getResultSetValue();
      while (errors.next())
         System.out.println("   " + errors.getInt("ErrorNumber") + " " + errors.getString("ErrorDescription"));
   }
}
