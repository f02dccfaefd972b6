/*
 * Code module with no behaviour of its own: getObject always throws, _process_globals returns an
 * empty string, and every module field starts out null.
 */
package renravel.app;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class logbuch {
    private static logbuch mostCurrent = new logbuch();
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
 public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public modbus_tcp _modbus_tcp = null;
public eeprom _eeprom = null;
public static String  _process_globals() throws Exception{
return "";
}
}
