package renravel.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

/**
 * Code module with static subs only. getObject throws because there is no instance. mostCurrent
 * holds the module references the subs read.
 */
public class eeprom {
    private static eeprom mostCurrent = new eeprom();
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
 public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public modbus_tcp _modbus_tcp = null;
public logbuch _logbuch = null;
public static String  _process_globals() throws Exception{
//BA.debugLineNum = 1;BA.debugLine="Sub Process_Globals";
//BA.debugLineNum = 3;BA.debugLine="End Sub";
return "";
}
/**
 * Only logs the given text.
 */
public static String  _aufshandyspeichern(BA _ba, String _endlösung) throws Exception{
 //BA.debugLineNum = 17;BA.debugLine="Sub AufsHandySpeichern(endlösung As String)";
 //BA.debugLineNum = 18;BA.debugLine="LOG(endlösung)";
anywheresoftware.b4a.keywords.Common.LogImpl("57995394",_endlösung,0);
 //BA.debugLineNum = 19;BA.debugLine="End Sub";
return "";
}
/**
 * Logs its own name only when main's debugsubs equals 1.
 */
public static String  _seite5(BA _ba) throws Exception{
 //BA.debugLineNum = 12;BA.debugLine="Sub Seite5";
 //BA.debugLineNum = 13;BA.debugLine="If debugsubs = 1 Then LOG(\"Sub Seite5\")";
if (mostCurrent._main._debugsubs==1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("58060929","Sub Seite5",0);};
 //BA.debugLineNum = 14;BA.debugLine="End Sub";
return "";
}
}
