package renravel.app;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

import b4a.example.dateutils;
import java.util.Arrays;

/**
 * Activity holding the app's process-wide state in static fields, which outlive any one activity
 * instance; mostCurrent is the live instance whose views the static subs touch. Subs return ""
 * because they have no result.
 */
public class main extends Activity implements B4AActivity {
    public static boolean _anzeigeinppm;
    public static AsyncStreams _astream;
    public static long _befehlsnummer;
    public static double _bf;
    public static double _bftemp;
    public static boolean _bluetoothtestdatensendenflag;
    public static long _bmax;
    public static long _bmin;
    public static long _bx;
    public static long _by;
    public static long _connected;
    public static byte[] _data;
    public static long _debugsubs;
    public static String _epuffer = "";
    public static String _epuffer2xxxx = "";
    public static String _epuffer3 = "";
    public static boolean _erstesmal;
    public static long[][] _f;
    public static double _faktorgelesen;
    public static long _fernsteuerungfreigegeben;
    public static boolean _flag_emk_anzeigen;
    public static boolean _flag_emk_direkt;
    public static String _formatkennzeichnendesbearbeitetenwertes = "";
    public static String _gerätekennzeichen = "";
    public static String _gerätename = "";
    public static long _graphx_speichere_nten_wert;
    public static long _graphyppmmax;
    public static long _graphyppmmin;
    public static double _grenzwertgelesen;
    public static double _grenzwertmaxgelesen;
    public static double _grenzwertmingelesen;
    public static String[] _hlg_bezeichnungen;
    public static int _hlg_day;
    public static String _hlg_filename = "";
    public static boolean _hlg_flag;
    public static boolean _hlg_flag_kopfschreiben;
    public static File.TextWriterWrapper _hlg_fw1;
    public static long _hlg_intervall;
    public static long _hlg_letztesdatum;
    public static int _hlg_minute;
    public static int _hlg_month;
    public static long _hlg_now;
    public static long _hlg_recordnr;
    public static String[] _hlg_stringwerte;
    public static int _hlg_stunde;
    public static int _hlg_year;
    public static long _indexdesbearbeitetenwerts;
    public static String _jumpergelesen = "";
    public static String _jumpergelesenalt = "";
    public static String _jumpergelesenneu = "";
    public static long _killzähler;
    public static long _laufx;
    public static long _maxzeile;
    public static long[] _moddeviceip;
    public static long[] _modmeineip;
    public static long _modwait100ms_zaehler;
    public static long _n;
    public static long _o2utemp;
    public static double _offsetgelesen;
    public static long _paketzähler;
    public static Phone.PhoneWakeState _phone;
    public static StringBuilderWrapper _sb;
    public static Serial _serial1;
    public static Timer _timer1;
    public static Timer _timer2;
    public static long _timoutzähler;
    public static String[] _titelzeile;
    public static long _tmax;
    public static long _tmin;
    public static long _tt;
    public static byte _vordigpotiflag;
    public static long _welcheslayoutistsichtbar;
    public static long _x;
    public static long _y;
    public static main mostCurrent;
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    public ScrollViewWrapper _scvmain = null;
    public CanvasWrapper _canvas1 = null;
    public IME _keyboard = null;
    public LabelWrapper _lbezeichnung = null;
    public LabelWrapper _lalterwert = null;
    public EditTextWrapper _etneuerwert = null;
    public EditTextWrapper _epasswort = null;
    public LabelWrapper _lmod_myip = null;
    public EditTextWrapper _etmod_ip3 = null;
    public EditTextWrapper _etmod_ip2 = null;
    public EditTextWrapper _etmod_ip1 = null;
    public EditTextWrapper _etmod_ip0 = null;
    public EditTextWrapper _typpmmax = null;
    public EditTextWrapper _typpmmin = null;
    public EditTextWrapper _tx_speichere_nten_wert = null;
    public modbus_tcp _modbus_tcp = null;

    public static String _lwert_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("54390913", "Sub LWert_Click", 0);
        }
        new LabelWrapper();
        new LabelWrapper();
        new LabelWrapper();
        new PanelWrapper();
        // Edits are only possible while remote control is enabled (level 1 or 2); level 0 ignores
        // the tap.
        if (_fernsteuerungfreigegeben > 0L) {
            // The tag of the tapped label holds the index of its row panel inside the scroll view
            int rowIndex = (int) BA.ObjectToNumber(((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) Common.Sender(main.mostCurrent.activityBA))).getTag());
            PanelWrapper rowPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) main.mostCurrent._scvmain.getPanel().GetView(rowIndex).getObject());
            _eingabebildschirm_sichtbar();
            // Each row panel holds, in this child order, the name label (0), the index label (1,
            // whose tag is the format code) and the value label (2).
            LabelWrapper nameLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) rowPanel.GetView(0).getObject());
            LabelWrapper indexLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) rowPanel.GetView(1).getObject());
            // Going through double accepts text like "12.0" and truncates it; non-numeric text
            // throws NumberFormatException.
            _indexdesbearbeitetenwerts = (long) Double.parseDouble(indexLabel.getText());
            _formatkennzeichnendesbearbeitetenwertes = BA.ObjectToString(indexLabel.getTag());
            main.mostCurrent._lbezeichnung.setText(BA.ObjectToCharSequence("( " + indexLabel.getText() + " )  "
                    + nameLabel.getText()));
            LabelWrapper valueLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) rowPanel.GetView(2).getObject());
            // The old value stays visible in its own label while a copy is put in the edit field
            // to be changed.
            main.mostCurrent._lalterwert.setText(BA.ObjectToCharSequence(valueLabel.getText()));
            main.mostCurrent._etneuerwert.setText(BA.ObjectToCharSequence(valueLabel.getText()));
            main.mostCurrent._etneuerwert.RequestFocus();
            // 12290 = number input with decimal point and sign; the filter limits the accepted characters
            if (_formatkennzeichnendesbearbeitetenwertes.equals("S")) {
                main current = main.mostCurrent;
                IME ime = current._keyboard;
                EditText editText = current._etneuerwert.getObject();
                EditTextWrapper editWrapper = main.mostCurrent._etneuerwert;
                ime.SetCustomFilter(editText, 12290, "0123456789.");
            } else if (_formatkennzeichnendesbearbeitetenwertes.equals("L")) {
                main current = main.mostCurrent;
                IME ime = current._keyboard;
                EditText editText = current._etneuerwert.getObject();
                EditTextWrapper editWrapper = main.mostCurrent._etneuerwert;
                ime.SetCustomFilter(editText, 12290, "0123456789+-");
            } else if (_formatkennzeichnendesbearbeitetenwertes.equals("D")) {
                main current = main.mostCurrent;
                IME ime = current._keyboard;
                EditText editText = current._etneuerwert.getObject();
                EditTextWrapper editWrapper = main.mostCurrent._etneuerwert;
                ime.SetCustomFilter(editText, 12290, "0123456789+-.");
            } else {
                // Any other code, including an empty one, gets plain text input (InputType class
                // text = 1).
                main.mostCurrent._etneuerwert.setInputType(1);
            }
            main current = main.mostCurrent;
            current._keyboard.ShowKeyboard(current._etneuerwert.getObject());
        }
        return "";
    }

    public static String _mnubildschirm_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51900545", "Sub mnuBildschirm_click", 0);
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence("Aufl\u00f6sung = "
                + BA.NumberToString(mostCurrent._activity.getHeight()) + " X "
                + BA.NumberToString(mostCurrent._activity.getWidth())), false);
        return "";
    }

    public static String _mnubluetoothdatensenden() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("52818049", "Sub mnuBluetoothDatenSenden", 0);
        }
        // Only remote level 2 may switch the test sending.
        if (_fernsteuerungfreigegeben == 2L) {
            // The assignment inside the condition toggles the flag and then tests its new value.
            if (_bluetoothtestdatensendenflag = Common.Not(_bluetoothtestdatensendenflag)) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("BT-TX-Test is ON"), false);
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("BT-TX-Test is OFF"), false);
            }
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("BT-TX-Test is not allowed"), false);
        }
        return "";
    }

    public static String _mnuconnect_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51441793", "Sub mnuConnect_Click", 0);
        }
        new Map();
        Map pairedDevices = _serial1.GetPairedDevices();
        List deviceNames = new List();
        deviceNames.Initialize();
        // With no paired devices lastIndex is -1, the loop is skipped and an empty list is
        // offered.
        int lastIndex = pairedDevices.getSize() - 1;
        for (int index = 0; index <= lastIndex; index++) {
            // Keys of the paired-devices map are the device names; the values looked up again
            // below are what Connect receives.
            deviceNames.Add(pairedDevices.GetKeyAt(index));
        }
        int choice = Common.InputList(deviceNames, BA.ObjectToCharSequence("Choose device"), -1, mostCurrent.activityBA);
        DialogResponse dialogResponse = Common.DialogResponse;
        // -3 = dialog cancelled
        if (choice != -3) {
            _serial1.Connect(processBA, BA.ObjectToString(pairedDevices.Get(deviceNames.Get(choice))));
            // Connect returns before the link is up, so the name is stored while the connection is
            // still being made.
            Common.ToastMessageShow(BA.ObjectToCharSequence("Bitte warten verbindung wird aufgebaut"), false);
            _gerätename = BA.ObjectToString(deviceNames.Get(choice));
            _connectednamenfestlegen();
        }
        return "";
    }

    public static String _mnudeutsch_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51310721", "Sub mnuDeutsch_click", 0);
        }
        mostCurrent._tts1.SetLanguage("de", "");
        mostCurrent._tts1.Speak("1 2 3", true);
        Common.ToastMessageShow(BA.ObjectToCharSequence("F\u00fcr Sprachausgabe auf die O2 Zahl tippen!"), false);
        return "";
    }

    public static String _mnudisconnect_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51769473", "Sub mnuDisconnect_Click", 0);
        }
        _serial1.Disconnect();
        // The connected state is cleared before the activity finishes; the static fields keep
        // their values.
        _connected = 0L;
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _mnuenglisch_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51376257", "Sub mnuenglisch_click", 0);
        }
        mostCurrent._tts1.SetLanguage("en", "");
        mostCurrent._tts1.Speak("1 2 3", true);
        Common.ToastMessageShow(BA.ObjectToCharSequence("Tap To Speech on the O2 number!"), false);
        return "";
    }

    public static String _mnugraph_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("52621441", "Sub mnuGraph_Click", 0);
        }
        _removeviews();
        main current = main.mostCurrent;
        current._canvas1.Initialize(current._activity.getObject());
        CanvasWrapper canvas = main.mostCurrent._canvas1;
        Colors colors = Common.Colors;
        // black background
        canvas.DrawColor(-16777216);
        // _bx takes the height and _by the width.
        _bx = main.mostCurrent._activity.getHeight();
        long width = main.mostCurrent._activity.getWidth();
        _by = width;
        // The limits are truncated to whole numbers before scaling.
        long minimum = _bmin = (long) _grenzwertmingelesen;
        long maximum = _bmax = (long) _grenzwertmaxgelesen;
        // scale factors: pixels per unit of value and of temperature
        _bf = (double) width * 1.0 / (double) (maximum - minimum);
        _bftemp = (double) width * 1.0 / (double) (_tmax - _tmin);
        _laufx = 1L;
        _o2utemp = 0L;
        _koordinaten_zeichnen();
        // Layout number 4 marks the graph as visible.
        _welcheslayoutistsichtbar = 4L;
        _sendebefehl("SYSTE", 1L);
        // Reset to 1 each time the graph opens, whatever was set on the parameter screen.
        _graphx_speichere_nten_wert = 1L;
        return "";
    }

    public static String _mnugraphmaxyppm_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("52686977", "Sub mnuGraphmaxYppm_click", 0);
        }
        _removeviews();
        main current = main.mostCurrent;
        current._activity.LoadLayout("u15_graphparameter", current.activityBA);
        // Shares layout number 5 with the Modbus screen.
        _welcheslayoutistsichtbar = 5L;
        main.mostCurrent._typpmmin.setText(BA.ObjectToCharSequence(Long.valueOf(_graphyppmmin)));
        main.mostCurrent._typpmmax.setText(BA.ObjectToCharSequence(Long.valueOf(_graphyppmmax)));
        main.mostCurrent._tx_speichere_nten_wert.setText(BA.ObjectToCharSequence(Long.valueOf(_graphx_speichere_nten_wert)));
        return "";
    }

    public static String _mnulog_click() throws Exception {
        // The list order must match the switch cases below: index i maps to the minutes set there.
        List intervals = new List();
        intervals.Initialize();
        intervals.Add("maximum speed");
        intervals.Add("1 minutes");
        intervals.Add("2 minutes");
        intervals.Add("5 minutes");
        intervals.Add("15 minutes");
        intervals.Add("30 minutes");
        intervals.Add("1 hour");
        if (Common.Not(_hlg_flag)) {
            File file = Common.File;
            if (!File.getExternalWritable()) {
                Common.MsgboxAsync(BA.ObjectToCharSequence("Cannot write on storage card."),
                        BA.ObjectToCharSequence(""), processBA);
            } else {
                // The packet counter restarts with every new log.
                _paketzähler = 0L;
                _call_log_initalisieren();
            }
            // log interval in minutes, 0 = every packet
            switch (Common.InputList(intervals, BA.ObjectToCharSequence("Choose log interval"), -1, mostCurrent.activityBA)) {
                case 0:
                    _hlg_intervall = 0L;
                    break;
                case 1:
                    _hlg_intervall = 1L;
                    break;
                case 2:
                    _hlg_intervall = 2L;
                    break;
                case 3:
                    _hlg_intervall = 5L;
                    break;
                case 4:
                    _hlg_intervall = 15L;
                    break;
                case 5:
                    _hlg_intervall = 30L;
                    break;
                case 6:
                    _hlg_intervall = 60L;
                    break;
                // A cancelled dialog (-3) also lands here and logs every packet.
                default:
                    _hlg_intervall = 0L;
                    break;
            }
        } else {
            // Stopping closes the writer that was opened for this log.
            _hlg_fw1.Close();
            Common.MsgboxAsync(BA.ObjectToCharSequence("Log stopped"), BA.ObjectToCharSequence(""), processBA);
        }
        // Chained assignment: the log flag toggles and the header flag follows it, so starting a
        // log asks for a header and stopping clears that request.
        _hlg_flag_kopfschreiben = _hlg_flag = Common.Not(_hlg_flag);
        return "";
    }

    public static String _mnumetrotec1_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51835009", "Sub mnuRenravel1_Click", 0);
        }
        _seite2();
        return "";
    }

    public static String _mnumodbus_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("54653057", "Sub mnuModbus_Click", 0);
        }
        _removeviews();
        main current = main.mostCurrent;
        current._activity.LoadLayout("Modbus", current.activityBA);
        _welcheslayoutistsichtbar = 5L;
        Common.ToastMessageShow(BA.ObjectToCharSequence("Set Device ip address and press connect"), true);
        main currentForIp = main.mostCurrent;
        modbus_tcp modbusTcp = currentForIp._modbus_tcp;
        // The own address is read from _modmeineip right after this call.
        modbus_tcp._wie_ist_meine_ip(currentForIp.activityBA);
        main.mostCurrent._lmod_myip.setText(BA.ObjectToCharSequence(BA.NumberToString(_modmeineip[0]) + "."
                + BA.NumberToString(_modmeineip[1]) + "." + BA.NumberToString(_modmeineip[2]) + "."
                + BA.NumberToString(_modmeineip[3])));
        // the device address starts as a copy of the own address
        long[] deviceIp = _moddeviceip;
        long[] ownIp = _modmeineip;
        deviceIp[0] = ownIp[0];
        deviceIp[1] = ownIp[1];
        deviceIp[2] = ownIp[2];
        deviceIp[3] = ownIp[3];
        main.mostCurrent._etmod_ip0.setText(BA.ObjectToCharSequence(Long.valueOf(ownIp[0])));
        main.mostCurrent._etmod_ip1.setText(BA.ObjectToCharSequence(Long.valueOf(_modmeineip[1])));
        main.mostCurrent._etmod_ip2.setText(BA.ObjectToCharSequence(Long.valueOf(_modmeineip[2])));
        // The last octet field shows 0 while _moddeviceip[3] still holds the own value until
        // edited.
        main.mostCurrent._etmod_ip3.setText(BA.ObjectToCharSequence("0"));
        return "";
    }

    public static String _mnuremotedisable_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("52424833", "Sub mnuRemoteDisable_click", 0);
        }
        // Level 0 also blocks value edits and the test sending.
        mostCurrent._lremotefreigabe.setVisible(true);
        _fernsteuerungfreigegeben = 0L;
        return "";
    }

    public static String _mnuremoteenable_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("52359297", "Sub mnuRemoteEnable_click", 0);
        }
        // Enabling does not raise the remote level here; it only prepares the password field.
        main current = main.mostCurrent;
        IME ime = current._keyboard;
        EditText editText = current._epasswort.getObject();
        EditTextWrapper passwordWrapper = main.mostCurrent._epasswort;
        // 2 = number input, digits only
        ime.SetCustomFilter(editText, 2, "0123456789");
        // The field is cleared, enabled and focused so a new password is typed each time.
        main.mostCurrent._epasswort.setText(BA.ObjectToCharSequence(""));
        main.mostCurrent._epasswort.setEnabled(true);
        // Focus goes to the activity first and then to the password field before the keyboard
        // opens.
        main.mostCurrent._activity.RequestFocus();
        main.mostCurrent._epasswort.RequestFocus();
        main currentForKeyboard = main.mostCurrent;
        currentForKeyboard._keyboard.ShowKeyboard(currentForKeyboard._epasswort.getObject());
        // Marks the next reception as the first one and restarts the packet counter.
        _erstesmal = true;
        _paketzähler = 0L;
        return "";
    }

    /**
     * Runs once per process: the flag is set before the calls, so if one throws, the checked
     * exception becomes a RuntimeException and no later call retries. The order is dateutils, this
     * class, modbus_tcp, logbuch, eeprom.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                dateutils._process_globals();
                _process_globals();
                modbus_tcp._process_globals();
                logbuch._process_globals();
                eeprom._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String _process_globals() throws Exception {
        // Debug logging in the subs only runs when this is 1.
        _debugsubs = 0L;
        _x = 0L;
        _y = 0L;
        _bx = 0L;
        _by = 0L;
        _bmin = 0L;
        _bmax = 0L;
        _laufx = 0L;
        _o2utemp = 0L;
        // Two rows of 5000 values each.
        _f = new long[2][];
        for (int row = 0; row < _f.length; row++) {
            _f[row] = new long[5000];
        }
        _bf = 0.0;
        _killzähler = 0L;
        _serial1 = new Serial();
        _astream = new AsyncStreams();
        _timer1 = new Timer();
        _timer2 = new Timer();
        _modwait100ms_zaehler = 0L;
        _welcheslayoutistsichtbar = 0L;
        _connected = 0L;
        _paketzähler = 0L;
        _erstesmal = false;
        _timoutzähler = 0L;
        _epuffer = "";
        _epuffer2xxxx = "";
        _epuffer3 = "";
        _befehlsnummer = 0L;
        _tt = 0L;
        // Filled with "" so no entry is ever null.
        Arrays.fill(_titelzeile = new String[4], "");
        _n = 0L;
        _offsetgelesen = 0.0;
        _faktorgelesen = 0.0;
        _grenzwertgelesen = 0.0;
        _grenzwertmingelesen = 0.0;
        _grenzwertmaxgelesen = 0.0;
        _jumpergelesen = "";
        _jumpergelesenneu = "";
        _jumpergelesenalt = "";
        _flag_emk_direkt = false;
        _flag_emk_anzeigen = false;
        _anzeigeinppm = false;
        _phone = new Phone.PhoneWakeState();
        _indexdesbearbeitetenwerts = 0L;
        _formatkennzeichnendesbearbeitetenwertes = "";
        _tmin = 0L;
        _tmax = 0L;
        _bftemp = 0.0;
        _fernsteuerungfreigegeben = 0L;
        _gerätekennzeichen = "";
        // Starts as an empty array, not null.
        _data = new byte[0];
        // Four entries, one per octet of an IPv4 address.
        _modmeineip = new long[4];
        _moddeviceip = new long[4];
        _gerätename = "";
        _hlg_fw1 = new File.TextWriterWrapper();
        _hlg_filename = "";
        _hlg_now = 0L;
        _hlg_month = 0;
        _hlg_day = 0;
        _hlg_year = 0;
        _hlg_stunde = 0;
        _hlg_minute = 0;
        _hlg_flag = false;
        // Both log arrays hold 1000 entries and start as "" rather than null.
        Arrays.fill(_hlg_bezeichnungen = new String[1000], "");
        Arrays.fill(_hlg_stringwerte = new String[1000], "");
        _hlg_intervall = 0L;
        _hlg_letztesdatum = 0L;
        _hlg_recordnr = 0L;
        _hlg_flag_kopfschreiben = false;
        _vordigpotiflag = 0;
        _maxzeile = 0L;
        _bluetoothtestdatensendenflag = false;
        _sb = new StringBuilderWrapper();
        return "";
    }
}
