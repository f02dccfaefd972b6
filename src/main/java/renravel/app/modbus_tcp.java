package renravel.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.SocketWrapper;

import b4a.example.dateutils;

import alnoRo.modbus_b4a;

/**
 * Code module around one shared modbus_b4a, plc. adr caches register values indexed by register
 * address, 0 to 65535.
 */
public class modbus_tcp {
private static modbus_tcp mostCurrent = new modbus_tcp();
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
 public Common __c = null;
public static modbus_b4a _plc = null;
public static SocketWrapper.ServerSocketWrapper _server1 = null;
public static int[] _adr = null;
public dateutils _dateutils = null;
public renravel.app.main _main = null;
public renravel.app.logbuch _logbuch = null;
public renravel.app.eeprom _eeprom = null;
public static String  _btnfile_click(BA _ba) throws Exception{
 //BA.debugLineNum = 123;BA.debugLine="Sub btnfile_Click";
 //BA.debugLineNum = 128;BA.debugLine="End Sub";
return "";
}
/**
 * Set_plc stores this ip once a socket to it connects, then Connect opens the Modbus connection to
 * the stored address. Set_plc uses unit ID 1, port 502 and 2000 ms, and any exception from it
 * yields false.
 */
public static boolean  _deviceverbinden(BA _ba,String _ip) throws Exception{
boolean _ok = false;
 //BA.debugLineNum = 51;BA.debugLine="Public Sub DeviceVerbinden (ip As String) As Boolea";
 //BA.debugLineNum = 52;BA.debugLine="Dim ok As Boolean";
_ok = false;
 //BA.debugLineNum = 56;BA.debugLine="Try";
try { //BA.debugLineNum = 58;BA.debugLine="ok = plc.Set_plc(ip,1,502,2000)";
_ok = _plc.Set_plc(_ip,(int) (1),(int) (502),(int) (2000));
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e); //BA.debugLineNum = 61;BA.debugLine="ok = False";
_ok = false;
 };
 //BA.debugLineNum = 54;BA.debugLine="plc.Connect";
_plc.Connect();
 //BA.debugLineNum = 64;BA.debugLine="Return ok";
return _ok;
}
public static String  _leseproduktname0x4016(BA _ba) throws Exception{
String _r = "";
String _daten = "";
String _name = "ERROR";
long _wz = 0L;
int _no = 0;
 //BA.debugLineNum = 930;BA.debugLine="Public Sub LeseProduktname0x4016 As String";
 //BA.debugLineNum = 931;BA.debugLine="Dim r As String";
_r = "";
 //BA.debugLineNum = 932;BA.debugLine="r=plc.TCP_ReadMultipleRegisters(16405,32)";
_r = _plc.TCP_ReadMultipleRegisters(16405,(int) (32));
// Setting the counter to 1 lets the first retry start without waiting. Later retries wait only
// while main's counter is 0. With wz = 3, the loop makes at most four retries (five reads in all)
// before giving up.
mostCurrent._main._modwait100ms_zaehler = 1L;
_wz = 3L;
 //BA.debugLineNum = 937;BA.debugLine="Do While r=\"ERROR\"";
while ((_r).equals("ERROR")) {
// wait until the 100 ms counter in main is non-zero
while (mostCurrent._main._modwait100ms_zaehler==0) {
 //BA.debugLineNum = 939;BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
 //BA.debugLineNum = 941;BA.debugLine="r=plc.TCP_ReadMultipleRegisters(16405,32)";
_r = _plc.TCP_ReadMultipleRegisters(16405,(int) (32));
 //BA.debugLineNum = 944;BA.debugLine="If wz<=0 Then";
if (_wz<=0) { 
 //BA.debugLineNum = 945;BA.debugLine="Exit";
break;
 };
 //BA.debugLineNum = 947;BA.debugLine="wz = wz- 1";
_wz = _wz-1;
 }
;
 //BA.debugLineNum = 954;BA.debugLine="If r<>\"ERROR\" Then";
if ((_r).equals("ERROR") == false) { 
// skip the response header, keep the data bytes
_daten = _r.substring(27);
// If every read failed, daten stays empty, the logged length is 0 and "ERROR" is returned.
anywheresoftware.b4a.keywords.Common.LogImpl("57602203",BA.NumberToString(_daten.length()),0);
_name = "";
{
final int step16 = 6;
// Each register occupies six characters, two 3-character byte tokens. The character code is taken
// from offsets 3 and 4, the second byte's hex digits. For example, 32 registers give 192
// characters and 32 characters of name.
final int limit16 = (int) (_daten.length()-1);
_no = (int) (0) ;
for (;_no <= limit16 ;_no = _no + step16 ) {
 //BA.debugLineNum = 959;BA.debugLine="LOG(no)";
anywheresoftware.b4a.keywords.Common.LogImpl("57602208",BA.NumberToString(_no),0);
_name = _name+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(_plc.HexadecimalToDecimal(_daten.substring((int) (_no+3),(int) (_no+5)))));
 }
};
 };
anywheresoftware.b4a.keywords.Common.LogImpl("57602214",BA.NumberToString(_daten.length()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("57602215",_name,0);
return _name;
}
/**
 * Positions are 1-based, as in BASIC. MID("ABCDE", 2, 3) uses from 1 and too 4 and returns "BCD".
 * An out-of-range slice returns "" instead of throwing.
 */
public static String  _mid(BA _ba,String _source,int _start,int _anzahl) throws Exception{
int _from = 0;
int _too = 0;
 //BA.debugLineNum = 164;BA.debugLine="Public Sub MID (source As String, start As Int, anz";
 //BA.debugLineNum = 166;BA.debugLine="from = start - 1";
_from = (int) (_start-1);
 //BA.debugLineNum = 167;BA.debugLine="too = start  + anzahl - 1";
_too = (int) (_start+_anzahl-1);
 //BA.debugLineNum = 168;BA.debugLine="Try";
try { //BA.debugLineNum = 169;BA.debugLine="Return source.SubString2(from , too)";
return _source.substring(_from,_too);
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e); //BA.debugLineNum = 171;BA.debugLine="Return \"\"";
return "";
 }
}
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 29;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 32;BA.debugLine="Private plc As Modbus_B4A_120815";
_plc = new modbus_b4a();
 //BA.debugLineNum = 34;BA.debugLine="Private Server1 As ServerSocket";
_server1 = new SocketWrapper.ServerSocketWrapper();
 //BA.debugLineNum = 35;BA.debugLine="Dim adr(65536) As Int";
_adr = new int[(int) (65536)];
 //BA.debugLineNum = 36;BA.debugLine="End Sub";
return "";
}
/**
 * Stores each of werteanzahl registers in adr from index adresse onward. Nothing is stored when
 * the read returns "ERROR".
 */
public static String  _readmultipleregisters(BA _ba,int _adresse,int _werteanzahl) throws Exception{
String _read = "";
String _red = "";
int _x = 0;
int _y = 0;
int _n = 0;
 //BA.debugLineNum = 283;BA.debugLine="Sub ReadMultipleRegisters(adresse As Int,werteanza";
 //BA.debugLineNum = 284;BA.debugLine="Dim read As String";
_read = "";
 //BA.debugLineNum = 285;BA.debugLine="Dim red As String";
_red = "";
 //BA.debugLineNum = 286;BA.debugLine="Dim x As Int";
_x = 0;
 //BA.debugLineNum = 287;BA.debugLine="Dim y As Int";
_y = 0;
 //BA.debugLineNum = 289;BA.debugLine="read= plc.TCP_ReadMultipleRegisters (adresse,werte";
_read = _plc.TCP_ReadMultipleRegisters(_adresse,_werteanzahl);
 //BA.debugLineNum = 291;BA.debugLine="If read <> \"ERROR\" Then";
if ((_read).equals("ERROR") == false) { 
 //BA.debugLineNum = 292;BA.debugLine="red= MID (read,28,read.Length -27)";
_red = _mid(_ba,_read,(int) (28),(int) (_read.length()-27));
// every register consists of two 3-character hex tokens
{
final int step9 = 2;
final int limit9 = (int) (_red.length()/(double)3)-1;
_y = (int) (0) ;
// y steps over pairs of tokens and n counts registers, so x = adresse + n. For example, tokens "01
// " and "2C " trim and join to "012C", which stores 300. Invalid text stores -1, and an x above
// 65535 throws out of the array.
for (;_y <= limit9 ;_y = _y + step9 ) {
_read = _mid(_ba,_red,(int) ((_y*3)+1),(int) (3)).trim()+_mid(_ba,_red,(int) (((_y+1)*3)+1),(int) (3)).trim();
_x = (int) (_adresse+_n);
 //BA.debugLineNum = 297;BA.debugLine="adr(x) = plc.HexadecimalToDecimal (read)";
_adr[_x] = _plc.HexadecimalToDecimal(_read);
 //BA.debugLineNum = 298;BA.debugLine="LOG(x&\":\"&adr(x))";
anywheresoftware.b4a.keywords.Common.LogImpl("57667730",BA.NumberToString(_x)+":"+BA.NumberToString(_adr[_x]),0);
_n = _n+1;
 }
};
 }else {
 //BA.debugLineNum = 301;BA.debugLine="Log(\"Error ReadMultipleRegisters\")";
anywheresoftware.b4a.keywords.Common.LogImpl("57667734","Error ReadMultipleRegisters",0);
 };
 //BA.debugLineNum = 306;BA.debugLine="End Sub";
return "";
}
/**
 * Splits this device's WiFi IPv4 address at its dots into four numbers in main's modmeineip, in
 * order. Server1 is closed right after reading the address. With fewer than three dots, indexOf
 * returns -1 and the substring throws.
 */
public static String  _wie_ist_meine_ip(BA _ba) throws Exception{
String _ip = "";
long _pos1 = 0L;
long _pos2 = 0L;
long _pos3 = 0L;
String _i1 = "";
String _i2 = "";
String _i3 = "";
String _i4 = "";
 //BA.debugLineNum = 130;BA.debugLine="Sub wie_ist_meine_ip";
 //BA.debugLineNum = 134;BA.debugLine="Dim ip As String";
_ip = "";
 //BA.debugLineNum = 135;BA.debugLine="Dim pos1 As Long";
_pos1 = 0L;
 //BA.debugLineNum = 136;BA.debugLine="Dim pos2 As Long";
_pos2 = 0L;
 //BA.debugLineNum = 137;BA.debugLine="Dim pos3 As Long";
_pos3 = 0L;
 //BA.debugLineNum = 139;BA.debugLine="Dim i1 As String";
_i1 = "";
 //BA.debugLineNum = 140;BA.debugLine="Dim i2 As String";
_i2 = "";
 //BA.debugLineNum = 141;BA.debugLine="Dim i3 As String";
_i3 = "";
 //BA.debugLineNum = 142;BA.debugLine="Dim i4 As String";
_i4 = "";
 //BA.debugLineNum = 145;BA.debugLine="ip= Server1.GetMyWifiIP";
_ip = _server1.GetMyWifiIP();
 //BA.debugLineNum = 146;BA.debugLine="Server1.Close";
_server1.Close();
 //BA.debugLineNum = 147;BA.debugLine="pos1= ip.IndexOf (\".\")";
_pos1 = _ip.indexOf(".");
 //BA.debugLineNum = 148;BA.debugLine="i1 =ip.SubString2(0,pos1)";
_i1 = _ip.substring((int) (0),(int) (_pos1));
 //BA.debugLineNum = 149;BA.debugLine="modmeineip(0)=i1";
mostCurrent._main._modmeineip[(int) (0)] = (long) (Double.parseDouble(_i1));
 //BA.debugLineNum = 151;BA.debugLine="pos2= ip.IndexOf2 (\".\",pos1+1)";
_pos2 = _ip.indexOf(".",(int) (_pos1+1));
 //BA.debugLineNum = 152;BA.debugLine="i2 =ip.SubString2(pos1+1,pos2)";
_i2 = _ip.substring((int) (_pos1+1),(int) (_pos2));
 //BA.debugLineNum = 153;BA.debugLine="modmeineip(1)=i2";
mostCurrent._main._modmeineip[(int) (1)] = (long) (Double.parseDouble(_i2));
 //BA.debugLineNum = 155;BA.debugLine="pos3= ip.IndexOf2 (\".\",pos2+1)";
_pos3 = _ip.indexOf(".",(int) (_pos2+1));
 //BA.debugLineNum = 156;BA.debugLine="i3 =ip.SubString2(pos2+1,pos3)";
_i3 = _ip.substring((int) (_pos2+1),(int) (_pos3));
 //BA.debugLineNum = 157;BA.debugLine="modmeineip(2)=i3";
mostCurrent._main._modmeineip[(int) (2)] = (long) (Double.parseDouble(_i3));
 //BA.debugLineNum = 159;BA.debugLine="pos1= ip.IndexOf2 (\".\",pos3+1)";
_pos1 = _ip.indexOf(".",(int) (_pos3+1));
// the last part runs to the end of the address
_i4 = _ip.substring((int) (_pos3+1));
 //BA.debugLineNum = 161;BA.debugLine="modmeineip(3)=i4";
mostCurrent._main._modmeineip[(int) (3)] = (long) (Double.parseDouble(_i4));
return "";
}
}
