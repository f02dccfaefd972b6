package renravel.app;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	
	public static boolean _anzeigeinppm;
    public static long _debugsubs;
    public static boolean _erstesmal;
	public static double _faktorgelesen;
	public static boolean _flag_emk_direkt;
    public static double _grenzwertgelesen;
    public static double _grenzwertmaxgelesen;
    public static double _grenzwertmingelesen;
    public static String _jumpergelesen = "";
    public static String _jumpergelesenalt = "";
    public static String _jumpergelesenneu = "";
    public static double _offsetgelesen;
    public static long _paketzähler;
    public static long _tt;

/**
 * Dispatches one decoded value by source address to the matching display field. mostCurrent must
 * be set, because every case writes through it. The return value is always "".
 */
public static String _empfangsdatenauswerten2_u15_digital_24_v1_0(long _source_address,double _u1ergebnis,String _empfangswert) throws Exception{
// Logging only runs when _debugsubs is exactly 2.
if (_debugsubs==2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("55046273","\tSub EmpfangsdatenAuswerten2",0);};
// Addresses 0 to 10 map to cases of the same number. Address 99 and any unlisted address match no
// case, so nothing changes and "" is returned.
switch (BA.switchObjectToInt(_source_address,(long) (0),(long) (1),(long) (2),(long) (3),(long) (4),(long) (5),(long) (6),(long) (7),(long) (8),(long) (9),(long) (10),(long) (99))) {
case 0: {
if (_anzeigeinppm==anywheresoftware.b4a.keywords.Common.True) { 
// The ppm display has three ranges. 42.37 shows "42.4" ppm. Values from 100 up to and including
// 10000 show no decimals, so 2500.6 shows "2501". Above 10000 the value is divided by 10000 and
// shown as a percent, so 25000 shows "2.5" %.
if (_u1ergebnis<100) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (1),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else if(_u1ergebnis<=10000) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((_u1ergebnis/(double)10000),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("%"));
 };
 }else {
// When not in ppm mode the raw value is shown with up to 2 decimals under the unit "Log".
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("Log"));
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 };
 break; }
case 1: {
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence(_u1ergebnis));
 break; }
case 2: {
mostCurrent._loffset.setText(BA.ObjectToCharSequence(_u1ergebnis));
mostCurrent._loffset.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// Formatting without grouping and parsing back rounds to 2 decimals, so 1.23456 is stored as 1.23.
// Grouping separators would make parseDouble fail.
_offsetgelesen = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// The roller is only moved while _erstesmal is true. Later packets update the label but leave the
// roller where the user placed it.
if (_erstesmal) { 
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rolloffset._setvalue(_offsetgelesen);
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 3: {
mostCurrent._lfaktor.setText(BA.ObjectToCharSequence(_u1ergebnis));
mostCurrent._lfaktor.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// Rounded to 3 decimals here, so 1.23456 becomes 1.235.
_faktorgelesen = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False));
if (_erstesmal) { 
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollfaktor._setvalue(_faktorgelesen);
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 4: {
if (_erstesmal) { 
_grenzwertmingelesen = _u1ergebnis;
 };
// Once _erstesmal is false the incoming value is ignored and the label keeps showing the stored
// minimum. The same applies to the maximum at address 5.
mostCurrent._lgrenzmin.setText(BA.ObjectToCharSequence(_grenzwertmingelesen));
 break; }
case 5: {
if (_erstesmal) { 
_grenzwertmaxgelesen = _u1ergebnis;
 };
mostCurrent._lgrenzmax.setText(BA.ObjectToCharSequence(_grenzwertmaxgelesen));
 break; }
case 6: {
mostCurrent._lgrenzwertrelais.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lgrenzwertrelais.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_grenzwertgelesen = _u1ergebnis;
if (_erstesmal) { 
// _tt counts how many times the limit roller was reinitialised.
_tt = (long) (_tt+1);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Limits are passed max first, then min, and are taken from the stored values read at addresses 4
// and 5. Those values must arrive while _erstesmal is true, or the roller gets stale or zero
// bounds. The bounds are set before the value.
mostCurrent._rollgrenzwert._neuegrenzen(_grenzwertmaxgelesen,_grenzwertmingelesen);
mostCurrent._rollgrenzwert._setvalue(_grenzwertgelesen);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
_rollbalken_minmax_fuellen();
 };
break; }
case 7: {
_jumpergelesen = _empfangswert.trim();
// The trimmed value must be at least 8 characters long, or substring throws
// StringIndexOutOfBoundsException and it propagates to the caller. Characters 5 to 7 form the key
// compared against the previous packet.
_jumpergelesenneu = _jumpergelesen.substring((int) (5),(int) (8));
// _jumpergelesenalt starts as "" and a 3-character key never equals it, so the first address-7
// packet always sets _erstesmal and resets _paketzähler.
if ((_jumpergelesenneu).equals(_jumpergelesenalt) == false) { 
_erstesmal = anywheresoftware.b4a.keywords.Common.True;
_paketzähler = (long) (0);
 };
_jumpergelesenalt = _jumpergelesenneu;
// Single characters select the display state: index 7 sets the ready label, 6 the mA range, 5 the
// ppm mode, 4 the ready LED and 3 the alarm LED. Index 4 means "on" when it is "0", while index 3
// means "on" when it is "1".
if ((_jumpergelesen.substring((int) (7),(int) (8))).equals("0")) { 
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence("Sensor Ready"));
 }else {
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence("Temp. Limit"));
 };
if ((_jumpergelesen.substring((int) (6),(int) (7))).equals("1")) { 
mostCurrent._l0_20ma.setText(BA.ObjectToCharSequence("4-20mA"));
 }else {
mostCurrent._l0_20ma.setText(BA.ObjectToCharSequence("0-20mA"));
 };
if ((_jumpergelesen.substring((int) (5),(int) (6))).equals("1")) { 
_anzeigeinppm = anywheresoftware.b4a.keywords.Common.True;
 }else {
_anzeigeinppm = anywheresoftware.b4a.keywords.Common.False;
 };
if ((_jumpergelesen.substring((int) (4),(int) (5))).equals("0")) { 
mostCurrent._lledsensorready.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._lledsensorready.setText(BA.ObjectToCharSequence("on"));
 }else {
mostCurrent._lledsensorready.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lledsensorready.setText(BA.ObjectToCharSequence("off"));
 };
if ((_jumpergelesen.substring((int) (3),(int) (4))).equals("1")) { 
mostCurrent._lledalarmlimit.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._lledalarmlimit.setText(BA.ObjectToCharSequence("on"));
 }else {
mostCurrent._lledalarmlimit.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lledalarmlimit.setText(BA.ObjectToCharSequence("off"));
 };
 break; }
case 8: {
// This is an exact double comparison: only 0 clears the flag, and any other value sets it.
// Addresses 9 and 10 read this flag, so their visibility follows the last address-8 packet.
if (_u1ergebnis==0) { 
_flag_emk_direkt = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label6.setText(BA.ObjectToCharSequence("Limit Value"));
 }else {
_flag_emk_direkt = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._label6.setText(BA.ObjectToCharSequence("Limit mV EMF"));
 };
 break; }
case 9: {
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lemk.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The minimum of 1 fraction digit forces a decimal, so 12 shows "12.0 mV EMF".
mostCurrent._lemk.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mV EMF"));
 }else {
mostCurrent._lemk.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 10: {
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lma_out.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mA Output"));
 }else {
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
return "";
}
/**
 * Same dispatch as the 24 V variant, but without the debug log and without a case for address 9.
 * Address 9 therefore leaves _lemk unchanged here.
 */
public static String _empfangsdatenauswerten2_u15_digital_v10_iii(long _source_address,double _u1ergebnis,String _empfangswert) throws Exception{
switch (BA.switchObjectToInt(_source_address,(long) (0),(long) (1),(long) (2),(long) (3),(long) (4),(long) (5),(long) (6),(long) (7),(long) (8),(long) (9),(long) (10),(long) (99))) {
case 0: {
if (_anzeigeinppm==anywheresoftware.b4a.keywords.Common.True) { 
if (_u1ergebnis<100) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (1),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else if(_u1ergebnis<=10000) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2((_u1ergebnis/(double)10000),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("%"));
 };
 }else {
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("Log"));
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 };
 break; }
case 1: {
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence(_u1ergebnis));
 break; }
case 2: {
mostCurrent._loffset.setText(BA.ObjectToCharSequence(_u1ergebnis));
mostCurrent._loffset.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_offsetgelesen = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (_erstesmal) { 
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rolloffset._setvalue(_offsetgelesen);
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 3: {
mostCurrent._lfaktor.setText(BA.ObjectToCharSequence(_u1ergebnis));
mostCurrent._lfaktor.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_faktorgelesen = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False));
if (_erstesmal) { 
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollfaktor._setvalue(_faktorgelesen);
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 4: {
if (_erstesmal) { 
_grenzwertmingelesen = _u1ergebnis;
 };
mostCurrent._lgrenzmin.setText(BA.ObjectToCharSequence(_grenzwertmingelesen));
 break; }
case 5: {
if (_erstesmal) { 
_grenzwertmaxgelesen = _u1ergebnis;
 };
mostCurrent._lgrenzmax.setText(BA.ObjectToCharSequence(_grenzwertmaxgelesen));
 break; }
case 6: {
mostCurrent._lgrenzwertrelais.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lgrenzwertrelais.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_grenzwertgelesen = _u1ergebnis;
if (_erstesmal) { 
_tt = (long) (_tt+1);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollgrenzwert._neuegrenzen(_grenzwertmaxgelesen,_grenzwertmingelesen);
mostCurrent._rollgrenzwert._setvalue(_grenzwertgelesen);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
_rollbalken_minmax_fuellen();
 };
break; }
case 7: {
_jumpergelesen = _empfangswert.trim();
_jumpergelesenneu = _jumpergelesen.substring((int) (5),(int) (8));
if ((_jumpergelesenneu).equals(_jumpergelesenalt) == false) { 
_erstesmal = anywheresoftware.b4a.keywords.Common.True;
_paketzähler = (long) (0);
 };
_jumpergelesenalt = _jumpergelesenneu;
if ((_jumpergelesen.substring((int) (7),(int) (8))).equals("0")) { 
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence("Sensor Ready"));
 }else {
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence("Temp. Limit"));
 };
if ((_jumpergelesen.substring((int) (6),(int) (7))).equals("1")) { 
mostCurrent._l0_20ma.setText(BA.ObjectToCharSequence("4-20mA"));
 }else {
mostCurrent._l0_20ma.setText(BA.ObjectToCharSequence("0-20mA"));
 };
if ((_jumpergelesen.substring((int) (5),(int) (6))).equals("1")) { 
_anzeigeinppm = anywheresoftware.b4a.keywords.Common.True;
 }else {
_anzeigeinppm = anywheresoftware.b4a.keywords.Common.False;
 };
if ((_jumpergelesen.substring((int) (4),(int) (5))).equals("0")) { 
mostCurrent._lledsensorready.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._lledsensorready.setText(BA.ObjectToCharSequence("on"));
 }else {
mostCurrent._lledsensorready.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lledsensorready.setText(BA.ObjectToCharSequence("off"));
 };
if ((_jumpergelesen.substring((int) (3),(int) (4))).equals("1")) { 
mostCurrent._lledalarmlimit.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._lledalarmlimit.setText(BA.ObjectToCharSequence("on"));
 }else {
mostCurrent._lledalarmlimit.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lledalarmlimit.setText(BA.ObjectToCharSequence("off"));
 };
 break; }
case 10: {
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lma_out.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mA Output"));
 }else {
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
return "";
}
public static String _empfangsdatenauswerten2_uuu(long _source_address,double _u1ergebnis,String _u2ergebnis,String _u3ergebnis) throws Exception{
if (_debugsubs==2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("53407873","\tSub EmpfangsdatenAuswerten2",0);};
// switchObjectToInt returns the position of the match in this list, not the address. Case 2
// handles address 9, case 3 address 10, case 4 address 16, case 5 address 8 and case 6 address 13.
// Inserting or reordering addresses shifts every later case.
switch (BA.switchObjectToInt(_source_address,(long) (0),(long) (1),(long) (9),(long) (10),(long) (16),(long) (8),(long) (13))) {
// Runs on every address-0 packet. It switches the layout to the power view by hiding the offset
// and factor controls and resetting both rollers to 0 each time.
case 0: {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._leinheit.setText(BA.ObjectToCharSequence(" %V"));
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
mostCurrent._label2.setText(BA.ObjectToCharSequence(""));
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._loffset.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lrolloffsetmax.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rolloffset._setvalue(0);
mostCurrent._lrolloffsetmin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lfaktor.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lrollfaktormax.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollfaktor._setvalue(0);
mostCurrent._lrollfaktormin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setText(BA.ObjectToCharSequence("Leistung mW"));
mostCurrent._labelalarmlimit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lemk.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._l0_20ma.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lledalarmlimit.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence(_u1ergebnis));
 break; }
case 2: {
if (_erstesmal) { 
_grenzwertmingelesen = _u1ergebnis;
 };
mostCurrent._lgrenzmin.setText(BA.ObjectToCharSequence(_grenzwertmingelesen));
 break; }
case 3: {
if (_erstesmal) { 
_grenzwertmaxgelesen = _u1ergebnis;
 };
mostCurrent._lgrenzmax.setText(BA.ObjectToCharSequence(_grenzwertmaxgelesen));
 break; }
case 4: {
mostCurrent._lgrenzwertrelais.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lgrenzwertrelais.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_grenzwertgelesen = _u1ergebnis;
if (_erstesmal) { 
_tt = (long) (_tt+1);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollgrenzwert._neuegrenzen(_grenzwertmaxgelesen,_grenzwertmingelesen);
mostCurrent._rollgrenzwert._setvalue(_grenzwertgelesen);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
_rollbalken_minmax_fuellen();
 };
 break; }
case 5: {
// Values other than 1 to 4 leave the previous label text in place.
if (_u1ergebnis==1) { 
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence("Luft"));
 }else if(_u1ergebnis==2) { 
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence("Formiergas"));
 }else if(_u1ergebnis==3) { 
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence("Argon"));
 }else if(_u1ergebnis==4) { 
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence("H2"));
 };
 break; }
case 6: {
// Only exactly 1 turns the LED on, and any other value shows it as off.
if (_u1ergebnis==1) { 
mostCurrent._lledsensorready.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._lledsensorready.setText(BA.ObjectToCharSequence("on"));
 }else {
mostCurrent._lledsensorready.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lledsensorready.setText(BA.ObjectToCharSequence("off"));
 };
 break; }
}
;
return "";
}
}
