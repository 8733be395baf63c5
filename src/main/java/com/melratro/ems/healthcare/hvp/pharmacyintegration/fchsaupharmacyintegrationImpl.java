package com.melratro.ems.healthcare.hvp.pharmacyintegration;

import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.ProcedureType;
import com.progress.open4gl.ResultSetHolder;
import com.progress.open4gl.RunTime4GLException;
import com.progress.open4gl.SystemErrorException;
import com.progress.open4gl.dynamicapi.MetaSchema;
import com.progress.open4gl.dynamicapi.ParameterSet;
import com.progress.open4gl.dynamicapi.ResultSet;
import com.progress.open4gl.dynamicapi.ResultSetMetaData;
import com.progress.open4gl.dynamicapi.RqContext;
import com.progress.open4gl.javaproxy.ProObject;
import com.progress.open4gl.javaproxy.Procedure;

public final class fchsaupharmacyintegrationImpl extends Procedure {

   /**
    * The layouts are static and built once when the class loads, so every instance shares them.
    * They are only read after the static block, and reassigning one would change the schema for
    * all instances. This first layout is created here rather than in the static block, but its
    * fields are set there before any method can use it.
    */
   static ResultSetMetaData getDataToIntegrate_MetaData1 = new ResultSetMetaData(0, 41);
   static ResultSetMetaData getDataToIntegrate_MetaData2;
   static ResultSetMetaData getDataToIntegrate_MetaData3;
   static ResultSetMetaData getDataToIntegrate_MetaData4;
   static ResultSetMetaData sendResponse_MetaData1;
   static ResultSetMetaData sendResponse_MetaData2; 

   static {
      // Positions are 1-based and must follow the field order of the first output table of
      // getDataToIntegrate. Names, order and type codes must agree with what the procedure
      // declares. The count given to the constructor (41) must equal the last position set, so
      // inserting a field means renumbering every field after it and raising the count.
      getDataToIntegrate_MetaData1.setFieldDesc(1,"nrsequencial",0,4);
      getDataToIntegrate_MetaData1.setFieldDesc(2,"nrimportacao",0,4);
      getDataToIntegrate_MetaData1.setFieldDesc(3,"nr_insc_contratante",0,4);
      getDataToIntegrate_MetaData1.setFieldDesc(4,"cd_contratante",0,4);
      getDataToIntegrate_MetaData1.setFieldDesc(5,"cd_modalidade",0,4);
      getDataToIntegrate_MetaData1.setFieldDesc(6,"nr_proposta",0,4);
      getDataToIntegrate_MetaData1.setFieldDesc(7,"nopessoa",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(8,"tppessoa",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(9,"nrcontrato",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(10,"dtiniciocontrato",0,2);
      getDataToIntegrate_MetaData1.setFieldDesc(11,"dtfimcontrato",0,2);
      getDataToIntegrate_MetaData1.setFieldDesc(12,"aoativo",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(13,"aoemitecarteira",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(14,"cdempresa",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(15,"tpidentcarteira",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(16,"cdtipoatualizacao",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(17,"nrcgc_cpf",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(18,"nrinscest_rg",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(19,"tpendereco",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(20,"notipendereco",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(21,"nologradouro",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(22,"nrimovel",0,4);
      getDataToIntegrate_MetaData1.setFieldDesc(23,"txcomplemento",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(24,"nobairro",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(25,"cdcidade_ibge",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(26,"nocidade",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(27,"cdestado",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(28,"nrcep",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(29,"nrtelefone",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(30,"nrfax",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(31,"nocontato",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(32,"nocargocontato",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(33,"cdemail",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(34,"txobservacoes",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(35,"aocorrespondencia",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(36,"nrcelular",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(37,"nrddd",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(38,"txreferencia_endereco",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(39,"tplogradouro_sus",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(40,"aoreside_exterior",0,1);
      getDataToIntegrate_MetaData1.setFieldDesc(41,"nrcontrole",0,4);
      
      // The second output table has 45 fields. It shares many names with the first table but at
      // other positions (nopessoa is 9 here and 7 there), so fields cannot be copied between the
      // layouts by index.
      getDataToIntegrate_MetaData2 = new ResultSetMetaData(0, 45);
      
      getDataToIntegrate_MetaData2.setFieldDesc(1,"nrsequencial",0,4);
      getDataToIntegrate_MetaData2.setFieldDesc(2,"nrimportacao",0,4);
      getDataToIntegrate_MetaData2.setFieldDesc(3,"nr_insc_contratante",0,4);
      getDataToIntegrate_MetaData2.setFieldDesc(4,"cd_contratante",0,4);
      getDataToIntegrate_MetaData2.setFieldDesc(5,"cd_modalidade",0,4);
      getDataToIntegrate_MetaData2.setFieldDesc(6,"nr_proposta",0,4);
      getDataToIntegrate_MetaData2.setFieldDesc(7,"cd_usuario",0,4);
      getDataToIntegrate_MetaData2.setFieldDesc(8,"nr_ter_adesao",0,4);
      getDataToIntegrate_MetaData2.setFieldDesc(9,"nopessoa",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(10,"nrcontrato",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(11,"tpusuario",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(12,"aoativo",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(13,"aocarteira_emitida",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(14,"nrfuncional",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(15,"cdcarteirinhatitular",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(16,"cdcarteirinha",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(17,"nomotivogeracao",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(18,"dtgeracaocarteira",0,2);
      getDataToIntegrate_MetaData2.setFieldDesc(19,"nrcgc_cpf",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(20,"nrinscest_rg",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(21,"tpendereco",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(22,"notipendereco",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(23,"nologradouro",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(24,"nrimovel",0,4);
      getDataToIntegrate_MetaData2.setFieldDesc(25,"txcomplemento",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(26,"nobairro",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(27,"cdcidade_ibge",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(28,"nocidade",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(29,"cdestado",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(30,"nrcep",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(31,"nrtelefone",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(32,"nrfax",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(33,"nocontato",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(34,"nocargocontato",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(35,"cdemail",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(36,"txobservacoes",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(37,"aocorrespondencia",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(38,"nrcelular",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(39,"nrddd",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(40,"txreferencia_endereco",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(41,"tplogradouro_sus",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(42,"aoreside_exterior",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(43,"cdtipoatualizacao",0,1);
      getDataToIntegrate_MetaData2.setFieldDesc(44,"nrcontrole",0,4);
      getDataToIntegrate_MetaData2.setFieldDesc(45,"idpessoa",0,5);
      
      // The third output table has 49 fields. As in the second table, idpessoa closes the layout,
      // and nrcontrole sits just before it.
      getDataToIntegrate_MetaData3 = new ResultSetMetaData(0, 49);
      
      getDataToIntegrate_MetaData3.setFieldDesc(1,"nrsequencial",0,4);
      getDataToIntegrate_MetaData3.setFieldDesc(2,"nrimportacao",0,4);
      getDataToIntegrate_MetaData3.setFieldDesc(3,"cdprestador",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(4,"nopessoa",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(5,"tpprestador",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(6,"tppessoa",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(7,"cdsituacao",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(8,"nrcgc_cpf",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(9,"nrinscest_rg",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(10,"cdclasseir",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(11,"dtadmissao",0,2);
      getDataToIntegrate_MetaData3.setFieldDesc(12,"nrregistroinss",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(13,"dtexclusao",0,2);
      getDataToIntegrate_MetaData3.setFieldDesc(14,"cdestado_crm",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(15,"aourgencia_emergencia",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(16,"cdprestador_autorizador",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(17,"cdclasse_iss",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(18,"nriss",0,5);
      getDataToIntegrate_MetaData3.setFieldDesc(19,"nrcnes",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(20,"dtinicio_contratualizacao",0,2);
      getDataToIntegrate_MetaData3.setFieldDesc(21,"nrreg_ans_prest",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(22,"cdconselho_prof",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(23,"aoacidente_trabalho",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(24,"aotabela_propria",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(25,"tpendereco",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(26,"notipendereco",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(27,"nologradouro",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(28,"nrimovel",0,4);
      getDataToIntegrate_MetaData3.setFieldDesc(29,"txcomplemento",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(30,"nobairro",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(31,"cdcidade_ibge",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(32,"nocidade",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(33,"cdestado",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(34,"nrcep",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(35,"nrtelefone",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(36,"nrfax",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(37,"nocontato",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(38,"nocargocontato",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(39,"cdemail",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(40,"txobservacoes",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(41,"aocorrespondencia",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(42,"nrcelular",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(43,"nrddd",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(44,"txreferencia_endereco",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(45,"tplogradouro_sus",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(46,"aoreside_exterior",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(47,"cdtipoatualizacao",0,1);
      getDataToIntegrate_MetaData3.setFieldDesc(48,"nrcontrole",0,4);
      getDataToIntegrate_MetaData3.setFieldDesc(49,"idpessoa",0,5);
      
      // This is the error table returned as the fourth output of getDataToIntegrate. sendResponse
      // uses an identical but separate layout, so a change to the error table has to be made in
      // both places.
      getDataToIntegrate_MetaData4 = new ResultSetMetaData(0, 7);
      getDataToIntegrate_MetaData4.setFieldDesc(1,"ErrorSequence",0,4);
      getDataToIntegrate_MetaData4.setFieldDesc(2,"ErrorNumber",0,4);
      getDataToIntegrate_MetaData4.setFieldDesc(3,"ErrorDescription",0,1);
      getDataToIntegrate_MetaData4.setFieldDesc(4,"ErrorParameters",0,1);
      getDataToIntegrate_MetaData4.setFieldDesc(5,"ErrorType",0,1);
      getDataToIntegrate_MetaData4.setFieldDesc(6,"ErrorHelp",0,1);
      getDataToIntegrate_MetaData4.setFieldDesc(7,"ErrorSubType",0,1);
      
      // These are the rows sendResponse sends in. The ResultSet responses must supply its columns
      // in this order: nr-seq, cd-situacao, ds-erro. The hyphenated names stay as written because
      // they have to match the procedure's field names.
      sendResponse_MetaData1 = new ResultSetMetaData(0, 3);
      sendResponse_MetaData1.setFieldDesc(1,"nr-seq",0,5);
      sendResponse_MetaData1.setFieldDesc(2,"cd-situacao",0,4);
      sendResponse_MetaData1.setFieldDesc(3,"ds-erro",0,1);
      
      sendResponse_MetaData2 = new ResultSetMetaData(0, 7);
      sendResponse_MetaData2.setFieldDesc(1,"ErrorSequence",0,4);
      sendResponse_MetaData2.setFieldDesc(2,"ErrorNumber",0,4);
      sendResponse_MetaData2.setFieldDesc(3,"ErrorDescription",0,1);
      sendResponse_MetaData2.setFieldDesc(4,"ErrorParameters",0,1);
      sendResponse_MetaData2.setFieldDesc(5,"ErrorType",0,1);
      sendResponse_MetaData2.setFieldDesc(6,"ErrorHelp",0,1);
      sendResponse_MetaData2.setFieldDesc(7,"ErrorSubType",0,1);
   }

   
   /**
      Runs fch/fchsau/fchsaupharmacyintegration.p as a persistent procedure. 
      @param p 
         parent ProObject. 
      @throws Open4GLException 
         if the procedure cannot be started.
      @throws RunTime4GLException
         Failure of the procedure to run for some runtime reason, as opposed to an 
         invalid request or mis-typed parameters.
      @throws SystemErrorException
   */
   public fchsaupharmacyintegrationImpl(ProObject p)
      throws Open4GLException, RunTime4GLException, SystemErrorException {
      
      super(p); 

      // The type is set before the run so the procedure stays instantiated, and its internal
      // procedures can be called later through m_persistProc.
      _setProcedureType(ProcedureType.PERSISTENT);
      // The .p takes no parameters, hence an empty set.
      ParameterSet parameterSet = new ParameterSet(0);
      // If this run fails, the constructor throws and no instance exists. Every method below can
      // therefore rely on m_persistProc having been assigned.
      m_persistProc = runPersistentProcedure("fch/fchsau/fchsaupharmacyintegration.p", parameterSet);
   }
   
   /**
      Wrapper for procedure pi_version_extract: PUBLIC  
      @param p0 
         Input parameter of <br>Type: CHARACTER <br>Mode: INPUT.
         <br>String Parameter
      @param p1 
         Input parameter of <br>Type: CHARACTER <br>Mode: INPUT.
         <br>String Parameter
      @param p2 
         Input parameter of <br>Type: CHARACTER <br>Mode: INPUT.
         <br>String Parameter
      @param p3 
         Input parameter of <br>Type: CHARACTER <br>Mode: INPUT.
         <br>String Parameter
      @return 
         Java type should be String. String Return Parameter
      @throws Open4GLException
         if no session is available.
      @throws RunTime4GLException
         Failure of the procedure to run for some runtime reason, as opposed 
         to an invalid request, or mis-typed parameters.
      @throws SystemErrorException
   */    
   public String pi_version_extract(String p0, String p1, String p2, String p3)
      throws Open4GLException, RunTime4GLException, SystemErrorException {

         RqContext m_dsHandle = null;

       
      // check Java Bridge Context.
      if (!isSessionAvailable()) 
         throw new Open4GLException(7665970990714723420L, null);
      
      // This point is reached only when a session is available, so nothing is sent without one.
      // The size must equal the number of parameters the internal procedure declares. Positions
      // are 1-based, and the last argument is the mode, 1 for input.
      ParameterSet parameterSet = new ParameterSet(4);
      // Set Input parameters
      parameterSet.setStringParameter(1, p0, 1); // [CHARACTER] INPUT 

      parameterSet.setStringParameter(2, p1, 1); // [CHARACTER] INPUT 

      parameterSet.setStringParameter(3, p2, 1); // [CHARACTER] INPUT 

      parameterSet.setStringParameter(4, p3, 1); // [CHARACTER] INPUT 

      // The name must match the internal procedure exactly, including case and underscores.
      runProcedure("pi_version_extract", parameterSet);
      if (m_dsHandle != null) 
      {
         if (!(m_dsHandle._isStreaming()))
            m_dsHandle._release();
         else 
         {
            ResultSet m_streamHandle = null;
            if (m_streamHandle != null)
                  m_streamHandle.setRqContext(m_dsHandle);
         }
      }
      // return Proc Return Value / throw exceptions
      // This is the procedure's return value. The cast throws ClassCastException if the
      // procedure returns anything but a character value.
      return (String)parameterSet.getProcedureReturnValue();
   }

   /**
      Wrapper for procedure getDataToIntegrate: PUBLIC  
      @param contractHolders 
         Output ResultSet Parameter which 
         contains: [nrsequencial,nrimportacao,nr_insc_contratante,cd_contratante,cd_modalidade,nr_proposta,nopessoa,tppessoa,nrcontrato,dtiniciocontrato,dtfimcontrato,aoativo,aoemitecarteira,cdempresa,tpidentcarteira,cdtipoatualizacao,nrcgc_cpf,nrinscest_rg,tpendereco,notipendereco,nologradouro,nrimovel,txcomplemento,nobairro,cdcidade_ibge,nocidade,cdestado,nrcep,nrtelefone,nrfax,nocontato,nocargocontato,cdemail,txobservacoes,aocorrespondencia,nrcelular,nrddd,txreferencia_endereco,tplogradouro_sus,aoreside_exterior,nrcontrole]
         
         <br>Type: TEMP-TABLE <br>Mode: OUTPUT.
      @param planMembers 
         Output ResultSet Parameter which 
         contains: [nrsequencial,nrimportacao,nr_insc_contratante,cd_contratante,cd_modalidade,nr_proposta,cd_usuario,nr_ter_adesao,nopessoa,nrcontrato,tpusuario,aoativo,aocarteira_emitida,nrfuncional,cdcarteirinhatitular,cdcarteirinha,nomotivogeracao,dtgeracaocarteira,nrcgc_cpf,nrinscest_rg,tpendereco,notipendereco,nologradouro,nrimovel,txcomplemento,nobairro,cdcidade_ibge,nocidade,cdestado,nrcep,nrtelefone,nrfax,nocontato,nocargocontato,cdemail,txobservacoes,aocorrespondencia,nrcelular,nrddd,txreferencia_endereco,tplogradouro_sus,aoreside_exterior,cdtipoatualizacao,nrcontrole,idpessoa]
         
         <br>Type: TEMP-TABLE <br>Mode: OUTPUT.
      @param providers 
         Output ResultSet Parameter which 
         contains: [nrsequencial,nrimportacao,cdprestador,nopessoa,tpprestador,tppessoa,cdsituacao,nrcgc_cpf,nrinscest_rg,cdclasseir,dtadmissao,nrregistroinss,dtexclusao,cdestado_crm,aourgencia_emergencia,cdprestador_autorizador,cdclasse_iss,nriss,nrcnes,dtinicio_contratualizacao,nrreg_ans_prest,cdconselho_prof,aoacidente_trabalho,aotabela_propria,tpendereco,notipendereco,nologradouro,nrimovel,txcomplemento,nobairro,cdcidade_ibge,nocidade,cdestado,nrcep,nrtelefone,nrfax,nocontato,nocargocontato,cdemail,txobservacoes,aocorrespondencia,nrcelular,nrddd,txreferencia_endereco,tplogradouro_sus,aoreside_exterior,cdtipoatualizacao,nrcontrole,idpessoa]
         
         <br>Type: TEMP-TABLE <br>Mode: OUTPUT.
      @param errors 
         Output ResultSet Parameter which 
         contains: [ErrorSequence,ErrorNumber,ErrorDescription,ErrorParameters,ErrorType,ErrorHelp,ErrorSubType]
         
         <br>Type: TEMP-TABLE <br>Mode: OUTPUT.
      @return 
         Java type should be String. String Return Parameter
      @throws Open4GLException
         if no session is available.
      @throws RunTime4GLException
         Failure of the procedure to run for some runtime reason, as opposed 
         to an invalid request, or mis-typed parameters.
      @throws SystemErrorException
   */    
   public String getDataToIntegrate(ResultSetHolder contractHolders, ResultSetHolder planMembers,
                                      ResultSetHolder providers, ResultSetHolder errors)
      throws Open4GLException, RunTime4GLException, SystemErrorException {

         RqContext m_dsHandle = null;

       
      // check Java Bridge Context.
      if (!isSessionAvailable()) 
         throw new Open4GLException(7665970990714723420L, null);
      
      // There are four output tables. Each is passed with a null value and mode 2, and the
      // procedure fills it.
      ParameterSet parameterSet = new ParameterSet(4);
      // Set Output parameters
      parameterSet.setResultSetParameter(1, null, 2); // OUTPUT [TEMP-TABLE] 
      parameterSet.setResultSetParameter(2, null, 2); // OUTPUT [TEMP-TABLE] 
      parameterSet.setResultSetParameter(3, null, 2); // OUTPUT [TEMP-TABLE] 
      parameterSet.setResultSetParameter(4, null, 2); // OUTPUT [TEMP-TABLE] 
      // Each schema entry must repeat the position and mode given to setResultSetParameter above.
      // A mismatch pairs an output table with the wrong layout, so adding, removing or reordering
      // a parameter means changing both lists together.
      MetaSchema m_schema = new MetaSchema();
      m_schema.addResultSetSchema(getDataToIntegrate_MetaData1, 1, 2);
      m_schema.addResultSetSchema(getDataToIntegrate_MetaData2, 2, 2);
      m_schema.addResultSetSchema(getDataToIntegrate_MetaData3, 3, 2);
      m_schema.addResultSetSchema(getDataToIntegrate_MetaData4, 4, 2);
      // The holders are filled only after this call returns. If the procedure throws, the
      // holders keep whatever they held before the call.
      runProcedure("getDataToIntegrate", parameterSet, m_schema);
      
         // Every holder must be non-null. Otherwise this throws NullPointerException after the
         // procedure has already run on the server, and its results are lost.
         contractHolders.setValue(parameterSet.getOutputParameter(1));
      
         planMembers.setValue(parameterSet.getOutputParameter(2));
      
         providers.setValue(parameterSet.getOutputParameter(3));
      
         errors.setValue(parameterSet.getOutputParameter(4));
      
      if (m_dsHandle != null) 
      {
         if (!(m_dsHandle._isStreaming()))
            m_dsHandle._release();
         else 
         {
            ResultSet m_streamHandle = 
               (ResultSet)errors.getResultSetValue();
            if (m_streamHandle != null)
                  m_streamHandle.setRqContext(m_dsHandle);
         }
      }
      // return Proc Return Value / throw exceptions
      // The value returned is the procedure's return value. The output tables reach the caller
      // only through the holders.
      return (String)parameterSet.getProcedureReturnValue();
   }

   /**
      Wrapper for procedure sendResponse: PUBLIC  
      @param responses 
         Input ResultSet Parameter which contains: [nr-seq,cd-situacao,ds-erro]
         
         <br>Type: TEMP-TABLE <br>Mode: INPUT.
      @param errors 
         Output ResultSet Parameter which 
         contains: [ErrorSequence,ErrorNumber,ErrorDescription,ErrorParameters,ErrorType,ErrorHelp,ErrorSubType]
         
         <br>Type: TEMP-TABLE <br>Mode: OUTPUT.
      @return 
         Java type should be String. String Return Parameter
      @throws Open4GLException
         if no session is available.
      @throws RunTime4GLException
         Failure of the procedure to run for some runtime reason, as opposed 
         to an invalid request, or mis-typed parameters.
      @throws SystemErrorException
   */    
   public String sendResponse(java.sql.ResultSet responses, ResultSetHolder errors)
      throws Open4GLException, RunTime4GLException, SystemErrorException {

         RqContext m_dsHandle = null;

       
      // check Java Bridge Context.
      if (!isSessionAvailable()) 
         throw new Open4GLException(7665970990714723420L, null);
      
      // There are two parameters: the input table first, then the error output table.
      ParameterSet parameterSet = new ParameterSet(2);
      // Set parameters
      parameterSet.setResultSetParameter(1, responses, 1); // INPUT [TEMP-TABLE] 

      parameterSet.setResultSetParameter(2, null, 2); // OUTPUT [TEMP-TABLE] 
      MetaSchema m_schema = new MetaSchema();
      // Position 1 is registered with mode 1, so responses go out using sendResponse_MetaData1 and
      // their columns must follow that layout. Position 2 uses mode 2 to match the output slot set
      // above.
      m_schema.addResultSetSchema(sendResponse_MetaData1, 1, 1);
      m_schema.addResultSetSchema(sendResponse_MetaData2, 2, 2);
      runProcedure("sendResponse", parameterSet, m_schema);
      
         // errors is set only after a successful run and must be non-null.
         errors.setValue(parameterSet.getOutputParameter(2));
      
      if (m_dsHandle != null) 
      {
         if (!(m_dsHandle._isStreaming()))
            m_dsHandle._release();
         else 
         {
            ResultSet m_streamHandle = 
               (ResultSet)errors.getResultSetValue();
            if (m_streamHandle != null)
                  m_streamHandle.setRqContext(m_dsHandle);
         }
      }
      // return Proc Return Value / throw exceptions
      return (String)parameterSet.getProcedureReturnValue();
   }
}
