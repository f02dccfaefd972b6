package renravel.app;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Holds the static display state shared by all EmpfangsdatenAuswerten3 variants. mostCurrent and
 * its _scvmain must be set before any variant runs.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;

public static int _panelnb = 0;
public static long _maxzeile = 0;
public static String _jumpergelesen = "";
public static String _jumpergelesenalt = "";
public static long _paketzähler = 0;
public static long _fernsteuerungfreigegeben = 0;
public static boolean _anzeigeinppm = false;
public static boolean _erstesmal = false;
public static long _debugsubs = 0;
public static boolean _flag_emk_direkt = false;
public static boolean _toggle = false;

/**
 * Fills row _zeile of the scroll panel: child 0 gets the name, child 1 the number _j and child 2
 * the value. Each row panel needs TextViews at these three indices, and _zeile must be below the
 * row count, or the lookup or cast fails.
 */
public static String  _empfangsdatenauswerten3_iii(long _j,double _x,String _bytes,String _name,String _art,long _zeile) throws Exception{
 LabelWrapper _lblname = null;
 LabelWrapper _lblnr = null;
 PanelWrapper _pnl = null;
 LabelWrapper _lblwert = null;
 if (_debugsubs == 2) {
 Common.LogImpl("5524289", "Sub EmpfangsdatenAuswerten3", 0);}
 _lblname = new LabelWrapper();
 _lblnr = new LabelWrapper();
 _pnl = new PanelWrapper();
 _lblwert = new LabelWrapper();
 // Row 0 starts a new cycle, so the number column's background flips once per cycle and
 // consecutive cycles alternate DarkGray and Black.
 if (_zeile == 0) {
 _toggle = Common.Not(_toggle);}
 _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scvmain.getPanel().GetView((int) (_zeile)).getObject()));
 _lblnr = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (1)).getObject()));
 _lblnr.setText(BA.ObjectToCharSequence(_j));
 _lblnr.setTag((Object)(_art));
 if (_toggle) {
 _lblnr.setColor(Common.Colors.DarkGray);}
 else {
 _lblnr.setColor(Common.Colors.Black);}
 _lblwert = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (2)).getObject()));
 // Types S and N show the trimmed raw text. Every other type shows _x with at least one integer
 // digit, up to three decimals and no grouping: 12.3456 gives 12.346, 5.0 gives 5 and 1234.5 gives
 // 1234.5.
 if ((_art).equals("S") == false && (_art).equals("N") == false) {
 _lblwert.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_x, (int) (1), (int) (3), (int) (0), false)));}
 else {
 _lblwert.setText(BA.ObjectToCharSequence(_bytes.trim()));}
 // An empty name throws here. The value label is enabled and white only when the name starts with
 // * and remote control is enabled. Otherwise it is disabled, and odd numbers get 0xFF0000CD while
 // even ones get Colors.Blue.
 if (_name.charAt(0) == BA.ObjectToChar("*") && _fernsteuerungfreigegeben > 0) {
 _lblwert.setColor(Common.Colors.White);
 _lblwert.setEnabled(true);
 _lblwert.setTextColor(Common.Colors.Black);}
 else {
 _lblwert.setEnabled(false);
 _lblwert.setTextColor(Common.Colors.White);
 // _j is a long, so a negative odd _j gives -1 here and takes the even-number color.
 if (_j % 2 == 1) {
 _lblwert.setColor(0xFF0000CD);}
 else {
 _lblwert.setColor(Common.Colors.Blue);}
 }
 _lblname = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (0)).getObject()));
 _lblname.setText(BA.ObjectToCharSequence(_name));
 // value 7 carries the jumper settings
 if (_j == 7) {
 _jumpergelesen = _bytes.trim();
 // Compare before overwriting _jumpergelesenalt. A changed jumper string sets _erstesmal and
 // restarts the packet counter; an unchanged one leaves both alone.
 if ((_jumpergelesen).equals(_jumpergelesenalt) == false) {
 _erstesmal = true;
 _paketzähler = 0;}
 _jumpergelesenalt = _jumpergelesen;
 // Only the sixth character (index 5) decides the ppm display, and only "1" turns it on. The
 // trimmed string needs at least six characters, or substring throws.
 if ((_jumpergelesen.substring((int) (5), (int) (6))).equals("1")) {
 _anzeigeinppm = true;}
 else {
 _anzeigeinppm = false;}
 }
 return "";
}
public static String  _empfangsdatenauswerten3_ppp(long _j,double _x,String _bytes,String _name,String _art,long _zeile) throws Exception{
 LabelWrapper _lblname = null;
 LabelWrapper _lblnr = null;
 PanelWrapper _pnl = null;
 LabelWrapper _lblwert = null;
 if (_debugsubs == 2) {
 Common.LogImpl("5393217", "Sub EmpfangsdatenAuswerten3", 0);}
 _lblname = new LabelWrapper();
 _lblnr = new LabelWrapper();
 _pnl = new PanelWrapper();
 _lblwert = new LabelWrapper();
 if (_zeile == 0) {
 _toggle = Common.Not(_toggle);}
 _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scvmain.getPanel().GetView((int) (_zeile)).getObject()));
 _lblnr = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (1)).getObject()));
 _lblnr.setText(BA.ObjectToCharSequence(_j));
 _lblnr.setTag((Object)(_art));
 if (_toggle) {
 _lblnr.setColor(Common.Colors.DarkGray);}
 else {
 _lblnr.setColor(Common.Colors.Black);}
 _lblwert = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (2)).getObject()));
 if ((_art).equals("S") == false && (_art).equals("N") == false) {
 _lblwert.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_x, (int) (1), (int) (3), (int) (0), false)));}
 else {
 _lblwert.setText(BA.ObjectToCharSequence(_bytes.trim()));}
 if (_name.charAt(0) == BA.ObjectToChar("*") && _fernsteuerungfreigegeben > 0) {
 _lblwert.setColor(Common.Colors.White);
 _lblwert.setEnabled(true);
 _lblwert.setTextColor(Common.Colors.Black);}
 else {
 _lblwert.setEnabled(false);
 _lblwert.setTextColor(Common.Colors.White);
 if (_j % 2 == 1) {
 _lblwert.setColor(0xFF0000CD);}
 else {
 _lblwert.setColor(Common.Colors.Blue);}
 }
 _lblname = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (0)).getObject()));
 _lblname.setText(BA.ObjectToCharSequence(_name));
 // value 7 carries the jumper settings
 if (_j == 7) {
 _jumpergelesen = _bytes.trim();
 if ((_jumpergelesen).equals(_jumpergelesenalt) == false) {
 _erstesmal = true;
 _paketzähler = 0;}
 _jumpergelesenalt = _jumpergelesen;
 // This variant reads index 13 for the ppm display and index 7 for _flag_emk_direkt, so the
 // trimmed jumper string needs at least 14 characters.
 if ((_jumpergelesen.substring((int) (13), (int) (14))).equals("1")) {
 _anzeigeinppm = true;}
 else {
 _anzeigeinppm = false;}
 if ((_jumpergelesen.substring((int) (7), (int) (8))).equals("1")) {
 _flag_emk_direkt = true;}
 else {
 _flag_emk_direkt = false;}
 }
 return "";
}
/**
 * Same as the _iii variant except that the number column alternates White and Black.
 */
public static String  _empfangsdatenauswerten3_pppalt(long _j,double _x,String _bytes,String _name,String _art,long _zeile) throws Exception{
 LabelWrapper _lblname = null;
 LabelWrapper _lblnr = null;
 PanelWrapper _pnl = null;
 LabelWrapper _lblwert = null;
 if (_debugsubs == 2) {
 Common.LogImpl("55505025", "Sub EmpfangsdatenAuswerten3", 0);}
 _lblname = new LabelWrapper();
 _lblnr = new LabelWrapper();
 _pnl = new PanelWrapper();
 _lblwert = new LabelWrapper();
 if (_zeile == 0) {
 _toggle = Common.Not(_toggle);}
 _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scvmain.getPanel().GetView((int) (_zeile)).getObject()));
 _lblnr = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (1)).getObject()));
 _lblnr.setText(BA.ObjectToCharSequence(_j));
 _lblnr.setTag((Object)(_art));
 if (_toggle) {
 _lblnr.setColor(Common.Colors.White);}
 else {
 _lblnr.setColor(Common.Colors.Black);}
 _lblwert = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (2)).getObject()));
 if ((_art).equals("S") == false && (_art).equals("N") == false) {
 _lblwert.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_x, (int) (1), (int) (3), (int) (0), false)));}
 else {
 _lblwert.setText(BA.ObjectToCharSequence(_bytes.trim()));}
 if (_name.charAt(0) == BA.ObjectToChar("*") && _fernsteuerungfreigegeben > 0) {
 _lblwert.setColor(Common.Colors.White);
 _lblwert.setEnabled(true);
 _lblwert.setTextColor(Common.Colors.Black);}
 else {
 _lblwert.setEnabled(false);
 _lblwert.setTextColor(Common.Colors.White);
 if (_j % 2 == 1) {
 _lblwert.setColor(0xFF0000CD);}
 else {
 _lblwert.setColor(Common.Colors.Blue);}
 }
 _lblname = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (0)).getObject()));
 _lblname.setText(BA.ObjectToCharSequence(_name));
 // value 7 carries the jumper settings
 if (_j == 7) {
 _jumpergelesen = _bytes.trim();
 if ((_jumpergelesen).equals(_jumpergelesenalt) == false) {
 _erstesmal = true;
 _paketzähler = 0;}
 _jumpergelesenalt = _jumpergelesen;
 if ((_jumpergelesen.substring((int) (5), (int) (6))).equals("1")) {
 _anzeigeinppm = true;}
 else {
 _anzeigeinppm = false;}
 }
 return "";
}
/**
 * This variant reads no jumper settings. It also blanks rows left over from a longer previous
 * cycle.
 */
public static String  _empfangsdatenauswerten3_ttt(long _j,double _x,String _bytes,String _name,String _art,long _zeile) throws Exception{
 LabelWrapper _lblname = null;
 LabelWrapper _lblnr = null;
 PanelWrapper _pnl = null;
 LabelWrapper _lblwert = null;
 if (_debugsubs == 2) {
 Common.LogImpl("5458753", "Sub EmpfangsdatenAuswerten3", 0);}
 _lblname = new LabelWrapper();
 _lblnr = new LabelWrapper();
 _pnl = new PanelWrapper();
 _lblwert = new LabelWrapper();
 // _maxzeile holds the highest row written since the last reset. A row 0 call cannot raise it, so
 // the blanking below sees the previous cycle's maximum.
 if (_maxzeile < _zeile) {
 _maxzeile = _zeile;}
 // at the start of a new cycle, blank out the rows that were not filled last time
 if (_zeile == 0) {
 final long limit = (long) (_panelnb - 1);
 // Rows _maxzeile+1 to _panelnb-1 get "-" in all three labels. For example, with 10 panels and a
 // previous maximum of 6, rows 7 to 9 are blanked. The scroll panel must hold at least _panelnb
 // rows.
 for (long _i = _maxzeile + 1; _i <= limit; _i = _i + 1) {
 PanelWrapper _pnlleer = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scvmain.getPanel().GetView((int) (_i)).getObject()));
 ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnlleer.GetView((int) (0)).getObject()))).setText(BA.ObjectToCharSequence("-"));
 ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnlleer.GetView((int) (1)).getObject()))).setText(BA.ObjectToCharSequence("-"));
 ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnlleer.GetView((int) (2)).getObject()))).setText(BA.ObjectToCharSequence("-"));
 }
 // Reset so the next cycle's maximum starts from zero. While _maxzeile is still 0, a row 0 call
 // blanks every row from 1 up.
 _maxzeile = 0;}
 if (_zeile == 0) {
 _toggle = Common.Not(_toggle);}
 _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scvmain.getPanel().GetView((int) (_zeile)).getObject()));
 _lblnr = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (1)).getObject()));
 _lblnr.setText(BA.ObjectToCharSequence(_j));
 _lblnr.setTag((Object)(_art));
 if (_toggle) {
 _lblnr.setColor(Common.Colors.DarkGray);}
 else {
 _lblnr.setColor(Common.Colors.Black);}
 _lblwert = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (2)).getObject()));
 if ((_art).equals("S") == false && (_art).equals("N") == false) {
 _lblwert.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_x, (int) (1), (int) (3), (int) (0), false)));}
 else {
 _lblwert.setText(BA.ObjectToCharSequence(_bytes.trim()));}
 if (_name.charAt(0) == BA.ObjectToChar("*") && _fernsteuerungfreigegeben > 0) {
 _lblwert.setColor(Common.Colors.White);
 _lblwert.setEnabled(true);
 _lblwert.setTextColor(Common.Colors.Black);}
 else {
 _lblwert.setEnabled(false);
 _lblwert.setTextColor(Common.Colors.White);
 if (_j % 2 == 1) {
 _lblwert.setColor(0xFF0000CD);}
 else {
 _lblwert.setColor(Common.Colors.Blue);}
 }
 _lblname = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (0)).getObject()));
 _lblname.setText(BA.ObjectToCharSequence(_name));
 return "";
}
/**
 * Same as the _iii variant except that the number column alternates White and Black.
 */
public static String  _empfangsdatenauswerten3_u15_digital_24_v1_0(long _j,double _x,String _bytes,String _name,String _art,long _zeile) throws Exception{
 LabelWrapper _lblname = null;
 LabelWrapper _lblnr = null;
 PanelWrapper _pnl = null;
 LabelWrapper _lblwert = null;
 if (_debugsubs == 2) {
 Common.LogImpl("55111809", "Sub EmpfangsdatenAuswerten3", 0);}
 _lblname = new LabelWrapper();
 _lblnr = new LabelWrapper();
 _pnl = new PanelWrapper();
 _lblwert = new LabelWrapper();
 if (_zeile == 0) {
 _toggle = Common.Not(_toggle);}
 _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scvmain.getPanel().GetView((int) (_zeile)).getObject()));
 _lblnr = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (1)).getObject()));
 _lblnr.setText(BA.ObjectToCharSequence(_j));
 _lblnr.setTag((Object)(_art));
 if (_toggle) {
 _lblnr.setColor(Common.Colors.White);}
 else {
 _lblnr.setColor(Common.Colors.Black);}
 _lblwert = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (2)).getObject()));
 if ((_art).equals("S") == false && (_art).equals("N") == false) {
 _lblwert.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_x, (int) (1), (int) (3), (int) (0), false)));}
 else {
 _lblwert.setText(BA.ObjectToCharSequence(_bytes.trim()));}
 if (_name.charAt(0) == BA.ObjectToChar("*") && _fernsteuerungfreigegeben > 0) {
 _lblwert.setColor(Common.Colors.White);
 _lblwert.setEnabled(true);
 _lblwert.setTextColor(Common.Colors.Black);}
 else {
 _lblwert.setEnabled(false);
 _lblwert.setTextColor(Common.Colors.White);
 if (_j % 2 == 1) {
 _lblwert.setColor(0xFF0000CD);}
 else {
 _lblwert.setColor(Common.Colors.Blue);}
 }
 _lblname = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (0)).getObject()));
 _lblname.setText(BA.ObjectToCharSequence(_name));
 // value 7 carries the jumper settings
 if (_j == 7) {
 _jumpergelesen = _bytes.trim();
 if ((_jumpergelesen).equals(_jumpergelesenalt) == false) {
 _erstesmal = true;
 _paketzähler = 0;}
 _jumpergelesenalt = _jumpergelesen;
 if ((_jumpergelesen.substring((int) (5), (int) (6))).equals("1")) {
 _anzeigeinppm = true;}
 else {
 _anzeigeinppm = false;}
 }
 return "";
}
/**
 * In this variant _j is both the row index and the displayed number, so the toggle flips when _j
 * is 0. The value is always formatted as a number, and _bytes is read only for value 7.
 */
public static String  _empfangsdatenauswerten3_u15_digital_v10(long _j,double _x,String _bytes,String _name) throws Exception{
 LabelWrapper _lblname = null;
 LabelWrapper _lblnr = null;
 PanelWrapper _pnl = null;
 LabelWrapper _lblwert = null;
 _lblname = new LabelWrapper();
 _lblnr = new LabelWrapper();
 _pnl = new PanelWrapper();
 _lblwert = new LabelWrapper();
 _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scvmain.getPanel().GetView((int) (_j)).getObject()));
 if (_j == 0) {
 _toggle = Common.Not(_toggle);}
 _lblnr = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (1)).getObject()));
 _lblnr.setText(BA.ObjectToCharSequence(_j));
 if (_toggle) {
 _lblnr.setColor(Common.Colors.White);}
 else {
 _lblnr.setColor(Common.Colors.Black);}
 _lblwert = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (2)).getObject()));
 _lblwert.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_x, (int) (1), (int) (3), (int) (0), false)));
 if (_name.charAt(0) == BA.ObjectToChar("*") && _fernsteuerungfreigegeben > 0) {
 _lblwert.setColor(Common.Colors.White);
 _lblwert.setEnabled(true);
 _lblwert.setTextColor(Common.Colors.Black);}
 else {
 _lblwert.setEnabled(false);
 _lblwert.setTextColor(Common.Colors.White);
 if (_j % 2 == 1) {
 _lblwert.setColor(0xFF0000CD);}
 else {
 _lblwert.setColor(Common.Colors.Blue);}
 }
 _lblname = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (0)).getObject()));
 _lblname.setText(BA.ObjectToCharSequence(_name));
 // value 7 carries the jumper settings
 if (_j == 7) {
 _jumpergelesen = _bytes.trim();
 if ((_jumpergelesen).equals(_jumpergelesenalt) == false) {
 _erstesmal = true;
 _paketzähler = 0;}
 _jumpergelesenalt = _jumpergelesen;
 if ((_jumpergelesen.substring((int) (5), (int) (6))).equals("1")) {
 _anzeigeinppm = true;}
 else {
 _anzeigeinppm = false;}
 }
 return "";
}
}
