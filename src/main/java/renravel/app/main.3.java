package renravel.app;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class main extends Activity implements B4AActivity{
	/**
	 * The static handlers reach every view through mostCurrent, so they need an instance assigned
	 * to it; otherwise the first view access throws NullPointerException.
	 */
	public static main mostCurrent;
	

    public static boolean _flag_emk_anzeigen = false;
public static boolean _flag_emk_direkt = false;

public static long _paketzähler = 0L;

public static String  _empfangsdatenauswerten2_pppalt(long __ppp,double __value,String __einerZeile) throws Exception{
if (_debugsubs==2) Common.LogImpl("55439489","\tSub EmpfangsdatenAuswerten2_PPPalt",0);
// switchObjectToInt yields the position in this list; 99 (position 11) falls to default
switch (BA.switchObjectToInt(__ppp,(long) (0),(long) (1),(long) (2),(long) (3),(long) (4),(long) (5),(long) (6),(long) (7),(long) (8),(long) (9),(long) (10),(long) (99))) {
case 0: {
if (_anzeigeinppm==anywheresoftware.b4a.keywords.Common.True) { 
if (__value<100.0) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (1),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else if(__value<=10000.0) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value/(double)10000.0,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("%"));
 };
 }else {
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("Log"));
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 };
 break; }
case 1: {
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence(__value));
 break; }
case 2: {
mostCurrent._loffset.setText(BA.ObjectToCharSequence(__value));
mostCurrent._loffset.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// The round trip through text keeps at most two fraction digits. Grouping is off so
// Double.parseDouble can read it back.
_offsetgelesen = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rolloffset._setvalue(_offsetgelesen);
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 3: {
mostCurrent._lfaktor.setText(BA.ObjectToCharSequence(__value));
mostCurrent._lfaktor.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_faktorgelesen = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollfaktor._setvalue(_faktorgelesen);
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 4: {
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
// Only stored during the first reading; later packets just redisplay the stored min.
_grenzwertmingelesen = __value;};
mostCurrent._lgrenzmin.setText(BA.ObjectToCharSequence(_grenzwertmingelesen));
 break; }
case 5: {
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_grenzwertmaxgelesen = __value;};
mostCurrent._lgrenzmax.setText(BA.ObjectToCharSequence(_grenzwertmaxgelesen));
 break; }
case 6: {
mostCurrent._lgrenzwertrelais.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lgrenzwertrelais.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_grenzwertgelesen = __value;
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_tt = (long) (_tt+1);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
// _neuegrenzen takes max first, then min, and must precede _setvalue; both limits come from
// earlier PPP 5 and 4 packets.
mostCurrent._rollgrenzwert._neuegrenzen(_grenzwertmaxgelesen,_grenzwertmingelesen);
mostCurrent._rollgrenzwert._setvalue(_grenzwertgelesen);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
_rollbalken_minmax_fuellen();
 };
 break; }
case 7: {
// jumper string: single characters are flags
_jumpergelesen = __einerZeile.trim();
// The line must have at least 8 characters. Only characters 5 to 7 are compared, so the LED flags
// at 3 and 4 can change without restarting the first reading.
_jumpergelesenneu = _jumpergelesen.substring((int) (5),(int) (8));
// changed jumper setting: treat the following values as a first reading again
if ((_jumpergelesenneu).equals(_jumpergelesenalt) == false) { 
_erstesmal = anywheresoftware.b4a.keywords.Common.True;
_paketzähler = (long) (0);};
_jumpergelesenalt = _jumpergelesenneu;
// In this layout, sensor ready and the sensor LED are active on "0", while the 4-20mA range, the
// ppm display and the alarm LED are active on "1".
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
// Any nonzero value switches to direct EMF mode; PPP 9 and 10 use whatever mode the latest
// processed PPP 8 set.
if (__value==0.0) { 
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
mostCurrent._lemk.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mV EMF"));
 }else {
mostCurrent._lemk.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 10: {
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lma_out.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mA Output"));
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
public static String  _empfangsdatenauswerten2_ppp(long __ppp,double __value,String __einerZeile,String __ListZeile) throws Exception{
if (_debugsubs==2) Common.LogImpl("53473409","\tSub EmpfangsdatenAuswerten2_PPP",0);
// switchObjectToInt yields the position in this list: 80 -> 11, the first 99 -> 12 (default);
// the second 10 and 99 are never reached
switch (BA.switchObjectToInt(__ppp,(long) (0),(long) (1),(long) (2),(long) (3),(long) (4),(long) (5),(long) (6),(long) (7),(long) (8),(long) (9),(long) (10),(long) (80),(long) (99),(long) (10),(long) (99))) {
case 0: {
if (_anzeigeinppm==anywheresoftware.b4a.keywords.Common.True) { 
// Below 100 the value is shown with up to one decimal, up to 10000 as a whole number, and above
// that in percent: 25000 / 10000 = 2.5, shown as "2.5" with unit "%".
if (__value<100.0) { 
// A raw line of "000" is shown as "---" instead of the value; the unit label is still set.
if ((__einerZeile.trim()).equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (1),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else if(__value<=10000.0) { 
if ((__einerZeile.trim()).equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else {
if ((__einerZeile.trim()).equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value/(double)10000.0,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("%"));
 };
 }else {
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("Log"));
if ((__einerZeile.trim()).equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
 };
 break; }
case 1: {
if ((__einerZeile.trim()).equals("000")) { 
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence(__value));};
 break; }
case 2: {
mostCurrent._loffset.setText(BA.ObjectToCharSequence(__value));
mostCurrent._loffset.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// The round trip through text keeps at most two fraction digits, e.g. 0.1234 becomes 0.12.
// Grouping is off so Double.parseDouble can read the text back; a grouped "1,234.5" would not
// parse.
_offsetgelesen = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// The roller only follows the device value while _erstesmal is True. Later packets update the
// label but leave the roller where it is.
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rolloffset._setvalue(_offsetgelesen);
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 3: {
mostCurrent._lfaktor.setText(BA.ObjectToCharSequence(__value));
mostCurrent._lfaktor.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// Same round trip with three fraction digits, e.g. 0.12344 becomes 0.123.
_faktorgelesen = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollfaktor._setvalue(_faktorgelesen);
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 4: {
// Min is only taken from the device during the first reading. Afterwards the label shows the
// stored value and __value is ignored.
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_grenzwertmingelesen = __value;};
mostCurrent._lgrenzmin.setText(BA.ObjectToCharSequence(_grenzwertmingelesen));
 break; }
case 5: {
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_grenzwertmaxgelesen = __value;};
mostCurrent._lgrenzmax.setText(BA.ObjectToCharSequence(_grenzwertmaxgelesen));
 break; }
case 6: {
mostCurrent._lgrenzwertrelais.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lgrenzwertrelais.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_grenzwertgelesen = __value;
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_tt = (long) (_tt+1);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
// _neuegrenzen runs before _setvalue so that the value is placed within the new range. Max and min
// come from earlier PPP 5 and 4 packets; if they have not arrived yet in this first reading, the
// previous values are used, which are 0 at start.
mostCurrent._rollgrenzwert._neuegrenzen(_grenzwertmaxgelesen,_grenzwertmingelesen);
mostCurrent._rollgrenzwert._setvalue(_grenzwertgelesen);
mostCurrent._rollgrenzwert._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
_rollbalken_minmax_fuellen();
 };
 break; }
case 7: {
// jumper string: single characters are flags
_jumpergelesen = __einerZeile.trim();
// Only characters 5 to 7 are compared, so a change in the flag characters 8 to 14 read below
// updates the display but does not restart the first reading. Because _jumpergelesenalt starts as
// "", the first PPP 7 always sets _erstesmal.
_jumpergelesenneu = _jumpergelesen.substring((int) (5),(int) (8));
// changed jumper setting: treat the following values as a first reading again
if ((_jumpergelesenneu).equals(_jumpergelesenalt) == false) { 
_erstesmal = anywheresoftware.b4a.keywords.Common.True;
_paketzähler = (long) (0);};
_jumpergelesenalt = _jumpergelesenneu;
// _jumpergelesen must have at least 15 characters. A shorter line throws
// StringIndexOutOfBoundsException after _jumpergelesen, _jumpergelesenalt and possibly _erstesmal
// have already been updated.
if ((_jumpergelesen.substring((int) (14),(int) (15))).equals("1")) { 
mostCurrent._l0_20ma.setText(BA.ObjectToCharSequence("4-20mA"));
 }else {
mostCurrent._l0_20ma.setText(BA.ObjectToCharSequence("0-20mA"));
 };
if ((_jumpergelesen.substring((int) (13),(int) (14))).equals("1")) { 
_anzeigeinppm = anywheresoftware.b4a.keywords.Common.True;
 }else {
_anzeigeinppm = anywheresoftware.b4a.keywords.Common.False;
 };
if ((_jumpergelesen.substring((int) (8),(int) (9))).equals("0")) { 
// With the alarm disabled, the LED turns grey but keeps its previous "on" or "off" text, and it is
// not hidden.
mostCurrent._labelalarmlimit.setText(BA.ObjectToCharSequence("Alarm O2 disabled"));
mostCurrent._lledalarmlimit.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 }else {
mostCurrent._labelalarmlimit.setText(BA.ObjectToCharSequence("Alarm limit"));
mostCurrent._lledalarmlimit.setVisible(anywheresoftware.b4a.keywords.Common.True);
if ((_jumpergelesen.substring((int) (11),(int) (12))).equals("1")) { 
mostCurrent._lledalarmlimit.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._lledalarmlimit.setText(BA.ObjectToCharSequence("on"));
 }else {
mostCurrent._lledalarmlimit.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lledalarmlimit.setText(BA.ObjectToCharSequence("off"));
 };
 };
if ((_jumpergelesen.substring((int) (9),(int) (10))).equals("1")) { 
_flag_emk_anzeigen = anywheresoftware.b4a.keywords.Common.True;
 }else {
_flag_emk_anzeigen = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 8: {
// Any nonzero value switches to direct EMF mode. PPP 9 and 10 read this flag, so they use the mode
// from the latest PPP 8 already processed.
if (__value==0.0) { 
_flag_emk_direkt = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label6.setText(BA.ObjectToCharSequence("Limit Value"));
 }else {
_flag_emk_direkt = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._label6.setText(BA.ObjectToCharSequence("Limit mV EMF"));
 };
 break; }
case 9: {
// The EMF label is shown in direct mode or when jumper character 9 is "1"; the mA output in case
// 10 needs direct mode only.
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True || _flag_emk_anzeigen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lemk.setVisible(anywheresoftware.b4a.keywords.Common.True);
// At least one fraction digit is always shown, so 12 becomes "12.0 mV EMF".
mostCurrent._lemk.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mV EMF"));
 }else {
mostCurrent._lemk.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 10: {
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lma_out.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mA Output"));
 }else {
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 11: {
// PPP 80: sensor status line; ignored while the jumper string is only 8 characters long
if (_jumpergelesen.length()==8) { 
if (true) return "";};
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence(__einerZeile.trim()));
// __ListZeile must have at least 9 characters. Here "1" at index 8 means on, the opposite sense of
// the sensor LED flag in _empfangsdatenauswerten2_pppalt, where "0" means on.
if ((__ListZeile.substring((int) (8),(int) (9))).equals("1")) { 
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
mostCurrent._lma_out.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(__value,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mA Output"));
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
public static boolean _anzeigeinppm = false;
public static double _offsetgelesen = 0;
public static double _faktorgelesen = 0;
public static double _grenzwertmingelesen = 0;
public static double _grenzwertmaxgelesen = 0;
public static double _grenzwertgelesen = 0;
/**
 * Starts False; the code shown sets it True only when the compared jumper characters change.
 */
public static boolean _erstesmal = false;
public static String _jumpergelesen = "";
public static String _jumpergelesenneu = "";
public static String _jumpergelesenalt = "";
public static long _tt = 0L;
public static long _debugsubs = 0L;
}
