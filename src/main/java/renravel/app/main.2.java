package renravel.app;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

/**
 * Screen that shows live readings from the device. The static fields carry the last decoded values
 * and flags between calls, so the order in which message codes arrive changes what later codes
 * display.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
public static long _debugsubs = 0L;
public static long _tt = 0L;
/**
 * Taken from the device's factor message, rounded to three decimals.
 */
public static double _faktorgelesen = 0;
/**
 * Taken from the device's offset message, rounded to two decimals.
 */
public static double _offsetgelesen = 0;
public static String _jumpergelesen = "";
/**
 * Starts empty, so the first code 7 message always counts as a changed configuration.
 */
public static String _jumpergelesenalt = "";
public static String _jumpergelesenneu = "";
public static double _grenzwertgelesen = 0;
public static double _grenzwertmingelesen = 0;
public static double _grenzwertmaxgelesen = 0;
/**
 * Set when the configuration part of the jumper string changes. While it is set, rollers and limit
 * values are loaded from incoming messages; otherwise only the labels follow.
 */
public static boolean _erstesmal = false;
public static boolean _anzeigeinppm = false;
public static boolean _flag_emk_anzeigen = false;
public static boolean _flag_emk_direkt = false;
/**
 * Reset to 0 whenever the jumper configuration changes.
 */
public static long _paketzähler = 0L;
/**
 * Decodes one message by its code _bbb and updates the matching views. Any exception, such as a
 * short jumper string or _merker, is logged with the value and swallowed, so fields set before the
 * failure stay changed. Always returns "".
 */
public static String  _empfangsdatenauswerten2_ddd(long _bbb,double _wert,String _restwert,String _merker) throws Exception{
// Tracing is on only when _debugsubs is 2. A tab is put in front of the sub name.
if (_debugsubs==2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("53538945",anywheresoftware.b4a.keywords.Common.Chr((int) (9))+"Sub EmpfangsdatenAuswerten2",0);};
try { 
 // Maps the message code to its position in the list below
switch (BA.switchObjectToInt(_bbb,(long) (0),(long) (1),(long) (2),(long) (3),(long) (4),(long) (5),(long) (6),(long) (7),(long) (8),(long) (9),(long) (10),(long) (80),(long) (99),(long) (10),(long) (99))) {
case 0: {
// In ppm mode, the format depends on size. 42.37 shows "42.4" ppm, 2500.6 shows "2501" ppm, and
// 25000 is divided by 10000 to show "2.5" %.
if (_anzeigeinppm) { 
if (_wert<100) { 
// A trimmed rest value of "000" means no reading, so "---" is shown in place of the number.
if (_restwert.trim().equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (1),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else {
if (_wert<=10000) { 
if (_restwert.trim().equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else {
if (_restwert.trim().equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((_wert/(double)10000),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("%"));
 }}
;
 }else {
// Without ppm mode, the value is shown as is with up to two decimals, under the unit "Log".
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("Log"));
if (_restwert.trim().equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
 }
;
 break; }
case 1: {
if (_restwert.trim().equals("000")) { 
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence(_wert));};
 break; }
case 2: {
mostCurrent._loffset.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._loffset.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// Parsed back from the formatted text so the stored offset equals the displayed one, e.g. 1.236 is
// stored as 1.24. Grouping is off so the text has no separators.
_offsetgelesen = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// The roller is repositioned only in the first phase after a configuration change. Later offset
// messages update the label but leave the roller where the user put it.
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rolloffset._setvalue(_offsetgelesen);
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 3: {
mostCurrent._lfaktor.setText(BA.ObjectToCharSequence(_wert));
mostCurrent._lfaktor.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_faktorgelesen = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollfaktor._setvalue(_faktorgelesen);
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 4: {
// Min and max limits are captured only in the first phase. After that the labels keep showing the
// stored values, whatever later messages carry.
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_grenzwertmingelesen = _wert;
 };
mostCurrent._lgrenzmin.setText(BA.ObjectToCharSequence(_grenzwertmingelesen));
 break; }
case 5: {
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_grenzwertmaxgelesen = _wert;
 };
mostCurrent._lgrenzmax.setText(BA.ObjectToCharSequence(_grenzwertmaxgelesen));
 break; }
case 6: {
mostCurrent._lgrenzwertrelais.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lgrenzwertrelais.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_grenzwertgelesen = _wert;
// Uses the min and max stored from codes 4 and 5. They must arrive before code 6 in the first
// phase, or the roller gets the previous bounds. _neuegrenzen takes max first, then min.
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_tt = (long) (_tt+1);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollgrenzwert._neuegrenzen(_grenzwertmaxgelesen,_grenzwertmingelesen);
mostCurrent._rollgrenzwert._setvalue(_grenzwertgelesen);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
_rollbalken_minmax_fuellen();
 };
 break; }
case 7: {
 // Each character of the jumper string is one jumper setting
_jumpergelesen = _restwert.trim();
// Characters 5 to 7 identify the configuration. A change restarts the first phase so rollers and
// limits reload. The trimmed string needs at least 15 characters for the reads below.
_jumpergelesenneu = _jumpergelesen.substring((int) (5),(int) (8));
if (_jumpergelesenneu.equals(_jumpergelesenalt)==anywheresoftware.b4a.keywords.Common.False) { 
_erstesmal = anywheresoftware.b4a.keywords.Common.True;
_paketzähler = (long) (0);
 };
_jumpergelesenalt = _jumpergelesenneu;
// Character 14 selects the output range label.
if (_jumpergelesen.substring((int) (14),(int) (15)).equals("1")) { 
mostCurrent._l0_20ma.setText(BA.ObjectToCharSequence("4-20mA"));
 }else {
mostCurrent._l0_20ma.setText(BA.ObjectToCharSequence("0-20mA"));
 };
// Character 13 switches ppm mode, which applies to later code 0 messages.
if (_jumpergelesen.substring((int) (13),(int) (14)).equals("1")) { 
_anzeigeinppm = anywheresoftware.b4a.keywords.Common.True;
 }else {
_anzeigeinppm = anywheresoftware.b4a.keywords.Common.False;
 };
// Character 8 set to "0" disables the alarm. The LED only turns gray and keeps its earlier text
// and visibility.
if (_jumpergelesen.substring((int) (8),(int) (9)).equals("0")) { 
mostCurrent._labelalarmlimit.setText(BA.ObjectToCharSequence("Alarm O2 disabled"));
mostCurrent._lledalarmlimit.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 }else {
mostCurrent._labelalarmlimit.setText(BA.ObjectToCharSequence("Alarm limit"));
mostCurrent._lledalarmlimit.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Character 11 gives the alarm state.
if (_jumpergelesen.substring((int) (11),(int) (12)).equals("1")) { 
mostCurrent._lledalarmlimit.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._lledalarmlimit.setText(BA.ObjectToCharSequence("on"));
 }else {
mostCurrent._lledalarmlimit.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lledalarmlimit.setText(BA.ObjectToCharSequence("off"));
 };
 };
// Character 9 enables the EMF display for code 9 messages.
if (_jumpergelesen.substring((int) (9),(int) (10)).equals("1")) { 
_flag_emk_anzeigen = anywheresoftware.b4a.keywords.Common.True;
 }else {
_flag_emk_anzeigen = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 8: {
// A value of 0 selects limit-value mode. Any other value selects direct EMF mode, which codes 9
// and 10 read.
if (_wert==0) { 
_flag_emk_direkt = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label6.setText(BA.ObjectToCharSequence("Limit Value"));
 }else {
_flag_emk_direkt = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._label6.setText(BA.ObjectToCharSequence("Limit mV EMF"));
 };
 break; }
case 9: {
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True || _flag_emk_anzeigen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lemk.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Always one decimal, e.g. 12 shows "12.0 mV EMF".
mostCurrent._lemk.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mV EMF"));
 }else {
mostCurrent._lemk.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 10: {
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lma_out.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mA Output"));
 }else {
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
// Reached for code 80.
case 11: {
// Depends on the jumper string from the last code 7 message. When it is exactly 8 characters long,
// sensor-ready messages are ignored.
if (_jumpergelesen.length()==8) { 
if (true) return "";};
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence(_restwert.trim()));
// _merker needs at least 9 characters. Character 8 is the sensor-ready state.
if (_merker.substring((int) (8),(int) (9)).equals("1")) { 
mostCurrent._lledsensorready.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._lledsensorready.setText(BA.ObjectToCharSequence("on"));
 }else {
mostCurrent._lledsensorready.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lledsensorready.setText(BA.ObjectToCharSequence("off"));
 };
 break; }
case 13: {
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lma_out.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mA Output"));
 }else {
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
// Code 99 and unknown codes change nothing.
default: {
 break; }
}
;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("53539099","Fehler in  EmpfangsdatenAuswerten2_DDD, Wert kann nicht ausgewertet werden->"+BA.NumberToString(_wert),0);
 }
return "";
}
/**
 * Same decoding as _empfangsdatenauswerten2_ddd but with no exception handling. A short jumper
 * string, a short _merker or a parse failure reaches the caller, and fields set before the failure
 * stay changed. Always returns "" otherwise.
 */
public static String  _empfangsdatenauswerten2_eee(long _bbb,double _wert,String _restwert,String _merker) throws Exception{
if (_debugsubs==2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("53604481",anywheresoftware.b4a.keywords.Common.Chr((int) (9))+"Sub EmpfangsdatenAuswerten2",0);};
 // Maps the message code to its position in the list below
switch (BA.switchObjectToInt(_bbb,(long) (0),(long) (1),(long) (2),(long) (3),(long) (4),(long) (5),(long) (6),(long) (7),(long) (8),(long) (9),(long) (10),(long) (80),(long) (99),(long) (10),(long) (99))) {
case 0: {
if (_anzeigeinppm) { 
if (_wert<100) { 
if (_restwert.trim().equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (1),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else {
if (_wert<=10000) { 
if (_restwert.trim().equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else {
if (_restwert.trim().equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((_wert/(double)10000),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("%"));
 }}
;
 }else {
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("Log"));
if (_restwert.trim().equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
 }
;
 break; }
case 1: {
if (_restwert.trim().equals("000")) { 
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence(_wert));};
 break; }
case 2: {
mostCurrent._loffset.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._loffset.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// Stored from the formatted text so it matches the label, e.g. 1.236 becomes 1.24.
_offsetgelesen = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rolloffset._setvalue(_offsetgelesen);
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 3: {
mostCurrent._lfaktor.setText(BA.ObjectToCharSequence(_wert));
mostCurrent._lfaktor.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_faktorgelesen = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollfaktor._setvalue(_faktorgelesen);
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 4: {
// Captured only in the first phase. Later messages leave the stored limit and its label unchanged.
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_grenzwertmingelesen = _wert;
 };
mostCurrent._lgrenzmin.setText(BA.ObjectToCharSequence(_grenzwertmingelesen));
 break; }
case 5: {
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_grenzwertmaxgelesen = _wert;
 };
mostCurrent._lgrenzmax.setText(BA.ObjectToCharSequence(_grenzwertmaxgelesen));
 break; }
case 6: {
mostCurrent._lgrenzwertrelais.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lgrenzwertrelais.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_grenzwertgelesen = _wert;
// Min and max from codes 4 and 5 must already be stored, or the roller gets the previous bounds.
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_tt = (long) (_tt+1);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollgrenzwert._neuegrenzen(_grenzwertmaxgelesen,_grenzwertmingelesen);
mostCurrent._rollgrenzwert._setvalue(_grenzwertgelesen);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
_rollbalken_minmax_fuellen();
 };
 break; }
case 7: {
 // Each character of the jumper string is one jumper setting
_jumpergelesen = _restwert.trim();
// A change in characters 5 to 7 restarts the first phase and resets the packet counter. At least
// 15 characters are read below.
_jumpergelesenneu = _jumpergelesen.substring((int) (5),(int) (8));
if (_jumpergelesenneu.equals(_jumpergelesenalt)==anywheresoftware.b4a.keywords.Common.False) { 
_erstesmal = anywheresoftware.b4a.keywords.Common.True;
_paketzähler = (long) (0);
 };
_jumpergelesenalt = _jumpergelesenneu;
if (_jumpergelesen.substring((int) (14),(int) (15)).equals("1")) { 
mostCurrent._l0_20ma.setText(BA.ObjectToCharSequence("4-20mA"));
 }else {
mostCurrent._l0_20ma.setText(BA.ObjectToCharSequence("0-20mA"));
 };
if (_jumpergelesen.substring((int) (13),(int) (14)).equals("1")) { 
_anzeigeinppm = anywheresoftware.b4a.keywords.Common.True;
 }else {
_anzeigeinppm = anywheresoftware.b4a.keywords.Common.False;
 };
// With the alarm disabled, the LED is only grayed and keeps its earlier text.
if (_jumpergelesen.substring((int) (8),(int) (9)).equals("0")) { 
mostCurrent._labelalarmlimit.setText(BA.ObjectToCharSequence("Alarm O2 disabled"));
mostCurrent._lledalarmlimit.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 }else {
mostCurrent._labelalarmlimit.setText(BA.ObjectToCharSequence("Alarm limit"));
mostCurrent._lledalarmlimit.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_jumpergelesen.substring((int) (11),(int) (12)).equals("1")) { 
mostCurrent._lledalarmlimit.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._lledalarmlimit.setText(BA.ObjectToCharSequence("on"));
 }else {
mostCurrent._lledalarmlimit.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lledalarmlimit.setText(BA.ObjectToCharSequence("off"));
 };
 };
if (_jumpergelesen.substring((int) (9),(int) (10)).equals("1")) { 
_flag_emk_anzeigen = anywheresoftware.b4a.keywords.Common.True;
 }else {
_flag_emk_anzeigen = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 8: {
if (_wert==0) { 
_flag_emk_direkt = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label6.setText(BA.ObjectToCharSequence("Limit Value"));
 }else {
_flag_emk_direkt = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._label6.setText(BA.ObjectToCharSequence("Limit mV EMF"));
 };
 break; }
case 9: {
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True || _flag_emk_anzeigen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lemk.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lemk.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mV EMF"));
 }else {
mostCurrent._lemk.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 10: {
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lma_out.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mA Output"));
 }else {
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 11: {
// Sensor-ready messages are skipped while the last jumper string is exactly 8 characters long.
if (_jumpergelesen.length()==8) { 
if (true) return "";};
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence(_restwert.trim()));
// _merker must be at least 9 characters long, or the substring throws to the caller.
if (_merker.substring((int) (8),(int) (9)).equals("1")) { 
mostCurrent._lledsensorready.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._lledsensorready.setText(BA.ObjectToCharSequence("on"));
 }else {
mostCurrent._lledsensorready.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lledsensorready.setText(BA.ObjectToCharSequence("off"));
 };
 break; }
case 13: {
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lma_out.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mA Output"));
 }else {
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
default: {
 break; }
}
;
return "";
}
}
