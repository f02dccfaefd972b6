package renravel.app;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
    public static long _debugsubs;
    public static String _epuffer ="";
    public static long _timoutzähler;
    public static long _paketzähler;
    public static long _killzähler;
	public static double _bf;
	public static long _by;
	public static long _bx;
	public static long _x;
	public static long _y;
	public static long _n;
	public static boolean _anzeigeinppm;
	public static long _befehlsnummer;
	public static long _fernsteuerungfreigegeben;
	public static double _grenzwertgelesen;
	public static boolean _erstesmal;
	public static String _gerätekennzeichen = "";
	public static long _modwait100ms_zaehler;
	public static int _panelnb;
	public static int _panelheight;
	public static byte[] _data;
	public static byte _vordigpotiflag;
	public static boolean _bluetoothtestdatensendenflag;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
	public static anywheresoftware.b4a.objects.Serial _serial1 = null;
	public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream = null;
	public anywheresoftware.b4a.obejcts.TTS _tts1 = null;
	public static long _welcheslayoutistsichtbar;
	public static long _connected;
	public static anywheresoftware.b4a.objects.Timer _timer1 = null;
	public vanalogwheel _rolloffset = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lppm = null;
	public vanalogwheel _rollfaktor = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lrolloffsetmax = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lrolloffsetmin = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lrollfaktormin = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lrollfaktormax = null;
	public static String  _removeviews() throws Exception{
if (main._debugsubs==1) Common.LogImpl("54325377", "Sub RemoveViews  ", 0);
{
final int step157 = -1;
final int limit157 = (int) (0);
// Removing from the last index down keeps the remaining indices valid. With no views, the start is
// -1 and the loop does not run.
for (int _i = (int) (mostCurrent._activity.getNumberOfViews()-1) ;(step157 > 0 && _i <= limit157) || (step157 < 0 && _i >= limit157) ;_i = _i + step157 ) {
mostCurrent._activity.RemoveViewAt(_i);
 }
};
return "";
}
public static String  _rollbalken_minmax_fuellen() throws Exception{
if (main._debugsubs==2) Common.LogImpl("5262145", "Sub Rollbalken_MinMax_fuellen", 0);
mostCurrent._lrolloffsetmin.setText(BA.ObjectToCharSequence(mostCurrent._rolloffset._getmax()));
mostCurrent._lrolloffsetmax.setText(BA.ObjectToCharSequence(mostCurrent._rolloffset._getmin()));
mostCurrent._lrollfaktormin.setText(BA.ObjectToCharSequence(mostCurrent._rollfaktor._getmax()));
mostCurrent._lrollfaktormax.setText(BA.ObjectToCharSequence(mostCurrent._rollfaktor._getmin()));
return "";
}
public static String  _rollfaktor_roll(double _zahl) throws Exception{
if (main._debugsubs==1) Common.LogImpl("53866625", "Sub RollFaktor_Roll", 0);
// The factor is sent in thousandths, truncated toward zero. For example, 1.2345 is sent as 1234.
_zahl = _zahl*1000;
// While this flag is set no command is sent, but the label below is still turned yellow.
if (main._erstesmal==Common.False) { 
if ((_gerätekennzeichen).equals("P")) { 
if (_vordigpotiflag==2) { 
_sendebefehl("FAKTO",(long)(_zahl));
 }else {
_sendebefehl("03x03",(long)(_zahl));
 };
 }else if((_gerätekennzeichen).equals("D")) { 
_sendebefehl("03D03",(long)(_zahl));
 }else {
_sendebefehl("FAKTO",(long)(_zahl));
 };
 };
mostCurrent._lfaktor.setColor(Common.Colors.Yellow);
return "";
}
public static String  _rollgrenzwert_roll(double _zahl) throws Exception{
if (main._debugsubs==1) Common.LogImpl("53932161", "Sub RollGrenzwert_Roll", 0);
if (main._anzeigeinppm ==Common.False) { 
_zahl = _zahl*1000;
 };
if (main._erstesmal==Common.False) { 
if ((_gerätekennzeichen).equals("P")) { 
if (_vordigpotiflag==2) { 
_sendebefehl("GRENZ",(long)(_zahl));
 }else {
_sendebefehl("06x06",(long)(_zahl));
 };
 }else if((_gerätekennzeichen).equals("D")) { 
_sendebefehl("06D06",(long)(_zahl));
 }else if((_gerätekennzeichen).equals("U")) { 
// Devices marked "U" get the threshold divided by 10 on top of any scaling above.
_sendebefehl("11u11",(long)(_zahl/(double)10));
 }else {
_sendebefehl("GRENZ",(long)(_zahl));
 };
 };
mostCurrent._lgrenzwertrelais.setColor(Common.Colors.Yellow);
return "";
}
public static String  _rolloffset_roll(double _zahl) throws Exception{
if (main._debugsubs==1) Common.LogImpl("53801089", "Sub RollOffset_Roll", 0);
if (main._erstesmal==Common.False) { 
if ((_gerätekennzeichen).equals("P")) { 
if (_vordigpotiflag==2) { 
_sendebefehl("OFFSE",(long)(_zahl*100));
 }else {
_sendebefehl("02x02",(long)(_zahl*100));
 };
 }else if((_gerätekennzeichen).equals("D")) { 
// Offset scaling depends on the device. For 2.5, "D" devices get 2500 and all others get 250.
_sendebefehl("02D02",(long)(_zahl*1000));
 }else {
_sendebefehl("OFFSE",(long)(_zahl*100));
 };
 };
mostCurrent._loffset.setColor(Common.Colors.Yellow);
return "";
}
public static String  _schreibe_word(long _adressnummer,long _parameterwert) throws Exception{
if (main._debugsubs==1) Common.LogImpl("52490369", "Private Sub Schreibe_Word", 0);
// header bytes, length 6, unit id 1, function code 6, then address and value as high/low byte
main._data[(int) (0)] = (byte) (0);
main._data[(int) (1)] = (byte) (0);
main._data[(int) (2)] = (byte) (0);
main._data[(int) (3)] = (byte) (0);
main._data[(int) (4)] = (byte) (0);
main._data[(int) (5)] = (byte) (6);
main._data[(int) (6)] = (byte) (1);
main._data[(int) (7)] = (byte) (6);
// The high byte comes from dividing by 256 and truncating, the low byte from the remainder. For
// example, address 300 gives 1 and 44. Only values from 0 to 65535 fit the two bytes exactly.
main._data[(int) (8)] = (byte) (long) (_adressnummer/(double)256);
main._data[(int) (9)] = (byte) (_adressnummer%256);
main._data[(int) (10)] = (byte) (long) (_parameterwert/(double)256);
main._data[(int) (11)] = (byte) (_parameterwert%256);
return "";
}
public static String  _seite2() throws Exception{
if (main._debugsubs==1) Common.LogImpl("54259841", "Sub Seite2", 0);
_removeviews();
mostCurrent._activity.LoadLayout("U15_2",mostCurrent.activityBA);
_welcheslayoutistsichtbar = (long) (2);
_seite2activity_create();
// Levels 1 to 4 each select a different SYSTE value. Any other level sends nothing.
if (_fernsteuerungfreigegeben==1) { 
_sendebefehl("SYSTE",(long)(14));
 }else if(_fernsteuerungfreigegeben==2) { 
_sendebefehl("SYSTE",(long)(55));
 }else if(_fernsteuerungfreigegeben==3) { 
_sendebefehl("SYSTE",(long)(15));
 }else if(_fernsteuerungfreigegeben==4) { 
_sendebefehl("SYSTE",(long)(16));
 };
return "";
}
public static String  _seite2activity_create() throws Exception{
long _i = 0L;
anywheresoftware.b4a.objects.PanelWrapper _mypnl = null;
anywheresoftware.b4a.objects.LabelWrapper _mylbl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _mylbl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _mylbl3 = null;
if (main._debugsubs==1) Common.LogImpl("54521985", "Sub Seite2Activity_Create", 0);
// The static _n is reused as the inner loop variable below.
_n = (long) (0);
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
{
final long step26 = 1;
final long limit26 = (long) ((_panelnb)-1);
for (_i = (long) (0); (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i = ((long)(0 + _i + step26))) {
_mypnl = new anywheresoftware.b4a.objects.PanelWrapper();
_mypnl.Initialize(mostCurrent.activityBA,"pnlTest");
// Row i starts at i times the row height plus 5 dip.
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_mypnl.getObject()),(int) (0),(int) (_i*_panelheight+Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_panelheight);
_mypnl.LoadLayout("u15_2",mostCurrent.activityBA);
_mypnl.setTag((Object)(_i));
// every view of the row carries the row index as tag
{
final long step31 = 1;
final long limit31 = (long) (_mypnl.getNumberOfViews()-1);
for (_n = (long) (0); (step31 > 0 && _n <= limit31) || (step31 < 0 && _n >= limit31); _n = ((long)(0 + _n + step31))) {
_mypnl.GetView((int) (_n)).setTag((Object)(_i));
 }
};
_mylbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_mylbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_mylbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
// The layout's view order matters here: views 0 and 2 get "-" and view 1 gets the row number.
_mylbl2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mypnl.GetView((int) (0)).getObject()));
_mylbl2.setText(BA.ObjectToCharSequence("-"));
_mylbl2.setVisible(Common.True);
_mylbl3 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mypnl.GetView((int) (2)).getObject()));
_mylbl3.setText(BA.ObjectToCharSequence("-"));
_mylbl3.setVisible(Common.True);
_mylbl1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mypnl.GetView((int) (1)).getObject()));
_mylbl1.setText(BA.ObjectToCharSequence(_i));
_mylbl1.setVisible(Common.True);
// alternate the row background between two shades of blue
if (_i%2==1) { 
_mypnl.setColor(Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (205)));
 }else {
_mypnl.setColor(Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (255)));
 };
 }
};
mostCurrent._scvmain.getPanel().setHeight((int) ((_panelnb)*_panelheight));
return "";
}
public static String  _sendebefehl(String _befehlcode,long _sendewert) throws Exception{
String _daten = "";
if (main._debugsubs==1) Common.LogImpl("53670017", "Sub SendeBefehl", 0);
_daten = "";
// only SYSTE commands are sent until remote control is enabled
if ((_befehlcode).equals("SYSTE") || _fernsteuerungfreigegeben>0) { 
// The sequence number runs up to 999 and then wraps to 0, so it always fits the three-digit field.
_befehlsnummer = (long) (_befehlsnummer+1);
if (_befehlsnummer>999) { 
_befehlsnummer = (long) (0);};
// 3-digit sequence number, command code, value, newline
if (_sendewert>=0) { 
_daten = Common.NumberFormat2(_befehlsnummer,(int) (3),(int) (0),(int) (0),Common.False)+_befehlcode+Common.NumberFormat2(_sendewert,(int) (9),(int) (0),(int) (0),Common.False)+"\n";
 }else {
_daten = Common.NumberFormat2(_befehlsnummer,(int) (3),(int) (0),(int) (0),Common.False)+_befehlcode+Common.NumberFormat2(_sendewert,(int) (8),(int) (0),(int) (0),Common.False)+"\n";
 };
_astream.Write(_daten.getBytes("UTF8"));
 };
// This logs even when nothing was written, in which case the text is empty.
Common.LogImpl("53670035",_daten+"xxxxxx",0);
return "";
}
public static String  _sendebefehl_ipadr(String _befehlcode,String _ipadr) throws Exception{
String _daten = "";
if (main._debugsubs==1) Common.LogImpl("53735553", "Sub SendeBefehl_IPadr", 0);
_daten = "";
_befehlsnummer = (long) (_befehlsnummer+1);
if (_befehlsnummer>999) { 
_befehlsnummer = (long) (0);};
// Unlike the other send path, this one skips the remote-control check and ends the frame with
// character 11 instead of a newline.
_daten = Common.NumberFormat2(_befehlsnummer,(int) (3),(int) (0),(int) (0),Common.False)+_befehlcode+_ipadr+BA.ObjectToString(Common.Chr(11));
Common.LogImpl("53735559",_daten,0);
_astream.Write(_daten.getBytes("UTF8"));
return "";
}
public static String  _serial1_connected(boolean _success) throws Exception{
if (main._debugsubs==1) Common.LogImpl("51638401", "Sub Serial1_Connected", 0);
if (_success) { 
// The stream must exist before the first command is sent, because the send path writes to it.
_astream.Initialize(processBA,(java.io.InputStream)(_serial1.getInputStream()),(java.io.OutputStream)(_serial1.getOutputStream()),"astream");
Common.ToastMessageShow(BA.ObjectToCharSequence("Connected successfully"),Common.False);
_connected = (long) (1);
_paketzähler = (long) (0);
_sendebefehl("SYSTE",(long)(14));
 }else {
_connected = (long) (0);
Common.Msgbox(BA.ObjectToCharSequence("Verbindung konnt nicht hergestellt werden. Wenn es nach 3 Versuchen nicht funktioniert, Kopplung aus dem Handy-System löschen, Handy Neustarten, dann neu koppeln und nochmal versuchen!"),BA.ObjectToCharSequence("Verbindung mit gekoppeltem gerät nicht möglich"),mostCurrent.activityBA);
 };
return "";
}
public static String  _timer1_tick() throws Exception{
if (main._debugsubs==2) Common.LogImpl("53145729", "Sub Timer1_Tick", 0);
// The timer is off while the tick runs and is switched on again only at the end, so an exception
// in between leaves it stopped.
_timer1.setEnabled(Common.False);
if (_epuffer.length()>600) { 
_killzähler = (long) (_killzähler+1);
_epuffer.length();
};
if (_connected==1) { 
_timoutzähler = (long) (_timoutzähler+1);
// drop the connection once the timeout counter passes 800 ticks
if (_timoutzähler>800) { 
_serial1.Disconnect();
_connected = (long) (0);
_timoutzähler = (long) (0);
 };
 }else {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Not connected, press Menü Button"));
_timoutzähler = (long) (0);
 };
if (_modwait100ms_zaehler>0) { 
_modwait100ms_zaehler = (long) (_modwait100ms_zaehler-1);};
if (_bluetoothtestdatensendenflag==Common.True) { 
_sendebefehl("SYSTE",(long)(1));};
_timer1.setEnabled(Common.True);
return "";
}
public static String  _timer2_tick() throws Exception{
mostCurrent._tts1.Speak(mostCurrent._lppm.getText(),Common.True);
return "";
}
public static String  _udp_packetarrived(anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _packet) throws Exception{
if (main._debugsubs==1) Common.LogImpl("52555905", "Sub UDP_PacketArrived", 0);
_epuffer = _epuffer+Common.BytesToString(_packet.getData(),_packet.getOffset(),_packet.getLength(),"UTF8");
return "";
}
public static String  _xylinien_zeichnen() throws Exception{
if (main._debugsubs==1) Common.LogImpl("52949121", "Sub xylinien_Zeichnen", 0);
mostCurrent._canvas1.DrawLine((float) (_grenzwertgelesen*_bf),(float) (0),(float) (_grenzwertgelesen*_bf),(float) (_bx),Common.Colors.Yellow,(float) (1));
// grid lines in ten steps along each axis
{
// The step is a tenth of the extent, truncated. Below 10 the step is 0, the loop condition fails
// and no grid lines are drawn.
final long step804 = (long) (_by/(double)10);
final long limit804 = _by;
for (_y = (long) (0); (step804 > 0 && _y <= limit804) || (step804 < 0 && _y >= limit804); _y = ((long)(0 + _y + step804))) {
mostCurrent._canvas1.DrawLine((float) (_y),(float) (0),(float) (_y),(float) (_bx),-12303292,(float) (1));
 }
};
{
final long step808 = (long) (_bx/(double)10);
final long limit808 = _bx;
for (_x = (long) (0); (step808 > 0 && _x <= limit808) || (step808 < 0 && _x >= limit808); _x = ((long)(0 + _x + step808))) {
mostCurrent._canvas1.DrawLine((float) (0),(float) (_x),(float) (_by),(float) (_x),-12303292,(float) (1));
 }
};
return "";
}
static class WaitForLayout implements Runnable{
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
		// Polls every 5 ms until the layout has a width, then pins its size and runs the
		// first-layout step once.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		
		public boolean runDirectly(int keycode) {
			// A null or true result means the key was handled. A false result closes the activity
			// only for the back key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keycode);
			if (res == null || res == true)
				return true;
			else if (keycode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			
			return false;
		}
	}
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
	
		public B4AMenuItemsClickListener (String Name) {
			eventName = Name;
		}
		
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
private static class ResumeMessage implements Runnable {
		/**
		 * The weak reference keeps a queued resume message from holding the activity alive.
		 */
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			main mc = mostCurrent;
			// Resume is raised only if this activity is still the current one, both before and
			// after un-pausing.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (main) Resume **");
			//noinspection ConstantConditions
			if (mc != mostCurrent)
				return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
}
