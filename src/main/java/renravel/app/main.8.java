package renravel.app;

import android.app.Activity;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

/**
 * Main activity. Static fields hold graph state and settings shared by every instance, while the
 * view wrappers are instance fields reached through mostCurrent, so they belong to whichever
 * instance is current.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	BA activityBA;
	public static String _versionspuffervar = "";

/**
 * When this is 1, each sub logs its own name on entry; any other value turns that logging off.
 */
public static long _debugsubs = 0L;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.obejcts.TTS _tts1 = null;
public anywheresoftware.b4a.objects.IME _keyboard = null;
public vanalogwheel _rolloffset = null;
public anywheresoftware.b4a.objects.LabelWrapper _lfaktor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lgrenzwertrelais = null;
public anywheresoftware.b4a.objects.LabelWrapper _lppm = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltemperatur = null;
public vanalogwheel _rollfaktor = null;
public vanalogwheel _rollgrenzwert = null;
public anywheresoftware.b4a.objects.LabelWrapper _loffset = null;
public anywheresoftware.b4a.objects.LabelWrapper _lgrenzmax = null;
public anywheresoftware.b4a.objects.LabelWrapper _lgrenzmin = null;
public anywheresoftware.b4a.objects.LabelWrapper _l0_20ma = null;
public anywheresoftware.b4a.objects.LabelWrapper _lrolloffsetmax = null;
public anywheresoftware.b4a.objects.LabelWrapper _lrolloffsetmin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lrollfaktormin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lrollfaktormax = null;
public anywheresoftware.b4a.objects.LabelWrapper _leinheit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bverbinden = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bexit = null;
public anywheresoftware.b4a.objects.LabelWrapper _txtlog = null;
public static int _panelnb = 0;
public static int _panelheight = 0;
public static boolean _toggle = false;
/**
 * Two rows of samples: row 0 is drawn in cyan and row 1 in red. Each row needs at least _bx + 1
 * entries, because the shift in _graphzeichnen reads index _bx.
 */
public static long[][] _f = null;
public static long _laufx = 0L;
public static long _bx = 0L;
public static long _by = 0L;
public static long _tmax = 0L;
public static long _tmin = 0L;
public anywheresoftware.b4a.objects.ButtonWrapper _bzurück = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbezeichnung = null;
public anywheresoftware.b4a.objects.LabelWrapper _lalterwert = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etneuerwert = null;
public anywheresoftware.b4a.objects.LabelWrapper _lwert = null;
public anywheresoftware.b4a.objects.LabelWrapper _lindex = null;
public static long _bmax = 0L;
public static long _bmin = 0L;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lledalarmlimit = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelalarmlimit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lledsensorready = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelsensorready = null;
public anywheresoftware.b4a.objects.LabelWrapper _lversion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lpasswort = null;
public anywheresoftware.b4a.objects.LabelWrapper _lremotefreigabe = null;
public anywheresoftware.b4a.objects.EditTextWrapper _epasswort = null;
public anywheresoftware.b4a.objects.LabelWrapper _lemk = null;
public anywheresoftware.b4a.objects.LabelWrapper _lma_out = null;
public anywheresoftware.b4a.objects.LabelWrapper _lmod_myip = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bmod_ip1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bmod_ip2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bmod_ip3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bmod_ip4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lmod_status = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b_mod_connect = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b_mod_disconnect = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b_mod_search = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b_mod_cancel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etmod_ip3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etmod_ip2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etmod_ip1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etmod_ip0 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public static boolean _anzeigeinppm = false;
public anywheresoftware.b4a.objects.LabelWrapper _lmenue = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewmenue = null;
public anywheresoftware.b4a.objects.LabelWrapper _musterzeilemneue = null;
public anywheresoftware.b4a.objects.EditTextWrapper _typpmmax = null;
public anywheresoftware.b4a.objects.EditTextWrapper _typpmmin = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tx_speichere_nten_wert = null;
public static long _graphyppmmax = 0L;
public static long _graphyppmmin = 0L;
public static long _graphx_speichere_nten_wert = 0L;
public static long _graphx_lauf = 0L;
public static anywheresoftware.b4a.objects.Timer _timer2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bgraphparamweiter = null;
/**
 * Rebuilds every view wrapper on mostCurrent, so mostCurrent must be set before this runs. The
 * static graph defaults are reset here too.
 */
public static String  _globals() throws Exception{
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._tts1 = new anywheresoftware.b4a.obejcts.TTS();
mostCurrent._keyboard = new anywheresoftware.b4a.objects.IME();
mostCurrent._rolloffset = new renravel.app.vanalogwheel();
mostCurrent._lfaktor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lgrenzwertrelais = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lppm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ltemperatur = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rollfaktor = new renravel.app.vanalogwheel();
mostCurrent._rollgrenzwert = new renravel.app.vanalogwheel();
mostCurrent._loffset = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lgrenzmax = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lgrenzmin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l0_20ma = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lrolloffsetmax = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lrolloffsetmin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lrollfaktormin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lrollfaktormax = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._leinheit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bverbinden = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtlog = new anywheresoftware.b4a.objects.LabelWrapper();
_panelnb = (int) (100);
_panelheight = 0;
// Panel height is 50 dip converted to pixels for the current screen density.
_panelheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_toggle = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bzurück = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbezeichnung = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lalterwert = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._etneuerwert = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lwert = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lindex = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lledalarmlimit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelalarmlimit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lledsensorready = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelsensorready = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lversion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lpasswort = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lremotefreigabe = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._epasswort = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lemk = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lma_out = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lmod_myip = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bmod_ip1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bmod_ip2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bmod_ip3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bmod_ip4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lmod_status = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._b_mod_connect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b_mod_disconnect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b_mod_search = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b_mod_cancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._etmod_ip3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etmod_ip2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etmod_ip1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etmod_ip0 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lmenue = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listviewmenue = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._musterzeilemneue = new anywheresoftware.b4a.objects.LabelWrapper();
_versionspuffervar = "";
mostCurrent._typpmmax = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._typpmmin = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._tx_speichere_nten_wert = new anywheresoftware.b4a.objects.EditTextWrapper();
_graphyppmmax = (long) (250000);
_graphyppmmin = (long) (0);
_graphx_speichere_nten_wert = (long) (1);
_graphx_lauf = (long) (0);
mostCurrent._bgraphparamweiter = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Draws the newest segment of both series, from index _laufx - 1 to _laufx. Sample index is used
 * as the y coordinate and the sample value as x. Earlier segments stay on the canvas from previous
 * calls. _laufx must be at least 1, or index -1 is read.
 */
public static String  _graphzeichnen() throws Exception{
if (_debugsubs==1) 
	   anywheresoftware.b4a.keywords.Common.LogImpl("53080193","Sub GraphZeichnen",0);
int _max = 0;
long _zaehler6 = 0L;
long _moffset = 0L;
long _zaehler5 = 0L;
_max = 0;
_moffset = 0L;
// Once the right edge is reached, shift the data left by a tenth of the width and redraw everything
if (_laufx>=_bx) { 
// Truncated to a whole number of samples. With _bx = 800: offset 80, _max 720. With _bx = 805:
// offset 80, _max 725. The last source index, _max + offset, always equals _bx.
_moffset = (long) (_bx/(double)10);
_max = (int) (_bx-_moffset);
{
final int step13 = 1;
final int limit13 = _max;
_zaehler5 = (long) (0) ;
for (;_zaehler5 <= limit13 ;_zaehler5 = _zaehler5 + step13 ) {
// Copies in ascending order, from a higher index to a lower one. Each source is read before
// anything overwrites it, so no temporary buffer is needed.
_f[(int) (0)][(int) (_zaehler5)] = _f[(int) (0)][(int) (_zaehler5+_moffset)];
_f[(int) (1)][(int) (_zaehler5)] = _f[(int) (1)][(int) (_zaehler5+_moffset)];
 }
};
// Clearing the canvas also wipes the axis labels, so they are redrawn right after. Swapping these
// two lines would leave a blank background.
mostCurrent._canvas1.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_koordinaten_zeichnen();
{
final long step25 = 1;
// Redraws only the shifted part of the data, 0 to _bx - offset. Anything beyond that is stale and
// must not be drawn.
final long limit25 = _bx-_moffset;
_zaehler6 = (long) (1) ;
for (;_zaehler6 <= limit25 ;_zaehler6 = _zaehler6 + step25 ) {
mostCurrent._canvas1.DrawLine((float) (_f[(int) (0)][(int) (_zaehler6-1)]),(float) (_zaehler6-1),(float) (_f[(int) (0)][(int) (_zaehler6)]),(float) (_zaehler6),anywheresoftware.b4a.keywords.Common.Colors.Cyan,(float) (1));
mostCurrent._canvas1.DrawLine((float) (_f[(int) (1)][(int) (_zaehler6-1)]),(float) (_zaehler6-1),(float) (_f[(int) (1)][(int) (_zaehler6)]),(float) (_zaehler6),anywheresoftware.b4a.keywords.Common.Colors.Red,(float) (1));
 }
};
// The loop exits with the counter one past the limit, so this leaves _laufx = _bx - offset (720 in
// the example above). The next sample then lands just after the redrawn data.
_laufx = (long) (_zaehler6-1);
 };
// Also runs right after a redraw, repainting the final segment once more.
mostCurrent._canvas1.DrawLine((float) (_f[(int) (0)][(int) (_laufx-1)]),(float) (_laufx-1),(float) (_f[(int) (0)][(int) (_laufx)]),(float) (_laufx),anywheresoftware.b4a.keywords.Common.Colors.Cyan,(float) (1));
// Canvas drawing only shows on screen after the activity is invalidated.
mostCurrent._activity.Invalidate();
mostCurrent._canvas1.DrawLine((float) (_f[(int) (1)][(int) (_laufx-1)]),(float) (_laufx-1),(float) (_f[(int) (1)][(int) (_laufx)]),(float) (_laufx),anywheresoftware.b4a.keywords.Common.Colors.Red,(float) (1));
mostCurrent._activity.Invalidate();
mostCurrent._activity.Invalidate();
return "";
}
/**
 * Writes the scale labels rotated 90 degrees so they line up with the rotated graph. Maximum
 * labels sit at x = _by - 50 and minimum labels at x = 15. Temperature labels are red and the
 * second scale is cyan, matching the colours of the two series.
 */
public static String  _koordinaten_zeichnen() throws Exception{
if (_debugsubs==1) 
	   anywheresoftware.b4a.keywords.Common.LogImpl("52883585","Sub Koordinaten_Zeichnen",0);
mostCurrent._canvas1.DrawTextRotated(mostCurrent.activityBA,BA.NumberToString(_tmax)+" °C",(float) (_by-50),(float) (10),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.Red,(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"LEFT")),(float) (90));
mostCurrent._canvas1.DrawTextRotated(mostCurrent.activityBA,BA.NumberToString(_tmin)+" °C",(float) (15),(float) (10),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.Red,(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"LEFT")),(float) (90));
// Only the unit suffix changes; the same _bmax and _bmin values are shown in both modes.
if (_anzeigeinppm) { 
// Placed halfway along the sample axis so it does not overlap the temperature labels at y = 10.
mostCurrent._canvas1.DrawTextRotated(mostCurrent.activityBA,BA.NumberToString(_bmax)+" ppm",(float) (_by-50),(float) (_bx/(double)2),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.Cyan,(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"LEFT")),(float) (90));
mostCurrent._canvas1.DrawTextRotated(mostCurrent.activityBA,BA.NumberToString(_bmin)+" ppm",(float) (15),(float) (_bx/(double)2),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.Cyan,(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"LEFT")),(float) (90));
 }else {
mostCurrent._canvas1.DrawTextRotated(mostCurrent.activityBA,BA.NumberToString(_bmax)+" Log",(float) (_by-50),(float) (_bx/(double)2),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.Cyan,(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"LEFT")),(float) (90));
mostCurrent._canvas1.DrawTextRotated(mostCurrent.activityBA,BA.NumberToString(_bmin)+" Log",(float) (15),(float) (_bx/(double)2),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.Cyan,(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"LEFT")),(float) (90));
 };
_xylinien_zeichnen();
return "";
}
public static String  _listviewmenue_itemclick(int _position,Object _value) throws Exception{
// Hides the menu before acting, so a handler that opens another view does not have the list on top
// of it.
mostCurrent._listviewmenue.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Item values are 1 to 12 and map to cases 0 to 11. Any other value falls to default and shows a
// toast instead of acting. Inserting a value in the middle renumbers every case after it.
switch (BA.switchObjectToInt(_value,1,2,3,4,5,6,7,8,9,10,11,12)) {
case 0:
_mnuconnect_click();
 break;
case 1:
_mnuremoteenable_click();
 break;
case 2:
_mnumetrotec1_click();
 break;
case 3:
_mnudisconnect_click();
 break;
case 4:
_mnuremotedisable_click();
 break;
case 5:
_mnugraph_click();
 break;
case 6:
_mnulog_click();
 break;
case 7:
_mnumodbus_click();
 break;
case 8:
_mnuenglisch_click();
 break;
case 9:
_mnudeutsch_click();
 break;
case 10:
_mnugraphmaxyppm_click();
 break;
case 11:
_mnubluetoothdatensenden();
 break;
default:
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Info: ListViewMenue_ItemClick"),true);
 break;
}
;
return "";
}
public static String  _lmenue_click() throws Exception{
_call_menuelistezeigen();
return "";
}
public static String  _lppm_click() throws Exception{
if (_debugsubs==1) 
	   anywheresoftware.b4a.keywords.Common.LogImpl("51572865","Sub LPPM_Click",0);
// Stopwatch start/stop: tick once immediately when starting
if (anywheresoftware.b4a.keywords.Common.Not(_timer2.getEnabled())) { 
_timer2_tick();};
// The enabled state is read before it is flipped, so this always toggles it. Stopping does not
// trigger a final tick.
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_timer2.getEnabled()));
return "";
}
}
