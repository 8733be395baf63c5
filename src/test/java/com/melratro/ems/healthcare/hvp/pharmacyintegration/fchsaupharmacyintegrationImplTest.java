/*
 * Checks fchsaupharmacyintegrationImpl end to end against an AppServer that works on a temporary
 * folder. start gives each test a fresh folder, connection and proxy; a test writes the CSV files
 * AppServer reads, calls the proxy, then checks the ResultSets handed back and the files AppServer
 * writes. fetch runs getDataToIntegrate, asserts its empty return value and returns the four
 * holders in output order. Once the connection is released, construction and each call must throw
 * Open4GLException.
 */
package com.melratro.ems.healthcare.hvp.pharmacyintegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import appserver.AppServer;
import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.ResultSetHolder;
import com.progress.open4gl.javaproxy.ProObject;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.List;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class fchsaupharmacyintegrationImplTest {

   @Rule
   public TemporaryFolder temporary = new TemporaryFolder();

   private Path folder;
   private ProObject connection;
   private fchsaupharmacyintegrationImpl integration;

   @Before
   public void start() throws Exception {
      // TemporaryFolder creates this root before each test and deletes it after, so no CSV or
      // response file carries over between tests.
      folder = temporary.getRoot().toPath();
      connection = new ProObject(new AppServer(folder));
      integration = new fchsaupharmacyintegrationImpl(connection);
   }

   @Test
   public void startFailsWithoutASession() {
      connection._release();
      // Construction already needs the session, so a released connection fails here, before any
      // call.
      assertThrows(Open4GLException.class, () -> new fchsaupharmacyintegrationImpl(connection));
   }

   @Test
   public void versionExtractReachesTheProcedure() throws Exception {
      assertEquals("", integration.pi_version_extract("prog", "p", "1.00.000", "PROGRESS"));
      assertEquals(List.of("prog;p;1.00.000;PROGRESS"), Files.readAllLines(folder.resolve("version.log")));
   }

   @Test
   public void fetchLaysOutEachTableByName() throws Exception {
      // Columns follow the proxy's layout, not the header: nrsequencial is column 1 and nopessoa
      // column 7 though the file lists nopessoa first, and Bia's empty date becomes null.
      Files.write(folder.resolve("contratante.csv"), List.of("nopessoa;nrsequencial;dtiniciocontrato",
         "Ana;2;2026-01-15", "Bia;1;"));
      Files.write(folder.resolve("usuario.csv"), List.of("nrsequencial;nopessoa;idpessoa", "3;Caio;12.5", "4;Davi"));
      ResultSetHolder[] tables = fetch();

      ResultSet holders = tables[0].getResultSetValue();
      assertTrue(holders.next());
      assertEquals(2, holders.getObject(1));
      assertEquals("Ana", holders.getObject(7));
      assertEquals(Date.valueOf("2026-01-15"), holders.getObject("dtiniciocontrato"));
      assertTrue(holders.next());
      assertEquals(1, holders.getObject(1));
      assertNull(holders.getObject("dtiniciocontrato"));
      // nrcontrole is not in the file, so its column is null.
      assertNull(holders.getObject("nrcontrole"));
      assertFalse(holders.next());

      ResultSet members = tables[1].getResultSetValue();
      assertTrue(members.next());
      assertEquals("Caio", members.getObject(9));
      assertEquals(new BigDecimal("12.5"), members.getObject(45));
      assertFalse(members.next());
      // No prestador.csv gives an empty table and no error.
      assertFalse(tables[2].getResultSetValue().next());

      ResultSet errors = tables[3].getResultSetValue();
      assertTrue(errors.next());
      // Errors are numbered from 1 across the three tables of one fetch.
      assertEquals(1, errors.getObject("ErrorSequence"));
      assertTrue(errors.getString("ErrorDescription").contains("usuario.csv line 3"));
      assertEquals("ERROR", errors.getObject("ErrorType"));
      assertFalse(errors.next());
   }

   @Test
   public void respondRecordsTheAnswerAndEndsThePendingRow() throws Exception {
      Files.write(folder.resolve("prestador.csv"), List.of("nrsequencial;nopessoa", "5;Clinica", "6;Lab"));
      RowSetMetaDataImpl columns = new RowSetMetaDataImpl();
      columns.setColumnCount(3);
      columns.setColumnType(1, Types.DECIMAL);
      columns.setColumnType(2, Types.INTEGER);
      columns.setColumnType(3, Types.VARCHAR);
      CachedRowSet answers = RowSetProvider.newFactory().createCachedRowSet();
      answers.setMetaData(columns);
      // 5 is a pending provider, 9 is in no file.
      for (int seq : new int[] {5, 9}) {
         answers.moveToInsertRow();
         answers.updateBigDecimal(1, BigDecimal.valueOf(seq));
         answers.updateInt(2, 2);
         answers.updateString(3, "invalid");
         answers.insertRow();
         answers.moveToCurrentRow();
      }
      answers.beforeFirst();
      ResultSetHolder errors = new ResultSetHolder();

      assertEquals("", integration.sendResponse(answers, errors));
      // Only the pending answer is appended, as nr-seq;cd-situacao;ds-erro.
      assertEquals(List.of("5;2;invalid"), Files.readAllLines(folder.resolve("response.csv")));
      ResultSet errorRows = errors.getResultSetValue();
      assertTrue(errorRows.next());
      // The rejected answer comes back with the description nr-seq 9 is not pending.
      assertTrue(errorRows.getString("ErrorDescription").contains("9"));
      assertFalse(errorRows.next());
      // Provider 5 now has a line in response.csv, so a new fetch leaves it out and returns only
      // 6.
      ResultSet providers = fetch()[2].getResultSetValue();
      assertTrue(providers.next());
      assertEquals(6, providers.getObject("nrsequencial"));
      assertFalse(providers.next());
   }

   @Test
   public void callsAfterReleaseThrow() {
      connection._release();
      assertThrows(Open4GLException.class, () -> integration.pi_version_extract("prog", "p", "1", "PROGRESS"));
      assertThrows(Open4GLException.class, () -> fetch());
      assertThrows(Open4GLException.class, () -> integration.sendResponse(null, new ResultSetHolder()));
   }

   private ResultSetHolder[] fetch() throws Exception {
      ResultSetHolder[] tables = {new ResultSetHolder(), new ResultSetHolder(), new ResultSetHolder(),
                                  new ResultSetHolder()};
      assertEquals("", integration.getDataToIntegrate(tables[0], tables[1], tables[2], tables[3]));
      return tables;
   }
}
