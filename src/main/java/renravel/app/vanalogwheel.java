/*
 * Builds a vertical measuring-wheel control: a scroll view holds a tall label whose canvas carries
 * a scale of 100 major marks with minor ticks and values, covered by an overlay image. Values in
 * the range min..max map to wheel positions 0..100 through _transto and _transfrom, with one major
 * mark every _wwheelstep pixels. Callers run _initialize first, then _codecreationview or
 * _designercreateview, which fill the shared appearance fields and call _init_view. Each scroll
 * records the position and enables a timer, whose tick snaps the view and passes the value to the
 * owner's <event>_Roll sub.
 */
package renravel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class vanalogwheel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; it is filled once from the class's subs by the first
     * instance and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only on the first call; later calls only rerun the class globals below.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "renravel.app.vanalogwheel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", renravel.app.vanalogwheel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public boolean _des_flag = false;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnvs = null;
/**
 * Last scroll position in pixels, read by the timer tick to snap and report.
 */
public double _newposition = 0;
public double _wheight = 0;
public double _wwheelstep = 0;
public double _stp = 0;
public double _enp = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _overlay = null;
public int _wtextsize = 0;
public int _wdelay = 0;
public int _wwidth = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbw = null;
public long _wtextcolor = 0L;
public long _wlblcolor = 0L;
/**
 * Together with _weventname this names the owner that receives the Roll callback.
 */
public Object _wmodule = null;
public anywheresoftware.b4a.objects.PanelWrapper _mp = null;
public String _weventname = "";
public anywheresoftware.b4a.objects.Timer _tmr = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _wtf = null;
public b4a.example.dateutils _dateutils = null;
public renravel.app.main _main = null;
public renravel.app.modbus_tcp _modbus_tcp = null;
public renravel.app.logbuch _logbuch = null;
public renravel.app.eeprom _eeprom = null;
/**
 * Returns the host panel, which holds the scroll view and the overlay.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mp.getObject()));
}
/**
 * Resets every field and creates fresh wrappers; it runs from innerInitialize before any creation
 * method.
 */
public String  _class_globals() throws Exception{
_des_flag = false;
_cnvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_newposition = 0;
_wheight = 0;
_wwheelstep = 0;
_stp = 0;
_enp = 0;
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_overlay = new anywheresoftware.b4a.objects.ImageViewWrapper();
_wtextsize = 0;
_wdelay = 0;
_wwidth = 0;
_lbw = new anywheresoftware.b4a.objects.LabelWrapper();
_wtextcolor = 0L;
_wlblcolor = 0L;
_wmodule = new Object();
_mp = new anywheresoftware.b4a.objects.PanelWrapper();
_weventname = "";
_tmr = new anywheresoftware.b4a.objects.Timer();
_wtf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
return "";
}
/**
 * Sets defaults of text size 24, black on white, the default typeface and a 1000 ms delay;
 * _initialize must already have run, since the panel is initialised with ba.
 */
public String  _codecreationview(double _p_wwheelstep,int _p_wwidth,int _p_startpos,int _p_endpos) throws Exception{
_wwheelstep = _p_wwheelstep;
_wwidth = _p_wwidth;
_wtextsize = (int) (24);
_wtextcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_wlblcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_wtf = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_wdelay = (int) (1000);
_mp.Initialize(ba,"");
_des_flag = anywheresoftware.b4a.keywords.Common.False;
_stp = _p_startpos;
_enp = _p_endpos;
_init_view();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lw,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mp = _base;
_wtextsize = (int) (_lw.getTextSize());
_wtextcolor = _lw.getTextColor();
_wwidth = _lw.getWidth();
// Four wheel steps fit the label height, so a 200 px label gives 50 px per step.
_wwheelstep = _lw.getHeight()/(double)4;
_cnvs.Initialize((android.view.View)(_lw.getObject()));
// the designer label's background color is read from its bitmap
_wlblcolor = (long) (_cnvs.getBitmap().GetPixel((int) (1),(int) (1)));
_wtf = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_lw.getTypeface()));
_wdelay = (int) (1000);
_des_flag = anywheresoftware.b4a.keywords.Common.True;
// the label text holds the range as "min,max"
String[] _places = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_lw.getText());
// With fewer than two parts the range falls back to 0..100; a part that is not a number makes
// parseDouble throw.
if (_places.length<2) { 
_stp = 0;
_enp = 100;
 }else {
_stp = (double)(Double.parseDouble(_places[(int) (0)]));
_enp = (double)(Double.parseDouble(_places[(int) (1)]));
 };
_init_view();
return "";
}
public String  _fullscroll(boolean _full) throws Exception{
_sv.FullScroll(_full);
// Enabling the timer makes a Roll event follow after the delay with the position that was reached.
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public int  _getdelay() throws Exception{
return _wdelay;
}
public double  _getmax() throws Exception{
return _enp;
}
public double  _getmin() throws Exception{
return _stp;
}
public int  _gettextsize() throws Exception{
return _wtextsize;
}
public double  _getvalue() throws Exception{
// The scroll position divided by one wheel step gives the wheel position: with a step of 10 px,
// 500 px gives 50, which in a 0..200 range returns 100.
return _transto(_sv.getScrollPosition()*104/(double)_wheight);
}
public String  _init_view() throws Exception{
// scroll height in wheel steps
_wheight = 104*_wwheelstep;
_sv.Initialize2(ba,(int) (_wheight),"sv");
// Width and height of -1 make the scroll view fill the panel.
_mp.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_sv.getPanel().Initialize(ba,"");
_sv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_sv.getPanel().setColor((int) (_wlblcolor));
_putlabel();
_overlay.Initialize(ba,"");
_overlay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coverV.png").getObject()));
_overlay.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The designer overlay starts 3 dip higher and is 5 dip taller than the panel, at the label's
// width; the code-built one starts 2 dip higher and fills the panel.
if (_des_flag) { 
_mp.AddView((android.view.View)(_overlay.getObject()),(int) (0),(int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),_wwidth,(int) (_mp.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 }else {
_mp.AddView((android.view.View)(_overlay.getObject()),(int) (0),(int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (-1),(int) (-1));
 };
// The timer starts disabled; only a scroll change or _fullscroll enables it.
_tmr.Initialize(ba,"tmr",(long) (_wdelay));
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _component,String _event) throws Exception{
innerInitialize(_ba);
_wmodule = _component;
_weventname = _event;
return "";
}
/**
 * Disables the timer and views and removes them all before _init_view rebuilds the wheel for the
 * new range.
 */
public String  _neuegrenzen(double _von,double _bis) throws Exception{
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_lbw.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_sv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_overlay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_mp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_mp.RemoveAllViews();
_lbw.RemoveView();
_sv.RemoveView();
_overlay.RemoveView();
_stp = _von;
_enp = _bis;
_init_view();
return "";
}
public String  _putlabel() throws Exception{
double _ch = 0;
int _i5 = 0;
int _i6 = 0;
_lbw.Initialize(ba,"");
_lbw.setTextColor((int) (_wtextcolor));
_lbw.setColor((int) (_wlblcolor));
_lbw.setTextSize((float) (_wtextsize));
_lbw.setTypeface((android.graphics.Typeface)(_wtf.getObject()));
// The label starts two wheel steps down the scroll panel and fills the rest of its height.
_sv.getPanel().AddView((android.view.View)(_lbw.getObject()),(int) (0),(int) (2*_wwheelstep),_wwidth,(int) (_wheight-2*_wwheelstep));
_lbw.setText(BA.ObjectToCharSequence(""));
_cnvs.Initialize((android.view.View)(_lbw.getObject()));
// distance between the minor ticks
_ch = _wwheelstep/(double)10;
{
final int step10 = 1;
final int limit10 = (int) (99);
_i5 = (int) (0) ;
// Draws major marks 0 to 99; with a step of 40 px, mark 3 lies at y 120 and its minor ticks every
// 4 px below it.
for (;_i5 <= limit10 ;_i5 = _i5 + step10 ) {
_cnvs.DrawLine((float) (0),(float) (_i5*_wwheelstep),(float) (_lbw.getWidth()/(double)2),(float) (_i5*_wwheelstep),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
{
final int step23 = 1;
final int limit23 = (int) (9);
_i6 = (int) (1) ;
for (;_i6 <= limit23 ;_i6 = _i6 + step23 ) {
// the middle tick is drawn longer
if (_i6==5) { 
_cnvs.DrawLine((float) (0),(float) (_ch*_i6+_i5*_wwheelstep),(float) (_lbw.getWidth()/(double)3),(float) (_ch*_i6+_i5*_wwheelstep),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }else {
_cnvs.DrawLine((float) (0),(float) (_ch*_i6+_i5*_wwheelstep),(float) (_lbw.getWidth()/(double)5),(float) (_ch*_i6+_i5*_wwheelstep),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
 }
};
// Each value is written left-aligned at a third of the width, 0.3 of a step below its mark.
_cnvs.DrawText(ba,BA.NumberToString(_transto(_i5)),(float) (_lbw.getWidth()/(double)3),(float) (_i5*_wwheelstep+_wwheelstep*0.3),(android.graphics.Typeface)(_wtf.getObject()),_wtextsize,(int) (_wtextcolor),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 }
};
// Mark 100 gets only its value, with no lines.
_cnvs.DrawText(ba,BA.NumberToString(_transto(100)),(float) (_lbw.getWidth()/(double)3),(float) (100*_wwheelstep+_wwheelstep*0.3),(android.graphics.Typeface)(_wtf.getObject()),_wtextsize,(int) (_wtextcolor),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_lbw.Invalidate();
return "";
}
public String  _setappearance(int _lablecolor,int _textcolor,int _textsize) throws Exception{
// Each appearance setter stores its value and redraws the whole scale through _putlabel.
_wlblcolor = _lablecolor;
_wtextcolor = _textcolor;
_wtextsize = _textsize;
_putlabel();
return "";
}
public String  _setcolor(int _clr) throws Exception{
_wlblcolor = _clr;
_putlabel();
return "";
}
public String  _setcover(String _dir,String _file) throws Exception{
_overlay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_file).getObject()));
return "";
}
public String  _setdelay(int _delay) throws Exception{
_wdelay = _delay;
// Changing the interval sets how long after the last scroll change the Roll event fires.
_tmr.setInterval((long) (_delay));
return "";
}
public String  _settextcolor(int _textclr) throws Exception{
_wtextcolor = _textclr;
_putlabel();
return "";
}
public String  _settextsize(int _textsize) throws Exception{
_wtextsize = _textsize;
_putlabel();
return "";
}
public String  _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
_wtf = _tf;
_putlabel();
return "";
}
public String  _setvalue(double _value) throws Exception{
// DoEvents lets pending UI messages run before and after the jump.
anywheresoftware.b4a.keywords.Common.DoEvents();
// A value of 100 in a 0..200 range gives wheel position 50, which with a 10 px step scrolls to 500
// px.
_sv.ScrollToNow((int) (_transfrom(_value)*_wwheelstep));
_newposition = _sv.getScrollPosition();
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
public String  _sv_scrollchanged(int _position) throws Exception{
_newposition = _position;
// The tick, and with it the Roll event, follows after _wdelay milliseconds.
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _tmr_tick() throws Exception{
// once scrolling has settled, snap to the position and raise the Roll event
_sv.setScrollPosition((int) (_newposition));
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The Roll event is sent only when the owner has a sub named after the event name plus "_Roll".
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_wmodule,_weventname+"_Roll")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_wmodule,_weventname+"_Roll",_transto(_newposition*104/(double)_wheight));
 };
return "";
}
public double  _transfrom(double _p_value) throws Exception{
_p_value = _p_value-_stp;
// Subtracts min and scales the range to 0..100: 150 in a 100..200 range gives 50.
_p_value = 100*_p_value/(double)(_enp-_stp);
return _p_value;
}
public double  _transto(double _p_value) throws Exception{
// maps a wheel position of 0..100 onto the range min..max, rounded to 3 decimals
try {
// With a 0..10 range, wheel position 33 gives 3.3.
_p_value = _stp+_p_value/(double)100*(_enp-_stp);
// NumberFormat2 uses at least one integer digit, at most three decimals and no grouping, and the
// text is parsed back to a double.
return Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_p_value,(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False));
 } 
       catch (Exception e) {
			ba.setLastException(e);
// On any failure the exception is recorded and the maximum is returned.
return _enp;
 }
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// The sender is stored and SubNotFound returned, so no sub is handled here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
