/*
 * Talks to a measuring device over a paired Bluetooth serial link. Received text is cut into lines
 * in _astream_newdata and each 53-character line is decoded in _empfangsdatenauswerten. There the
 * device letter, together with _welcheslayoutistsichtbar, picks a display sub from the "2" family
 * (main readings), the "3" family (one row of the parameter list) or the "4" family (graph
 * points). Commands go the other way through _sendebefehl, which numbers each line and holds back
 * everything but SYSTE until _epasswort_enterpressed has set a remote level; the wheel roll
 * handlers and the per-device Enter handlers scale the value first. The packet counter and
 * _erstesmal tie these paths together: a channel-0 line counts a packet, packet 1 triggers the
 * first-reading copies into the wheels, and a jumper change, a new connection or remote enable
 * restarts the count. The CSV log keys off the same counter, and the Modbus screen hands its work
 * to modbus_tcp.
 */
package renravel.app;

import android.app.Activity;
import android.text.InputType;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4j.object.JavaObject;
import android.graphics.Paint;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import b4a.example.dateutils;
import java.util.Arrays;
import android.view.MenuItem;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import java.lang.ref.WeakReference;

/**
 * Main activity: it shows the device's live readings, the parameter list, the input screen, the
 * graph and the Modbus screen. Process-wide state lives in static fields, which outlive any one
 * instance, so the order in which message codes arrive changes what later codes display. The views
 * are instance fields reached through mostCurrent, the live instance, which must be set before any
 * static sub runs. Subs return "" because they have no result.
 */
public class main extends Activity implements B4AActivity {

    /**
     * When this is 1, the input and menu subs log their own name on entry; at 2 the data subs do.
     */
    public static long _debugsubs;

    /**
     * True while readings count as a first reading. The "2" subs then copy offset, factor, limit,
     * min and max from the device into the wheels and stored limits, and the roll handlers send
     * nothing. The dispatcher sets it on packet 1 and clears it from packet 2 on. A jumper change
     * and remote enable also set it.
     */
    public static boolean _erstesmal;

    /**
     * Device letter from character 46 of every 53-character line. It selects the decode, Enter and
     * wheel-send variants, so a line with a different letter switches all of them. The letters
     * handled are I, i, P, U, D, E and T; any other only produces an error text.
     */
    public static String _gerätekennzeichen = "";

    /**
     * Name of the paired device chosen in _mnuconnect_click; the title frames are built from it.
     */
    public static String _gerätename = "";

    /**
     * Channel names by slot, where slot = channel + 1. Each 53-character line overwrites its slot,
     * and the log header joins them. Every slot starts as "".
     */
    public static String[] _hlg_bezeichnungen;

    /**
     * File name of the current CSV log inside the Download folder; the log status line also reads
     * the file's size through it.
     */
    public static String _hlg_filename = "";

    /**
     * True while logging is on. Only _mnulog_click changes it, and the decoder calls the log
     * writer only while it is set.
     */
    public static boolean _hlg_flag;

    /**
     * Header pending: set together with _hlg_flag when logging starts, and cleared once the header
     * line has been written, so each file gets one header.
     */
    public static boolean _hlg_flag_kopfschreiben;

    /**
     * Writer for the CSV file. _call_log_initalisieren opens it and the stop branch of
     * _mnulog_click closes it.
     */
    public static File.TextWriterWrapper _hlg_fw1;

    /**
     * Log interval in minutes, chosen from the list in _mnulog_click. With 0, every call whose
     * time differs from the last passing call by at least one millisecond may write.
     */
    public static long _hlg_intervall;

    /**
     * Time in milliseconds of the last log call that passed the interval test. It is 0 after
     * initialisation, so the first call always passes.
     */
    public static long _hlg_letztesdatum;

    /**
     * Counts log calls that passed the interval test. The count includes the packet-2 call, which
     * writes nothing, and the header call; the status line shows it.
     */
    public static long _hlg_recordnr;

    /**
     * Values by slot, using the same slot index as the names; the data rows of the log join them.
     */
    public static String[] _hlg_stringwerte;

    /**
     * Index of the title frame, 0 to 3. _seite2activity_create also uses it as a loop variable and
     * can leave it above 3; the decoder's ">= 4" test then brings it back to 0.
     */
    public static long _n;

    /**
     * Counts packets whose channel is 0. Logging and the first-packet display setup both depend on
     * its value. Reset to 0 whenever the jumper configuration changes.
     */
    public static long _paketzähler;

    /**
     * Four title texts with a moving marker, built by _connectednamenfestlegen and shown in turn
     * by the decoder.
     */
    public static String[] _titelzeile;

    /**
     * Prefix shown before the version text; _globals sets it to "" for each instance.
     */
    public static String _versionspuffervar = "";

    /**
     * For P devices: 0 until channel 7 arrives, 1 when the trimmed channel-7 text has 16
     * characters, 2 otherwise. 1 selects the PPP subs and 2 the PPPalt subs; 0 selects neither, so
     * nothing is shown or sent.
     */
    public static byte _vordigpotiflag;

    /**
     * Number of the screen on show. 1 is the main layout, 2 the parameter list, 3 the input
     * screen, 4 the graph, and 5 the graph parameters or the Modbus screen. The decoder only
     * updates views for 1, 2 and 4.
     */
    public static long _welcheslayoutistsichtbar;

    /**
     * Set in onCreate and onResume; every static sub reaches the views through it.
     */
    public static main mostCurrent;

    /**
     * Created on the first onCreate of the process and kept afterwards; it holds the sub table,
     * raises events and stores the last caught exception.
     */
    public static BA processBA;

    /**
     * Wraps the root layout; LoadLayout, AddView, RemoveViewAt and the title all go through it.
     */
    ActivityWrapper _activity;

    /**
     * Per-instance BA built in afterFirstLayout and passed to layout loading and dialogs.
     */
    BA activityBA;

    /**
     * Scroll view whose inner panel holds the parameter rows, built in _seite2activity_create; the
     * "3" subs and _lwert_click reach rows by index through it.
     */
    public ScrollViewWrapper _scvmain = null;

    /**
     * Shows every received line as it arrives, whatever its length.
     */
    public LabelWrapper _txtlog = null;

    public LabelWrapper _lbezeichnung = null;

    public LabelWrapper _lalterwert = null;

    /**
     * Field on the input screen. Its text is parsed by the Enter handlers, and for IP entries it
     * is read again as text.
     */
    public EditTextWrapper _etneuerwert = null;

    /**
     * Shared by the version text and the log status; whichever sub writes last stays visible.
     */
    public LabelWrapper _lversion = null;

    public eeprom _eeprom = null;


    /**
     * Called by the decoder on each channel-0 line while logging, once the packet counter is above
     * 1. Packet 2 only passes the interval test and uses up a record number; packet 3 builds the
     * header and writes it once; packets 4 and later write one data row. If the counter is reset
     * later, packet 3 builds the header again but does not write it.
     */
    public static String _call_logschreiben() throws Exception {
        try {
            long now = DateTime.getNow();
            // write at most once per log interval (minutes); the header of a new log waits for none
            if (!(_paketzähler == 3L && _hlg_flag_kopfschreiben) && now - _hlg_letztesdatum <= _hlg_intervall * 60000L) {
                return "";
            }
            // The timestamp and record number advance before anything is written, so the first
            // row follows the header by an interval and a failed write uses one up. With an
            // interval of 5, a call 300000 ms after the last one is still skipped; it must be
            // later than that.
            _hlg_letztesdatum = now;
            _hlg_recordnr += 1L;
            // The file size is shown in megabytes with one to three decimals, e.g. 1572864 bytes
            // shows as 1.5.
            mostCurrent._lversion.setText(BA.ObjectToCharSequence("Log Record Nr.=: "
                    + BA.NumberToString(_hlg_recordnr) + "   Filesize = "
                    + Common.NumberFormat2(File.Size("/storage/emulated/0/Download", _hlg_filename) / 1024.0 / 1024.0,
                            1, 3, 0, false)
                    + " MB"));
            // Packet 3 is only for the header. It returns without a data row even when the header
            // was written earlier.
            if (_paketzähler == 3L) {
                // header line with the channel names
                String header = _hlg_bezeichnungen[1] + " [P" + Common.NumberFormat2(0, 2, 0, 0, false) + "]";
                // Slot 1 (channel 0) is always taken; slots 2 to 999 are added unless the trimmed
                // name is X. Slots never filled still hold "" and so still give a column. The
                // bracket number is the channel, e.g. slot 12 is tagged [P11].
                for (long channel = 2L; channel <= 999L; channel += 1L) {
                    int index = (int) channel;
                    if (!_hlg_bezeichnungen[index].trim().equals("X")) {
                        header = header + ";" + _hlg_bezeichnungen[index].trim() + " [P"
                                + Common.NumberFormat2(channel - 1L, 2, 0, 0, false) + "]";
                    }
                }
                // The header text is built on every packet-3 call but written only while the flag
                // is set. Clearing it keeps a later pass through packet 3 from adding a second
                // header.
                if (_hlg_flag_kopfschreiben) {
                    _hlg_fw1.WriteLine(header + ";Date/Time");
                    _hlg_flag_kopfschreiben = false;
                }
                return "";
            }
            if (_paketzähler > 3L) {
                // data line with the channel values
                String values = _hlg_stringwerte[1];
                // Same slot walk as the header: slot 1 always, then slots 2 to 999 unless the
                // trimmed value is X.
                for (long channel = 2L; channel <= 999L; channel += 1L) {
                    int index = (int) channel;
                    if (!_hlg_stringwerte[index].trim().equals("X")) {
                        values = values + ";" + _hlg_stringwerte[index].trim();
                    }
                }
                // Every dot in the row becomes a comma while fields stay split by semicolons, e.g.
                // values 20.5 and 3 give "20,5;3;" before the date. Date and time are read from
                // the clock again here, not from the time taken at entry.
                _hlg_fw1.WriteLine(values.replace(".", ",") + ";" + DateTime.Date(DateTime.getNow()) + " "
                        + DateTime.Time(DateTime.getNow()));
            }
            return "";
        } catch (Exception e) {
            // Any failure in the try lands here, including the size read or a failed write. The
            // exception is recorded and the lines below stop the log.
            processBA.setLastException(e);
        }
        mostCurrent._lversion.setText(BA.ObjectToCharSequence("Error Log stopped, Record Nr.=: "
                + BA.NumberToString(_hlg_recordnr) + "   Filesize = "
                + BA.NumberToString(File.Size("/storage/emulated/0/Download", _hlg_filename) / 1024.0 / 1024.0) + "MB"));
        // _hlg_flag is still true at this point, so _mnulog_click takes its stop branch. It closes
        // the writer, shows "Log stopped" and clears both log flags.
        _mnulog_click();
        return "";
    }


    /**
     * Opens a new log file named after the current date and time, in the folder that
     * _call_logschreiben measures, and starts the record number and the last write time afresh.
     */
    public static String _call_log_initalisieren() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("53211265", "Sub Call_Log_Initalisieren", 0);
        }
        // All parts of the name come from this one clock reading, so they agree with each other.
        _hlg_now = DateTime.getNow();
        _hlg_year = DateTime.GetYear(_hlg_now);
        _hlg_month = DateTime.GetMonth(_hlg_now);
        _hlg_day = DateTime.GetDayOfMonth(_hlg_now);
        _hlg_stunde = DateTime.GetHour(_hlg_now);
        _hlg_minute = DateTime.GetMinute(_hlg_now);
        // e.g. "Log_20261216_2318.csv"
        _hlg_filename = "Log_" + Common.NumberFormat2(_hlg_year, 4, 0, 0, false)
                + Common.NumberFormat2(_hlg_month, 2, 0, 0, false) + Common.NumberFormat2(_hlg_day, 2, 0, 0, false)
                + "_" + Common.NumberFormat2(_hlg_stunde, 2, 0, 0, false)
                + Common.NumberFormat2(_hlg_minute, 2, 0, 0, false) + ".csv";
        // The file is opened in append mode. A second start within the same minute gives the same
        // name, and the new lines go to the end of that file.
        _hlg_fw1.Initialize(File.OpenOutput("/storage/emulated/0/Download", _hlg_filename, true).getObject());
        _hlg_recordnr = 0L;
        _hlg_letztesdatum = 0L;
        return "";
    }

    /**
     * Fills the pop-up menu. The number passed with each entry is its value, which
     * _listviewmenue_itemclick maps back to a handler, from 1 (connect) to 12 (BT test). Adding,
     * removing or reordering an entry means changing both lists together.
     */
    public static String _call_menuelistezeigen() throws Exception {
        // Clearing first lets the list be rebuilt on every tap of the menu label without duplicate
        // entries.
        mostCurrent._listviewmenue.Clear();
        mostCurrent._listviewmenue.AddSingleLine2(BA.ObjectToCharSequence("Connect Bluetooth"), 1);
        mostCurrent._listviewmenue.AddSingleLine2(BA.ObjectToCharSequence("Remote enabled"), 2);
        mostCurrent._listviewmenue.AddSingleLine2(BA.ObjectToCharSequence("Settings"), 3);
        mostCurrent._listviewmenue.AddSingleLine2(BA.ObjectToCharSequence("Disconnect Bluetooth"), 4);
        mostCurrent._listviewmenue.AddSingleLine2(BA.ObjectToCharSequence("Remote disabled"), 5);
        mostCurrent._listviewmenue.AddSingleLine2(BA.ObjectToCharSequence("Graph"), 6);
        mostCurrent._listviewmenue.AddSingleLine2(BA.ObjectToCharSequence("Log"), 7);
        mostCurrent._listviewmenue.AddSingleLine2(BA.ObjectToCharSequence("Modbus"), 8);
        mostCurrent._listviewmenue.AddSingleLine2(BA.ObjectToCharSequence("Voice output En"), 9);
        mostCurrent._listviewmenue.AddSingleLine2(BA.ObjectToCharSequence("Sprachausgabe De"), 10);
        mostCurrent._listviewmenue.AddSingleLine2(BA.ObjectToCharSequence("Graph XY-scaling"), 11);
        mostCurrent._listviewmenue.AddSingleLine2(BA.ObjectToCharSequence("BT-TX-Test"), 12);
        mostCurrent._listviewmenue.setVisible(true);
        // fade from transparent to gray
        mostCurrent._listviewmenue.SetColorAnimated(300, Colors.Transparent, Colors.Gray);
        // Centres the text of the single-line item layout the list uses for its entries.
        mostCurrent._listviewmenue.getSingleLineLayout().Label.setGravity(Gravity.CENTER);
        return "";
    }


    /**
     * Runs after the log step on every 53-character line, so in the same label this version text
     * replaces the log status.
     */
    public static String _call_versionsnummeranzeigen() throws Exception {
        mostCurrent._lversion.setText(BA.ObjectToCharSequence(_versionspuffervar + "V3.1.3 " + _gerätekennzeichen));
        return "";
    }


    /**
     * The four texts differ only in the marker. The decoder shows the next one on each
     * 53-character line, so the title keeps changing while data flows.
     */
    public static String _connectednamenfestlegen() throws Exception {
        _titelzeile[0] = _gerätename + " --=- connected!";
        _titelzeile[1] = _gerätename + " ---= connected!";
        _titelzeile[2] = _gerätename + " =--- connected!";
        _titelzeile[3] = _gerätename + " -=-- connected!";
        return "";
    }


    /**
     * Draws a sample string at size 10 on a canvas over the activity and measures its height,
     * giving a scale factor in steps of 0.25. For a height of 20 px: (20 / 10 + 0.15) / 0.25 =
     * 8.6, which rounds to 9, times 0.25 gives 2.25.
     */
    public static float _displayscala() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("53997697", "Sub DisplayScala", 0);
        }
        CanvasWrapper canvas = new CanvasWrapper();
        canvas.Initialize(mostCurrent._activity.getObject());
        double height = canvas.MeasureStringHeight("X,_", TypefaceWrapper.SANS_SERIF, 10.0F);
        // scale factor rounded to steps of 0.25
        double steps = Common.Round((height / 10.0 + 0.15) / 0.25);
        return (float) (steps * 0.25);
    }


    /**
     * Opens the input screen above the hidden parameter list. The rows keep their contents and
     * return through _eingabebildschirm_unsichtbar.
     */
    public static String _eingabebildschirm_sichtbar() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51048577", "Sub Eingabebildschirm_sichtbar", 0);
        }
        // The layout is loaded again each time the input screen is shown, in place of the copy
        // loaded before. The hiding step does not load one; it only toggles visibility.
        mostCurrent._lbezeichnung.RemoveView();
        mostCurrent._lalterwert.RemoveView();
        mostCurrent._etneuerwert.RemoveView();
        mostCurrent._activity.LoadLayout("U15_3", mostCurrent.activityBA);
        // Layout 3 makes the decoder skip all view updates while the input is open, since it
        // dispatches only for layouts 1, 2 and 4.
        _welcheslayoutistsichtbar = 3L;
        mostCurrent._scvmain.setVisible(false);
        mostCurrent._lbezeichnung.setVisible(true);
        mostCurrent._lalterwert.setVisible(true);
        mostCurrent._etneuerwert.setVisible(true);
        return "";
    }


    /**
     * Back to the parameter list (layout 2). Every Enter handler calls this before parsing, so the
     * list comes back even when the entry is rejected.
     */
    public static String _eingabebildschirm_unsichtbar() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51114113", "Sub Eingabebildschirm_Unsichtbar", 0);
        }
        _welcheslayoutistsichtbar = 2L;
        mostCurrent._lbezeichnung.setVisible(false);
        mostCurrent._lalterwert.setVisible(false);
        mostCurrent._etneuerwert.setVisible(false);
        mostCurrent._scvmain.setVisible(true);
        return "";
    }


    /**
     * Decodes one line from the reading loop. A 10-character line goes to the EEPROM store; only
     * lines of exactly 53 characters are decoded. The fixed fields are: channel at 1 to 3, name at
     * 5 to 24, value at 26 to 45, device letter at 46, kind at 47 and row digits at 48 to 49. The
     * channel picks slot channel + 1 of the log arrays. The letter and the visible layout pick the
     * display sub.
     */
    public static String _empfangsdatenauswerten(String data) throws Exception {
        if (_debugsubs == 2L) {
            Common.LogImpl("53342337", "Sub EmpfangsdatenAuswerten", 0);
        }
        // Shown before any length test, so lines that are ignored below still appear in the log
        // label.
        mostCurrent._txtlog.setText(BA.ObjectToCharSequence(data));
        // 10-character packets are EEPROM data
        if (data.length() == 10) {
            eeprom._aufshandyspeichern(mostCurrent.activityBA, data);
            return "";
        }
        // Any length other than 53 stops here, before the title, log and version updates.
        if (data.length() > 53) {
            return "";
        }
        if (data.length() < 53) {
            return "";
        }
        // rotate the title animation
        if ((_n += 1L) >= 4L) {
            _n = 0L;
        }
        mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_titelzeile[(int) _n]));
        // Three characters of channel. An unreadable channel becomes 99, which uses slot 100 and
        // falls outside the cases of the "2" subs.
        String channelText = data.substring(1, 4);
        long channel;
        try {
            channel = (long) Double.parseDouble(channelText);
        } catch (Exception e) {
            processBA.setLastException(e);
            channel = 99L;
        }
        String name = data.substring(5, 25);
        // Twenty characters of value, kept as text as well. The jumper strings, the "000" checks
        // and the S/N rows need the text, not the number. An unreadable value is taken as 0.
        String valueText = data.substring(26, 46);
        double value;
        try {
            value = Double.parseDouble(valueText);
        } catch (Exception e) {
            processBA.setLastException(e);
            value = 0.0;
        }
        // The kind letter at 47 reaches the "3" subs as the row's format tag; S and N rows show
        // text.
        String extra = data.substring(47, 48);
        long format;
        String formatText;
        if ((_gerätekennzeichen = data.substring(46, 47)).equals("I")) {
            format = channel;
            formatText = valueText;
        } else {
            formatText = data.substring(48, 50);
            try {
                format = (long) Double.parseDouble(formatText);
            } catch (Exception e) {
                processBA.setLastException(e);
                format = 99L;
            }
        }
        // Slot channel + 1, so channel 0 goes to slot 1, the first log column. A slot outside 0 to
        // 999 stops the line here, before the packet counter and the displays.
        int index = (int) (channel + 1L);
        if (index < 0 || index >= _hlg_bezeichnungen.length || index >= _hlg_stringwerte.length) {
            return "";
        }
        _hlg_bezeichnungen[index] = name;
        if (_gerätekennzeichen.equals("I")) {
            _hlg_stringwerte[index] = valueText;
        } else {
            try {
                double parsedValue = Double.parseDouble(valueText);
                _hlg_stringwerte[index] = BA.NumberToString(parsedValue);
            } catch (Exception e) {
                processBA.setLastException(e);
                _hlg_stringwerte[index] = valueText;
            }
        }
        // channel 0 starts a new packet
        if (channel == 0L) {
            _paketzähler += 1L;
            // Packet 1 only counts. The log is first called on packet 2; see _call_logschreiben
            // for what packets 2 and 3 do.
            if (_hlg_flag && _paketzähler > 1L) {
                _call_logschreiben();
            }
        }
        _call_versionsnummeranzeigen();
        // Dispatch: the letter picks a family and the layout picks the member. Layout 1 shows main
        // readings ("2" subs), layout 2 parameter rows ("3" subs), layout 4 graph points ("4"
        // subs). In layout 1, packet 1 sets _erstesmal so device values reach the wheels, and then
        // fills the bound labels; packet 0, before the first channel-0 line or after a reset,
        // shows nothing.
        if (_gerätekennzeichen.equals("I")) {
            if (_welcheslayoutistsichtbar == 1L) {
                if (_paketzähler == 1L) {
                    _erstesmal = true;
                    _empfangsdatenauswerten2_u15_digital_v10_iii(channel, value, formatText);
                    _rollbalken_minmax_fuellen();
                } else if (_paketzähler > 1L) {
                    _erstesmal = false;
                    _empfangsdatenauswerten2_u15_digital_v10_iii(channel, value, formatText);
                }
            } else if (_welcheslayoutistsichtbar == 2L) {
                _empfangsdatenauswerten3_u15_digital_v10(channel, value, formatText, name);
            } else if (_welcheslayoutistsichtbar == 4L) {
                _empfangsdatenauswerten4(channel, value, formatText, name);
            }
        } else if (_gerätekennzeichen.equals("i")) {
            if (_welcheslayoutistsichtbar == 1L) {
                if (_paketzähler == 1L) {
                    _erstesmal = true;
                    _empfangsdatenauswerten2_u15_digital_24_v1_0(channel, value, valueText);
                    _rollbalken_minmax_fuellen();
                } else if (_paketzähler > 1L) {
                    _erstesmal = false;
                    _empfangsdatenauswerten2_u15_digital_24_v1_0(channel, value, valueText);
                }
            } else if (_welcheslayoutistsichtbar == 2L) {
                _empfangsdatenauswerten3_iii(channel, value, valueText, name, extra, format);
            } else if (_welcheslayoutistsichtbar == 4L) {
                _empfangsdatenauswerten4(channel, value, valueText, name);
            }
        } else if (_gerätekennzeichen.equals("P")) {
            // channel 7 tells whether the device has a digital poti
            if (channel == 7L) {
                if (valueText.trim().length() == 16) {
                    _vordigpotiflag = 1;
                } else {
                    _vordigpotiflag = 2;
                }
            }
            // A P device shows nothing until its channel 7 has been seen once, because the flag
            // starts at 0.
            if (_vordigpotiflag == 1) {
                if (_welcheslayoutistsichtbar == 1L) {
                    if (_paketzähler == 1L) {
                        _erstesmal = true;
                        _empfangsdatenauswerten2_ppp(channel, value, valueText, name);
                        _rollbalken_minmax_fuellen();
                    } else if (_paketzähler > 1L) {
                        _erstesmal = false;
                        _empfangsdatenauswerten2_ppp(channel, value, valueText, name);
                    }
                } else if (_welcheslayoutistsichtbar == 2L) {
                    _empfangsdatenauswerten3_ppp(channel, value, valueText, name, extra, format);
                } else if (_welcheslayoutistsichtbar == 4L) {
                    _empfangsdatenauswerten4(channel, value, valueText, name);
                }
            } else if (_vordigpotiflag == 2) {
                if (_welcheslayoutistsichtbar == 1L) {
                    if (_paketzähler == 1L) {
                        _erstesmal = true;
                        _empfangsdatenauswerten2_pppalt(channel, value, valueText);
                        _rollbalken_minmax_fuellen();
                    } else if (_paketzähler > 1L) {
                        _erstesmal = false;
                        _empfangsdatenauswerten2_pppalt(channel, value, valueText);
                    }
                } else if (_welcheslayoutistsichtbar == 2L) {
                    _empfangsdatenauswerten3_pppalt(channel, value, valueText, name, extra, format);
                } else if (_welcheslayoutistsichtbar == 4L) {
                    _empfangsdatenauswerten4_pppalt(channel, value, valueText, name);
                }
            }
        } else if (_gerätekennzeichen.equals("U")) {
            if (_welcheslayoutistsichtbar == 1L) {
                if (_paketzähler == 1L) {
                    _erstesmal = true;
                    _empfangsdatenauswerten2_uuu(channel, value, valueText, name);
                    _rollbalken_minmax_fuellen();
                } else if (_paketzähler > 1L) {
                    _erstesmal = false;
                    _empfangsdatenauswerten2_uuu(channel, value, valueText, name);
                }
            } else if (_welcheslayoutistsichtbar == 2L) {
                _empfangsdatenauswerten3_uuu(channel, value, valueText, name, extra, format);
            } else if (_welcheslayoutistsichtbar == 4L) {
                _empfangsdatenauswerten4(channel, value, valueText, name);
            }
        } else if (_gerätekennzeichen.equals("D")) {
            if (_welcheslayoutistsichtbar == 1L) {
                if (_paketzähler == 1L) {
                    _erstesmal = true;
                    _empfangsdatenauswerten2_ddd(channel, value, valueText, name);
                    _rollbalken_minmax_fuellen();
                } else if (_paketzähler > 1L) {
                    _erstesmal = false;
                    _empfangsdatenauswerten2_ddd(channel, value, valueText, name);
                }
            } else if (_welcheslayoutistsichtbar == 2L) {
                _empfangsdatenauswerten3_ppp(channel, value, valueText, name, extra, format);
            } else if (_welcheslayoutistsichtbar == 4L) {
                _empfangsdatenauswerten4(channel, value, valueText, name);
            }
        } else if (_gerätekennzeichen.equals("E")) {
            if (_welcheslayoutistsichtbar == 1L) {
                if (_paketzähler == 1L) {
                    _erstesmal = true;
                    _empfangsdatenauswerten2_eee(channel, value, valueText, name);
                    _rollbalken_minmax_fuellen();
                } else if (_paketzähler > 1L) {
                    _erstesmal = false;
                    _empfangsdatenauswerten2_eee(channel, value, valueText, name);
                }
            } else if (_welcheslayoutistsichtbar == 2L) {
                _empfangsdatenauswerten3_ppp(channel, value, valueText, name, extra, format);
            } else if (_welcheslayoutistsichtbar == 4L) {
                _empfangsdatenauswerten4(channel, value, valueText, name);
            }
        } else if (_gerätekennzeichen.equals("T")) {
            if (_welcheslayoutistsichtbar == 1L) {
                if (_paketzähler == 1L) {
                    _erstesmal = true;
                    _empfangsdatenauswerten2_eee(channel, value, valueText, name);
                } else if (_paketzähler > 1L) {
                    _erstesmal = false;
                    _empfangsdatenauswerten2_eee(channel, value, valueText, name);
                }
            } else if (_welcheslayoutistsichtbar == 2L) {
                _empfangsdatenauswerten3_ttt(channel, value, valueText, name, extra, format);
            } else if (_welcheslayoutistsichtbar == 4L) {
                _empfangsdatenauswerten4(channel, value, valueText, name);
            }
        } else {
            // An unknown letter only reports itself in the version label; no display is updated.
            mostCurrent._lversion.setText(BA.ObjectToCharSequence("Unbekanntes Ger\u00e4tekennzeichen >" + _gerätekennzeichen + "<"));
        }
        return "";
    }

/**
 * Counts resets of the limit wheel during first readings; it is only ever incremented.
 */
public static long _tt = 0L;

/**
 * Factor from the device, rounded to three decimals by formatting it and parsing the text back.
 */
public static double _faktorgelesen = 0;

/**
 * Offset from the device, rounded to two decimals in the same way, e.g. 1.236 is kept as 1.24.
 */
public static double _offsetgelesen = 0;

/**
 * Last jumper string, trimmed. Which character means what depends on the sub that read it.
 */
public static String _jumpergelesen = "";

/**
 * Previous change key. The "2" subs store characters 5 to 7 here and the "3" subs the whole
 * string, so the first line after switching between layouts 1 and 2 always counts as a change and
 * restarts the packet count.
 */
public static String _jumpergelesenalt = "";

public static String _jumpergelesenneu = "";

/**
 * Limit reported by the device; the limit wheel is set to it and the graph's yellow line is drawn
 * at it.
 */
public static double _grenzwertgelesen = 0;

/**
 * Minimum limit, taken from the device only during a first reading. It bounds the limit wheel and
 * is the lower end of the graph scale.
 */
public static double _grenzwertmingelesen = 0;

/**
 * Maximum limit, taken only during a first reading; it bounds the limit wheel and is the upper end
 * of the graph scale.
 */
public static double _grenzwertmaxgelesen = 0;

    /**
     * Set from a jumper character. It selects ppm/% or Log display, the scaling of sent values,
     * and the graph's scaling and units.
     */
    public static boolean _anzeigeinppm = false;

/**
 * Jumper flag that, together with direct mode, shows the EMF label in the DDD, E and PPP subs.
 */
public static boolean _flag_emk_anzeigen = false;

    /**
     * Direct EMF mode, set by code 8 or by a jumper character in some "3" subs. It changes the
     * limit label text, shows the EMF and mA labels, and makes several sends use the whole number
     * instead of thousandths.
     */
    public static boolean _flag_emk_direkt = false;

/**
 * Decodes one message by its source address and updates the matching views. Any exception, such
 * as a short jumper string or _merker, is logged with the value and swallowed, so fields set before
 * the failure stay changed. Always returns "".
 */
public static String  _empfangsdatenauswerten2_ddd(long _source_address,double _wert,String _restwert,String _merker) throws Exception{
if (_debugsubs==2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("53538945",anywheresoftware.b4a.keywords.Common.Chr((int) (9))+"Sub EmpfangsdatenAuswerten2",0);};
try { 
 // Maps the message code to its position in the list below
switch (BA.switchObjectToInt(_source_address,0L,1L,2L,3L,4L,5L,6L,7L,8L,9L,10L,80L,99L,10L,99L)) {
// Main reading. In ppm mode, values below 100 show one decimal and values up to 10000 show whole
// numbers; above that the value is divided by 10000 and shown with up to two decimals as %, e.g.
// 12345 shows 1.23 %. Otherwise it is a Log value with up to two decimals. A value text of 000
// always shows ---.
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
// Temperature, shown with the default number text, or --- when the value text is 000.
case 1: {
if (_restwert.trim().equals("000")) { 
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence(_wert));};
 break; }
// The offset is shown with up to two decimals in green. A wheel roll turns it yellow until the
// device reports code 2 again.
case 2: {
mostCurrent._loffset.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._loffset.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// The wheel is moved to the stored value only during a first reading. The roll handler sends
// nothing while _erstesmal is true, so this does not send the value back to the device.
_offsetgelesen = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,1,2,0,anywheresoftware.b4a.keywords.Common.False));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rolloffset._setvalue(_offsetgelesen);
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 3: {
// The label shows the raw factor; the stored copy used for the wheel is rounded to three decimals.
mostCurrent._lfaktor.setText(BA.ObjectToCharSequence(_wert));
mostCurrent._lfaktor.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_faktorgelesen = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,1,3,0,anywheresoftware.b4a.keywords.Common.False));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollfaktor._setvalue(_faktorgelesen);
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 4: {
// Outside a first reading the incoming min is ignored and the label keeps showing the stored one.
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
// The limit wheel's bounds come from the stored min and max. Codes 4 and 5 must therefore come
// before code 6 within the first packet; otherwise the bounds of an earlier reading, or 0 at
// start, are used.
case 6: {
mostCurrent._lgrenzwertrelais.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lgrenzwertrelais.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_grenzwertgelesen = _wert;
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
// Characters 5 to 7 are the change key. The reads below go up to index 14, so the string needs 15
// characters, and a shorter one ends in the catch. A change makes the next channel-0 line packet 1
// again, so the first-reading copies run once more.
_jumpergelesenneu = _jumpergelesen.substring((int) (5),(int) (8));
if (_jumpergelesenneu.equals(_jumpergelesenalt)==anywheresoftware.b4a.keywords.Common.False) { 
_erstesmal = anywheresoftware.b4a.keywords.Common.True;
_paketzähler = (long) (0);
 };
_jumpergelesenalt = _jumpergelesenneu;
// Character 14 picks the 4-20 or 0-20 mA label, 13 the ppm mode, 8 whether the alarm is enabled (0
// disables it and greys the LED), 11 the alarm state and 9 the EMF display flag.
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
// In the disabled branch the LED keeps whatever visibility it had; only the enabled branch makes
// it visible.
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
// A value of 0 means the limit is in value units and anything else means mV EMF. The flag also
// changes how the Enter handlers and the limit wheel scale what they send.
if (_wert==0) { 
_flag_emk_direkt = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label6.setText(BA.ObjectToCharSequence("Limit Value"));
 }else {
_flag_emk_direkt = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._label6.setText(BA.ObjectToCharSequence("Limit mV EMF"));
 };
 break; }
case 9: {
// Shown with exactly one decimal, e.g. 12 gives "12.0 mV EMF"; hidden unless direct mode or the
// jumper flag is on.
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True || _flag_emk_anzeigen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lemk.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lemk.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mV EMF"));
 }else {
mostCurrent._lemk.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 10: {
// The mA output label is shown only in direct EMF mode, with one decimal, e.g. 12 gives "12.0 mA
// Output".
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lma_out.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" mA Output"));
 }else {
mostCurrent._lma_out.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
// Code 80 carries the sensor status. It is skipped while the jumper string is exactly 8
// characters; otherwise the value text becomes the label and the character at index 8 of the name
// sets the LED, where 1 means on.
case 11: {
if (_jumpergelesen.length()==8) { 
if (true) return "";};
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence(_restwert.trim()));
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
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("53539099","Fehler in  EmpfangsdatenAuswerten2_DDD, Wert kann nicht ausgewertet werden->"+BA.NumberToString(_wert),0);
 }
return "";
}

/**
 * E and T main readings. The codes and display rules are the same as in the DDD sub, but
 * exceptions are not caught here; they pass to the decoder and on to the reading loop.
 */
public static String  _empfangsdatenauswerten2_eee(long _source_address,double _wert,String _restwert,String _merker) throws Exception{
if (_debugsubs==2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("53604481",anywheresoftware.b4a.keywords.Common.Chr((int) (9))+"Sub EmpfangsdatenAuswerten2",0);};
 // Maps the message code to its position in the list below
switch (BA.switchObjectToInt(_source_address,0L,1L,2L,3L,4L,5L,6L,7L,8L,9L,10L,80L,99L,10L,99L)) {
// Same thresholds as the DDD sub: e.g. 5000 ppm shows 5000, and 10001 shows 1 with the unit %.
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
_offsetgelesen = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,1,2,0,anywheresoftware.b4a.keywords.Common.False));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rolloffset._setvalue(_offsetgelesen);
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 3: {
mostCurrent._lfaktor.setText(BA.ObjectToCharSequence(_wert));
mostCurrent._lfaktor.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_faktorgelesen = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,1,3,0,anywheresoftware.b4a.keywords.Common.False));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollfaktor._setvalue(_faktorgelesen);
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 4: {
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
if (_jumpergelesen.length()==8) { 
if (true) return "";};
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence(_restwert.trim()));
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


/**
 * Main readings for P devices whose channel-7 text is not 16 characters. Compared with the PPP sub
 * there are no 000 checks, the offset label shows the raw number, the jumper layout is shorter,
 * and EMF follows direct mode only. Code 80 and codes above 10 have no case.
 */
public static String  _empfangsdatenauswerten2_pppalt(long _source_address,double _wert,String _restwert) throws Exception{
if (_debugsubs==2) Common.LogImpl("55439489","\tSub EmpfangsdatenAuswerten2_PPPalt",0);
// switchObjectToInt yields the position in this list; 99 (position 11) falls to default
switch (BA.switchObjectToInt(_source_address,(long) (0),(long) (1),(long) (2),(long) (3),(long) (4),(long) (5),(long) (6),(long) (7),(long) (8),(long) (9),(long) (10),(long) (99))) {
case 0: {
if (_anzeigeinppm==anywheresoftware.b4a.keywords.Common.True) { 
if (_wert<100.0) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,1,1,0,anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else if(_wert<=10000.0) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,1,0,0,anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert/10000.0,1,2,0,anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("%"));
 };
 }else {
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("Log"));
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,1,2,0,anywheresoftware.b4a.keywords.Common.False)));
 };
 break; }
// No 000 check in this variant: the temperature is always shown as received.
case 1: {
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence(_wert));
 break; }
case 2: {
mostCurrent._loffset.setText(BA.ObjectToCharSequence(_wert));
mostCurrent._loffset.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_offsetgelesen = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,1,2,0,anywheresoftware.b4a.keywords.Common.False));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rolloffset._setvalue(_offsetgelesen);
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 3: {
mostCurrent._lfaktor.setText(BA.ObjectToCharSequence(_wert));
mostCurrent._lfaktor.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_faktorgelesen = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,1,3,0,anywheresoftware.b4a.keywords.Common.False));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollfaktor._setvalue(_faktorgelesen);
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 4: {
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_grenzwertmingelesen = _wert;};
mostCurrent._lgrenzmin.setText(BA.ObjectToCharSequence(_grenzwertmingelesen));
 break; }
case 5: {
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_grenzwertmaxgelesen = _wert;};
mostCurrent._lgrenzmax.setText(BA.ObjectToCharSequence(_grenzwertmaxgelesen));
 break; }
case 6: {
mostCurrent._lgrenzwertrelais.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lgrenzwertrelais.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_grenzwertgelesen = _wert;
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
// jumper string: single characters are flags
_jumpergelesen = _restwert.trim();
_jumpergelesenneu = _jumpergelesen.substring((int) (5),(int) (8));
// changed jumper setting: treat the following values as a first reading again
if ((_jumpergelesenneu).equals(_jumpergelesenalt) == false) { 
_erstesmal = anywheresoftware.b4a.keywords.Common.True;
_paketzähler = (long) (0);};
_jumpergelesenalt = _jumpergelesenneu;
// In this layout, character 7 picks the Sensor Ready or Temp. Limit label, 6 the mA range, 5 ppm
// mode, 4 the sensor LED (0 means on) and 3 the alarm LED (1 means on). The key read above needs 8
// characters, and that is enough for all these reads.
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
if (_wert==0.0) { 
_flag_emk_direkt = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label6.setText(BA.ObjectToCharSequence("Limit Value"));
 }else {
_flag_emk_direkt = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._label6.setText(BA.ObjectToCharSequence("Limit mV EMF"));
 };
 break; }
case 9: {
// Unlike the PPP sub, the EMF label depends only on direct mode; this variant never reads a jumper
// EMF flag.
if (_flag_emk_direkt==anywheresoftware.b4a.keywords.Common.True) { 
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
 default: {
 break; }
}
;
return "";
}

/**
 * Main readings for P devices whose channel-7 text has 16 characters. The codes and display rules
 * are those of the DDD sub, except that the offset label shows the raw number and nothing is
 * caught here.
 */
public static String  _empfangsdatenauswerten2_ppp(long _source_address,double _wert,String _restwert,String _merker) throws Exception{
if (_debugsubs==2) Common.LogImpl("53473409","\tSub EmpfangsdatenAuswerten2_PPP",0);
// switchObjectToInt yields the position in this list: 80 -> 11, the first 99 -> 12 (default);
// the second 10 and 99 are never reached
switch (BA.switchObjectToInt(_source_address,0L,1L,2L,3L,4L,5L,6L,7L,8L,9L,10L,80L,99L,10L,99L)) {
// Worked thresholds: 99.94 ppm shows 99.9; 100 to 10000 show whole numbers; 25000 becomes 2.5 with
// the unit %.
case 0: {
if (_anzeigeinppm==anywheresoftware.b4a.keywords.Common.True) { 
if (_wert<100.0) { 
if ((_restwert.trim()).equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (1),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else if(_wert<=10000.0) { 
if ((_restwert.trim()).equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("ppm"));
 }else {
if ((_restwert.trim()).equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert/10000.0,1,2,0,anywheresoftware.b4a.keywords.Common.False)));};
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("%"));
 };
 }else {
mostCurrent._leinheit.setText(BA.ObjectToCharSequence("Log"));
if ((_restwert.trim()).equals("000")) { 
mostCurrent._lppm.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._lppm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));};
 };
 break; }
case 1: {
// Temperature, or --- when the value text is 000, as in the DDD sub.
if ((_restwert.trim()).equals("000")) { 
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence("---"));}
else {
mostCurrent._ltemperatur.setText(BA.ObjectToCharSequence(_wert));};
 break; }
case 2: {
mostCurrent._loffset.setText(BA.ObjectToCharSequence(_wert));
mostCurrent._loffset.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_offsetgelesen = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,1,2,0,anywheresoftware.b4a.keywords.Common.False));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rolloffset._setvalue(_offsetgelesen);
mostCurrent._rolloffset._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 3: {
mostCurrent._lfaktor.setText(BA.ObjectToCharSequence(_wert));
mostCurrent._lfaktor.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_faktorgelesen = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,1,3,0,anywheresoftware.b4a.keywords.Common.False));
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rollfaktor._setvalue(_faktorgelesen);
mostCurrent._rollfaktor._asview().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 4: {
// Min is only taken from the device during the first reading. Afterwards the label shows the
// stored value and _wert is ignored.
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_grenzwertmingelesen = _wert;};
mostCurrent._lgrenzmin.setText(BA.ObjectToCharSequence(_grenzwertmingelesen));
 break; }
case 5: {
if (_erstesmal==anywheresoftware.b4a.keywords.Common.True) { 
_grenzwertmaxgelesen = _wert;};
mostCurrent._lgrenzmax.setText(BA.ObjectToCharSequence(_grenzwertmaxgelesen));
 break; }
case 6: {
mostCurrent._lgrenzwertrelais.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_wert,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lgrenzwertrelais.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_grenzwertgelesen = _wert;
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
// jumper string: single characters are flags
_jumpergelesen = _restwert.trim();
_jumpergelesenneu = _jumpergelesen.substring((int) (5),(int) (8));
// changed jumper setting: treat the following values as a first reading again
if ((_jumpergelesenneu).equals(_jumpergelesenalt) == false) { 
_erstesmal = anywheresoftware.b4a.keywords.Common.True;
_paketzähler = (long) (0);};
_jumpergelesenalt = _jumpergelesenneu;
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
if (_wert==0.0) { 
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
// PPP 80: sensor status line; ignored while the jumper string is only 8 characters long
if (_jumpergelesen.length()==8) { 
if (true) return "";};
mostCurrent._labelsensorready.setText(BA.ObjectToCharSequence(_restwert.trim()));
// _merker must have at least 9 characters. Here "1" at index 8 means on, the opposite sense of
// the sensor LED flag in _empfangsdatenauswerten2_pppalt, where "0" means on.
if ((_merker.substring(8,9)).equals("1")) { 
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


/**
 * Main readings for i devices. Codes 0 to 10 behave as in the PPPalt sub, including the short
 * jumper layout at characters 3 to 7. Code 99 and any code not listed do nothing.
 */
public static String _empfangsdatenauswerten2_u15_digital_24_v1_0(long _source_address,double _u1ergebnis,String _empfangswert) throws Exception{
if (_debugsubs==2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("55046273","\tSub EmpfangsdatenAuswerten2",0);};
// Position 11 (code 99) and any unlisted code match no case, so the line is dropped.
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
_offsetgelesen = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,1,2,0,anywheresoftware.b4a.keywords.Common.False));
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
case 8: {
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
_offsetgelesen = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_u1ergebnis,1,2,0,anywheresoftware.b4a.keywords.Common.False));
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

/**
 * Main readings for U devices, which use their own codes: 0 reading, 1 temperature, 9 min, 10 max,
 * 16 limit, 8 gas name and 13 sensor LED. The list order maps these to cases 0 to 6.
 */
public static String _empfangsdatenauswerten2_uuu(long _source_address,double _u1ergebnis,String _u2ergebnis,String _u3ergebnis) throws Exception{
if (_debugsubs==2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("53407873","\tSub EmpfangsdatenAuswerten2",0);};
switch (BA.switchObjectToInt(_source_address,(long) (0),(long) (1),(long) (9),(long) (10),(long) (16),(long) (8),(long) (13))) {
// Every reading hides the offset and factor views and sets both wheels to 0, then shows the value
// with exactly one decimal and the unit %V, e.g. 21 shows 21.0.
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
// Gas numbers 1 to 4 pick the label; any other number leaves the previous text.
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
// The sensor LED is on only for exactly 1; every other value turns it red.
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


/**
 * Number of rows built in the parameter list; _globals sets it to 100. The T row writer blanks
 * rows up to it.
 */
public static int _panelnb = 0;

/**
 * Highest row filled in the current T cycle; the row-0 update uses it to blank the rest.
 */
public static long _maxzeile = 0;

/**
 * Remote level from 0 to 4, set by the password. Above 0, any command may be sent, starred rows
 * can be edited and taps open the input screen. _seite2 sends a different SYSTE value for each
 * level.
 */
public static long _fernsteuerungfreigegeben = 0;

/**
 * Flips on every row-0 update, so the number column changes colour once per cycle and shows which
 * rows were refreshed.
 */
public static boolean _toggle = false;


/**
 * Writes one line into parameter row _zeile for i devices: view 0 takes the name, view 1 the
 * channel and view 2 the value. _zeile must be a row that _seite2activity_create built, 0 to 99.
 * The number label's tag is replaced by the kind letter, which _lwert_click reads back as the
 * format. The value label keeps its row-index tag.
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
 // Row 0 starts a new cycle, so the colour flips once per pass through the rows.
 if (_zeile == 0) {
 _toggle = Common.Not(_toggle);}
 _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scvmain.getPanel().GetView((int) (_zeile)).getObject()));
 _lblnr = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (1)).getObject()));
 _lblnr.setText(BA.ObjectToCharSequence(_j));
 _lblnr.setTag(_art);
 if (_toggle) {
 _lblnr.setColor(Common.Colors.DarkGray);}
 else {
 _lblnr.setColor(Common.Colors.Black);}
 _lblwert = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (2)).getObject()));
 // Kinds S and N show the received text; every other kind shows the number with up to three
 // decimals, e.g. 2.5 shows 2.5.
 if ((_art).equals("S") == false && (_art).equals("N") == false) {
 _lblwert.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_x, (int) (1), (int) (3), (int) (0), false)));}
 else {
 _lblwert.setText(BA.ObjectToCharSequence(_bytes.trim()));}
 // A name starting with * marks an editable parameter. With remote enabled, its value label is
 // white and tappable; otherwise it is disabled, with white text on a blue chosen by channel
 // parity. Names are 20 characters cut from the line, so charAt(0) always exists.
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
 // The whole trimmed string is the change key here, not the three-character key of the main-screen
 // subs. Index 5 sets ppm mode, so the string needs 6 characters.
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
 * Parameter rows for P devices with the 16-character channel 7, and for D and E devices. The row
 * rules are those of the i variant. The jumper string sets ppm mode from index 13 and direct EMF
 * mode from index 7, so it needs 14 characters.
 */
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
 _lblnr.setTag(_art);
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
 // Unlike the i variant, ppm is read at index 13, matching the PPP and DDD main subs.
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
 * Parameter rows for P devices with the short jumper. The number column alternates white and
 * black, and ppm mode comes from index 5.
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
 _lblnr.setTag(_art);
 // White rather than dark grey marks the flipped cycle in this variant.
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
 * Parameter rows for T devices. The row rules are the same, there is no jumper handling, and each
 * row-0 update first clears the rows the previous cycle did not reach.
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
 if (_maxzeile < _zeile) {
 _maxzeile = _zeile;}
 // at the start of a new cycle, blank out the rows that were not filled last time
 if (_zeile == 0) {
 // Example: if the previous cycle reached row 12, rows 13 to 99 are set to "-", and the highest
 // row restarts from 0. At the first row 0 after start, rows 1 to 99 are cleared.
 final long limit = (long) (_panelnb - 1);
 for (long _i = _maxzeile + 1; _i <= limit; _i = _i + 1) {
 PanelWrapper _pnlleer = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scvmain.getPanel().GetView((int) (_i)).getObject()));
 ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnlleer.GetView((int) (0)).getObject()))).setText(BA.ObjectToCharSequence("-"));
 ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnlleer.GetView((int) (1)).getObject()))).setText(BA.ObjectToCharSequence("-"));
 ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnlleer.GetView((int) (2)).getObject()))).setText(BA.ObjectToCharSequence("-"));
 }
 _maxzeile = 0;}
 if (_zeile == 0) {
 _toggle = Common.Not(_toggle);}
 _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scvmain.getPanel().GetView((int) (_zeile)).getObject()));
 _lblnr = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (1)).getObject()));
 _lblnr.setText(BA.ObjectToCharSequence(_j));
 _lblnr.setTag(_art);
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
 * Parameter rows with exactly the rules of the PPPalt variant: white or black number column, ppm
 * from index 5.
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
 _lblnr.setTag(_art);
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

    /**
     * Pixels per value unit on the graph, derived from the width and the value range.
     */
    public static double _bf;

    /**
     * Pixels per temperature unit: width / (_tmax - _tmin).
     */
    public static double _bftemp;

    /**
     * Lower end of the value axis. It starts as the device minimum and is replaced by the typed
     * minimum after the graph parameter screen.
     */
    public static long _bmin;

    /**
     * Graph width in pixels, which is the value axis; the labels at its right edge sit 50 pixels
     * in from it.
     */
    public static long _by;

    /**
     * Two traces, reading and temperature, of 5000 points each; each entry is a horizontal pixel
     * position indexed by _laufx.
     */
    public static long[][] _f;

    /**
     * Kind letter of the row being edited, taken from the number label's tag; the DDD, E, U and T
     * handlers scale by it.
     */
    public static String _formatkennzeichnendesbearbeitetenwertes = "";

    /**
     * Counts drawn pairs since the point index last advanced; it is compared with the n from the
     * graph parameters.
     */
    public static long _graphx_lauf;

    /**
     * n from the graph parameter screen, 1 by default: how many drawn pairs share a point before
     * it advances.
     */
    public static long _graphx_speichere_nten_wert;

    /**
     * Channel number of the row being edited, parsed from the number label's text; every Enter
     * handler selects by it.
     */
    public static long _indexdesbearbeitetenwerts;

    /**
     * Index of the current graph point, which is also its vertical pixel. _mnugraph_click starts
     * it at 1 and _graphzeichnen pulls it back when it reaches the bottom.
     */
    public static long _laufx;

    /**
     * Counts channel-0 and channel-1 arrivals since the last draw; at 2 the graph is drawn.
     */
    public static long _o2utemp;


    /**
     * Parameter rows for U devices, with the same rules as the PPP variant: ppm from index 13 and
     * direct EMF from index 7 of the jumper string.
     */
    public static String _empfangsdatenauswerten3_uuu(long index, double value, String text, String label,
            String format, long row) throws Exception {
        if (_debugsubs == 2L) {
            Common.LogImpl("5327681", "Sub EmpfangsdatenAuswerten3", 0);
        }
        if (row == 0L) {
            _toggle = Common.Not(_toggle);
        }
        PanelWrapper rowPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) mostCurrent._scvmain.getPanel().GetView((int) row).getObject());
        LabelWrapper indexLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) rowPanel.GetView(1).getObject());
        indexLabel.setText(BA.ObjectToCharSequence(Long.valueOf(index)));
        indexLabel.setTag(format);
        if (_toggle) {
            indexLabel.setColor(Colors.DarkGray);
        } else {
            indexLabel.setColor(Colors.Black);
        }
        LabelWrapper valueLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) rowPanel.GetView(2).getObject());
        if (!format.equals("S") && !format.equals("N")) {
            valueLabel.setText(BA.ObjectToCharSequence(Common.NumberFormat2(value, 1, 3, 0, false)));
        } else {
            valueLabel.setText(BA.ObjectToCharSequence(text.trim()));
        }
        // A leading '*' marks a value that may be edited once remote control is enabled
        if (label.charAt(0) == BA.ObjectToChar("*") && _fernsteuerungfreigegeben > 0L) {
            valueLabel.setColor(Colors.White);
            valueLabel.setEnabled(true);
            valueLabel.setTextColor(Colors.Black);
        } else {
            valueLabel.setEnabled(false);
            valueLabel.setTextColor(Colors.White);
            if (index % 2L == 1L) {
                valueLabel.setColor(-16777011);
            } else {
                valueLabel.setColor(Colors.Blue);
            }
        }
        ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) rowPanel.GetView(0).getObject()))
                .setText(BA.ObjectToCharSequence(label));
        // Parameter 7 carries the jumper settings
        if (index == 7L) {
            _jumpergelesen = text.trim();
            if (!_jumpergelesen.equals(_jumpergelesenalt)) {
                _erstesmal = true;
                _paketzähler = 0L;
            }
            _jumpergelesenalt = _jumpergelesen;
            if (_jumpergelesenalt.substring(13, 14).equals("1")) {
                _anzeigeinppm = true;
            } else {
                _anzeigeinppm = false;
            }
            if (_jumpergelesen.substring(7, 8).equals("1")) {
                _flag_emk_direkt = true;
            } else {
                _flag_emk_direkt = false;
            }
        }
        return "";
    }


    /**
     * Graph points for most devices. Channel 0 is the reading and channel 1 the temperature; each
     * becomes a horizontal pixel at the current point, and other channels are ignored. In ppm
     * mode, a width of 1000 px and a range of 0 to 250000 give 0.004 px per ppm, so 50000 ppm
     * lands at 200. The expression _by - (_by - scaled) comes out as scaled.
     */
    public static String _empfangsdatenauswerten4(long channel, double value, String text, String label)
            throws Exception {
        if (_debugsubs == 2L) {
            Common.LogImpl("53014660", "Sub EmpfangsdatenAuswerten4", 0);
        }
        if (channel == 0L) {
            _o2utemp += 1L;
            if (_anzeigeinppm) {
                double scaled = (value - _bmin) * _bf;
                _setgraphwert(0, (long) (_by - (_by - scaled)));
            } else {
                _setgraphwert(0, (long) (_by + _bf * value));
            }
        } else if (channel == 1L) {
            _o2utemp += 1L;
            double scaled = _bftemp * value;
            _setgraphwert(1, (long) (_by - (_by - scaled)));
        }
        // Redraw once both channels arrived; advance x only every n-th value
        if (_o2utemp >= 2L) {
            _o2utemp = 0L;
            _graphzeichnen();
            _graphx_lauf += 1L;
            // With n = 1 the point advances on every pair from the second on. With n = 3 it
            // advances on pairs 4, 7, 10 and so on, and the pairs in between redraw over the same
            // point. Arrivals are counted, not channels, so two channel-0 lines also make a pair.
            if (_graphx_lauf <= _graphx_speichere_nten_wert) {
                return "";
            }
            _graphx_lauf = 1L;
            _laufx += 1L;
        }
        return "";
    }


    /**
     * Graph points for P devices with the short jumper. In ppm mode the reading is scaled without
     * subtracting _bmin, and the point advances on every pair, ignoring n.
     */
    public static String _empfangsdatenauswerten4_pppalt(long channel, double value, String text, String label)
            throws Exception {
        if (_debugsubs == 2L) {
            Common.LogImpl("55570561", "Sub EmpfangsdatenAuswerten4", 0);
        }
        if (channel == 0L) {
            _o2utemp += 1L;
            if (_anzeigeinppm) {
                double scaled = _bf * value;
                _setgraphwert(0, (long) (_by - (_by - scaled)));
            } else {
                _setgraphwert(0, (long) (_by + _bf * value));
            }
        } else if (channel == 1L) {
            _o2utemp += 1L;
            double scaled = _bftemp * value;
            _setgraphwert(1, (long) (_by - (_by - scaled)));
        }
        if (_o2utemp >= 2L) {
            _o2utemp = 0L;
            _graphzeichnen();
            _laufx += 1L;
        }
        return "";
    }


    /**
     * A point index outside the 5000-entry arrays is dropped rather than written.
     */
    private static void _setgraphwert(int channel, long value) {
        if (_laufx >= 0L && _laufx < _f[channel].length) {
            _f[channel][(int) _laufx] = value;
        }
    }


    /**
     * Reads the typed number and sets the remote level. A number that matches no code leaves the
     * level and the hint label as they were; an unreadable entry, such as an empty field, sets
     * level 0 and shows the hint again. Two codes depend on the day of the month: on the 16th they
     * are 3174 for level 2 and 7894 for level 4. Level 2 also adds a Service2 menu item, whose
     * click runs _mnumetrotec2_click.
     */
    public static String _epasswort_enterpressed() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("54194305", "Sub EPasswort_EnterPressed", 0);
        }
        try {
            long code = (long) Double.parseDouble(mostCurrent._epasswort.getText());
            // Each accepted code unlocks a different remote-control level; two depend on the day of month
            if (code == 5678L) {
                mostCurrent._lremotefreigabe.setVisible(false);
                _fernsteuerungfreigegeben = 1L;
            } else if (code == DateTime.GetDayOfMonth(DateTime.getNow()) * 2 + 3142) {
                mostCurrent._lremotefreigabe.setVisible(false);
                _fernsteuerungfreigegeben = 2L;
                mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Service2"), "mnuMetrotec2");
            } else if (code == 8765L) {
                mostCurrent._lremotefreigabe.setVisible(false);
                _fernsteuerungfreigegeben = 3L;
            } else if (code == DateTime.GetDayOfMonth(DateTime.getNow()) + 7878) {
                mostCurrent._lremotefreigabe.setVisible(false);
                _fernsteuerungfreigegeben = 4L;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._lremotefreigabe.setVisible(true);
            _fernsteuerungfreigegeben = 0L;
        }
        return "";
    }


    /**
     * Runs on Enter in the input field and picks the handler by device letter, and for P devices
     * by the channel-7 flag. A P device whose flag is still 0 gets no handler, so the input screen
     * stays open and nothing is sent.
     */
    public static String _etneuerwert_enterpressed() throws Exception {
        // Dispatch on the device identifier
        if (_gerätekennzeichen.equals("P")) {
            if (_vordigpotiflag == 1) {
                _etneuerwert_enterpressed_ppp();
            } else if (_vordigpotiflag == 2) {
                _etneuerwert_enterpressed_pppalt();
            }
        } else if (_gerätekennzeichen.equals("I")) {
            _etneuerwert_enterpressed_u15_digital_v10_iii();
        } else if (_gerätekennzeichen.equals("i")) {
            _etneuerwert_enterpressedu15_digital_24_v1_0_iii();
        } else if (_gerätekennzeichen.equals("U")) {
            _etneuerwert_enterpressed_uuu();
        } else if (_gerätekennzeichen.equals("D")) {
            _etneuerwert_enterpressed_ddd();
        } else if (_gerätekennzeichen.equals("E")) {
            _etneuerwert_enterpressed_eee();
        } else if (_gerätekennzeichen.equals("T")) {
            _etneuerwert_enterpressed_ttt();
        } else {
            Common.Msgbox(BA.ObjectToCharSequence("Unbekanntes Ger\u00e4tekennzeichen >" + _gerätekennzeichen + "<"),
                    BA.ObjectToCharSequence("Error"), mostCurrent.activityBA);
        }
        return "";
    }


    /**
     * Sends the edited parameter as nnDnn, the channel written twice around D, e.g. channel 7
     * gives 07D07. Kind L sends the whole-number part and D sends thousandths; S and every other
     * kind send a fixed number instead of the entry.
     */
    public static String _etneuerwert_enterpressed_ddd() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("5720897", "Sub ETNeuerWert_EnterPressed", 0);
        }
        double newValue;
        // An unreadable entry sends nothing.
        try {
            _eingabebildschirm_unsichtbar();
            newValue = Double.parseDouble(mostCurrent._etneuerwert.getText());
        } catch (Exception e) {
            processBA.setLastException(e);
            return "";
        }
        String command = Common.NumberFormat(_indexdesbearbeitetenwerts, 2, 0) + "D"
                + Common.NumberFormat(_indexdesbearbeitetenwerts, 2, 0);
        long sendValue;
        if (_formatkennzeichnendesbearbeitetenwertes.equals("S")) {
            sendValue = 123456L;
        } else if (_formatkennzeichnendesbearbeitetenwertes.equals("L")) {
            // The cast cuts toward zero: 12.9 sends 12 and -3.7 sends -3.
            sendValue = (long) newValue;
        } else if (_formatkennzeichnendesbearbeitetenwertes.equals("D")) {
            // Values in format "D" are sent in thousandths, rounded to the nearest: 1.2345 becomes
            // 1235.
            newValue *= 1000.0;
            sendValue = Math.round(newValue);
        } else {
            sendValue = 12345L;
        }
        _sendebefehl(command, sendValue);
        return "";
    }


    /**
     * Same as the DDD handler, with e between the channel numbers, e.g. 07e07.
     */
    public static String _etneuerwert_enterpressed_eee() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("5786433", "Sub ETNeuerWert_EnterPressed", 0);
        }
        double newValue;
        try {
            _eingabebildschirm_unsichtbar();
            newValue = Double.parseDouble(mostCurrent._etneuerwert.getText());
        } catch (Exception e) {
            processBA.setLastException(e);
            return "";
        }
        String command = Common.NumberFormat(_indexdesbearbeitetenwerts, 2, 0) + "e"
                + Common.NumberFormat(_indexdesbearbeitetenwerts, 2, 0);
        long sendValue;
        if (_formatkennzeichnendesbearbeitetenwertes.equals("S")) {
            sendValue = 123456L;
        } else if (_formatkennzeichnendesbearbeitetenwertes.equals("L")) {
            sendValue = (long) newValue;
        } else if (_formatkennzeichnendesbearbeitetenwertes.equals("D")) {
            newValue *= 1000.0;
            sendValue = Math.round(newValue);
        } else {
            sendValue = 12345L;
        }
        _sendebefehl(command, sendValue);
        return "";
    }


    /**
     * Sends P-device parameters as nnxnn by channel, each channel with its own scaling: hundredths
     * for 2, thousandths or the whole number for the limit channels depending on mode, millionths
     * for 17 to 19, thousandths for a fixed set, and the whole number for the rest. An unlisted
     * channel shows a toast and sends nothing.
     */
    public static String _etneuerwert_enterpressed_ppp() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("5917505", "Sub ETNeuerWert_EnterPressed", 0);
        }
        double newValue;
        try {
            _eingabebildschirm_unsichtbar();
            newValue = Double.parseDouble(mostCurrent._etneuerwert.getText());
        } catch (Exception e) {
            processBA.setLastException(e);
            return "";
        }
        // The position in this list is the case number: 2 gives case 0, 3 case 1, and so on up to
        // 98, which gives case 46.
        switch (BA.switchObjectToInt(_indexdesbearbeitetenwerts, 2L, 3L, 4L, 5L, 6L, 8L, 12L, 13L, 14L, 17L, 18L, 19L,
                27L, 28L, 29L, 30L, 39L, 43L, 44L, 51L, 52L, 53L, 54L, 57L, 58L, 59L, 60L, 61L, 62L, 63L, 64L, 65L, 66L,
                67L, 68L, 69L, 77L, 81L, 82L, 84L, 85L, 86L, 89L, 91L, 92L, 95L, 98L)) {
            case 0:
                _sendebefehl("02x02", Math.round(100.0 * newValue));
                break;
            case 1:
                _sendebefehl("03x03", Math.round(newValue * 1000.0));
                break;
            // Channels 4, 5 and 6 are sent in thousandths only when both ppm mode and direct EMF
            // mode are off. In that case 2.5 sends 2500; in ppm mode 2.5 sends 2.
            case 2:
                _sendebefehl("04x04",
                        !_anzeigeinppm && !_flag_emk_direkt ? Math.round(newValue * 1000.0) : (long) newValue);
                break;
            case 3:
                _sendebefehl("05x05",
                        !_anzeigeinppm && !_flag_emk_direkt ? Math.round(newValue * 1000.0) : (long) newValue);
                break;
            case 4:
                _sendebefehl("06x06",
                        !_anzeigeinppm && !_flag_emk_direkt ? Math.round(newValue * 1000.0) : (long) newValue);
                break;
            case 5:
                _sendebefehl("08x08", (long) newValue);
                break;
            // Channels 12 and 13 depend on ppm mode alone: the whole number in ppm mode,
            // thousandths otherwise.
            case 6:
                _sendebefehl("12x12", _anzeigeinppm ? (long) newValue : Math.round(newValue * 1000.0));
                break;
            case 7:
                _sendebefehl("13x13", _anzeigeinppm ? (long) newValue : Math.round(newValue * 1000.0));
                break;
            // The condition comes down to ppm on and direct EMF off, which sends the whole number;
            // every other combination sends thousandths.
            case 8:
                _sendebefehl("14x14",
                        Common.Not(_flag_emk_direkt) && (_anzeigeinppm || _flag_emk_direkt) ? (long) newValue
                        : Math.round(newValue * 1000.0));
                break;
            // Channels 17 to 19 go in millionths, cut toward zero: 0.25 sends 250000.
            case 9:
                _sendebefehl("17x17", (long) (newValue * 1E06));
                break;
            case 10:
                _sendebefehl("18x18", (long) (newValue * 1E06));
                break;
            case 11:
                _sendebefehl("19x19", (long) (newValue * 1E06));
                break;
            case 12:
                _sendebefehl("27x27", (long) newValue);
                break;
            case 13:
                _sendebefehl("28x28", (long) newValue);
                break;
            case 14:
                _sendebefehl("29x29", (long) newValue);
                break;
            case 15:
                _sendebefehl("30x30", (long) newValue);
                break;
            case 16:
                _sendebefehl("39x39", (long) newValue);
                break;
            case 17:
                _sendebefehl("43x43", (long) newValue);
                break;
            case 18:
                _sendebefehl("44x44", (long) newValue);
                break;
            case 19:
                _sendebefehl("51x51", (long) newValue);
                break;
            case 20:
                _sendebefehl("52x52", (long) newValue);
                break;
            case 21:
                _sendebefehl("53x53", (long) newValue);
                break;
            case 22:
                _sendebefehl("54x54", (long) newValue);
                break;
            case 23:
                _sendebefehl("57x57", (long) newValue);
                break;
            case 24:
                _sendebefehl("58x58", Math.round(newValue * 1000.0));
                break;
            case 25:
                _sendebefehl("59x59", Math.round(newValue * 1000.0));
                break;
            case 26:
                _sendebefehl("60x60", (long) newValue);
                break;
            case 27:
                _sendebefehl("61x61", (long) newValue);
                break;
            case 28:
                _sendebefehl("62x62", Math.round(newValue * 1000.0));
                break;
            case 29:
                _sendebefehl("63x63", Math.round(newValue * 1000.0));
                break;
            case 30:
                _sendebefehl("64x64", (long) newValue);
                break;
            case 31:
                _sendebefehl("65x65", (long) newValue);
                break;
            case 32:
                _sendebefehl("66x66", (long) newValue);
                break;
            case 33:
                _sendebefehl("67x67", (long) newValue);
                break;
            case 34:
                _sendebefehl("68x68", Math.round(newValue * 1000.0));
                break;
            case 35:
                _sendebefehl("69x69", Math.round(newValue * 1000.0));
                break;
            case 36:
                _sendebefehl("77x77", (long) newValue);
                break;
            case 37:
                _sendebefehl("81x81", (long) newValue);
                break;
            case 38:
                _sendebefehl("82x82", (long) newValue);
                break;
            case 39:
                _sendebefehl("84x84", (long) newValue);
                break;
            case 40:
                _sendebefehl("85x85", Math.round(newValue * 1000.0));
                break;
            case 41:
                _sendebefehl("86x86", Math.round(newValue * 1000.0));
                break;
            case 42:
                _sendebefehl("89x89", (long) newValue);
                break;
            case 43:
                _sendebefehl("91x91", (long) newValue);
                break;
            case 44:
                _sendebefehl("92x92", (long) newValue);
                break;
            case 45:
                _sendebefehl("95x95", (long) newValue);
                break;
            case 46:
                _sendebefehl("98x98", (long) newValue);
                break;
            default:
                Common.ToastMessageShow(BA.ObjectToCharSequence("Parameter "
                        + BA.NumberToString(_indexdesbearbeitetenwerts) + " nicht vorhanden!"), true);
                break;
        }
        return "";
    }


    /**
     * Sends parameters for P devices with the short jumper, by channel, under five-character
     * command names instead of numbered ones. Scaling follows the pattern of the PPP handler:
     * hundredths, thousandths, millionths or the whole number by channel. Channels 54 to 56 send
     * the field text as a twelve-digit address. An unlisted channel sends nothing and shows no
     * message.
     */
    public static String _etneuerwert_enterpressed_pppalt() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("55636097", "Sub ETNeuerWert_EnterPressed", 0);
        }
        double value;
        try {
            // This call is inside the try. If hiding the screen throws, the field is never parsed.
            _eingabebildschirm_unsichtbar();
            value = Double.parseDouble(mostCurrent._etneuerwert.getText());
        } catch (Exception e) {
            processBA.setLastException(e);
            value = 0.0;
            // Only an address (index 54 to 56) is read from the text itself below; any other
            // unreadable entry sends nothing.
            if (_indexdesbearbeitetenwerts < 54L || _indexdesbearbeitetenwerts > 56L) {
                return "";
            }
        }
        switch (BA.switchObjectToInt(_indexdesbearbeitetenwerts, 2L, 3L, 4L, 5L, 6L, 8L, 12L, 13L, 14L, 17L, 18L, 19L,
                27L, 28L, 29L, 30L, 39L, 43L, 44L, 51L, 52L, 53L, 54L, 55L, 56L, 59L, 60L, 61L, 62L, 63L, 64L, 65L, 66L,
                67L, 68L, 69L, 71L, 75L, 76L, 77L, 81L, 82L, 83L, 84L, 85L, 86L, 92L, 97L)) {
            case 0:
                {
                    // Sent in hundredths, rounded to the nearest. 1.25 becomes 125, and -0.456
                    // becomes -46.
                    _sendebefehl("OFFSE", Math.round(100.0 * value));
                    break;
                }
            case 1:
                {
                    _sendebefehl("FAKTO", Math.round(value * 1000.0));
                    break;
                }
            case 2:
                {
                    _sendebefehl("DA0MI",
                            !_anzeigeinppm && !_flag_emk_direkt ? Math.round(value * 1000.0) : (long) value);
                    break;
                }
            case 3:
                {
                    _sendebefehl("DA0MA",
                            !_anzeigeinppm && !_flag_emk_direkt ? Math.round(value * 1000.0) : (long) value);
                    break;
                }
            case 4:
                {
                    _sendebefehl("GRENZ",
                            !_anzeigeinppm && !_flag_emk_direkt ? Math.round(value * 1000.0) : (long) value);
                    break;
                }
            case 5:
                {
                    _sendebefehl("EMKDI", (long) value);
                    break;
                }
            case 6:
                {
                    _sendebefehl("DA1MI", _anzeigeinppm ? (long) value : Math.round(value * 1000.0));
                    break;
                }
            case 7:
                {
                    _sendebefehl("DA1MA", _anzeigeinppm ? (long) value : Math.round(value * 1000.0));
                    break;
                }
            case 8:
                {
                    // This differs from channel 14 in the PPP handler: hysteresis follows the
                    // limit rule, thousandths only when ppm and direct EMF are both off, so in
                    // direct mode the whole number is sent.
                    _sendebefehl("HYSTE",
                            !_anzeigeinppm && !_flag_emk_direkt ? Math.round(value * 1000.0) : (long) value);
                    break;
                }
            case 9:
                {
                    _sendebefehl("17AD0", (long) (value * 1E06));
                    break;
                }
            case 10:
                {
                    _sendebefehl("18AD0", (long) (value * 1E06));
                    break;
                }
            case 11:
                {
                    _sendebefehl("19AD0", (long) (value * 1E06));
                    break;
                }
            case 12:
                {
                    _sendebefehl("TSOLL", (long) value);
                    break;
                }
            case 13:
                {
                    _sendebefehl("THYST", (long) value);
                    break;
                }
            case 14:
                {
                    _sendebefehl("FestT", (long) value);
                    break;
                }
            case 15:
                {
                    _sendebefehl("30Dis", (long) value);
                    break;
                }
            case 16:
                {
                    _sendebefehl("SNumm", (long) value);
                    break;
                }
            case 17:
                {
                    _sendebefehl("AMit0", (long) value);
                    break;
                }
            case 18:
                {
                    _sendebefehl("AMit1", (long) value);
                    break;
                }
            case 19:
                {
                    _sendebefehl("BT_ON", (long) value);
                    break;
                }
            case 20:
                {
                    _sendebefehl("RESET", (long) value);
                    break;
                }
            case 21:
                {
                    _sendebefehl("ALAR0", (long) value);
                    break;
                }
            case 22:
                {
                    // The IP text is parsed again from the field. A dotted address cannot be read
                    // as a double, so value is not used here. "-" means the address
                    // was rejected and a toast was already shown, so nothing is sent.
                    String ipAddress = _formatiereip(mostCurrent._etneuerwert.getText());
                    if (!ipAddress.equals("-")) {
                        _sendebefehl_ipadr("ip", ipAddress);
                    }
                    break;
                }
            case 23:
                {
                    String ipAddress = _formatiereip(mostCurrent._etneuerwert.getText());
                    if (!ipAddress.equals("-")) {
                        _sendebefehl_ipadr("sm", ipAddress);
                    }
                    break;
                }
            case 24:
                {
                    String ipAddress = _formatiereip(mostCurrent._etneuerwert.getText());
                    if (!ipAddress.equals("-")) {
                        _sendebefehl_ipadr("ga", ipAddress);
                    }
                    break;
                }
            case 25:
                {
                    // Always sends 0, whatever number was entered.
                    _sendebefehl("MODRE", 0L);
                    break;
                }
            case 26:
                {
                    _sendebefehl("ppmMi", (long) value);
                    break;
                }
            case 27:
                {
                    _sendebefehl("ppmMa", (long) value);
                    break;
                }
            case 28:
                {
                    _sendebefehl("R2Kal", Math.round(value * 1000.0));
                    break;
                }
            case 29:
                {
                    _sendebefehl("R2Con", Math.round(value * 1000.0));
                    break;
                }
            case 30:
                {
                    _sendebefehl("Cable", (long) value);
                    break;
                }
            case 31:
                {
                    _sendebefehl("EMKan", (long) value);
                    break;
                }
            case 32:
                {
                    _sendebefehl("66HEI", (long) value);
                    break;
                }
            case 33:
                {
                    _sendebefehl("67HEI", (long) value);
                    break;
                }
            case 34:
                {
                    _sendebefehl("TeFak", Math.round(value * 1000.0));
                    break;
                }
            case 35:
                {
                    _sendebefehl("TeOff", Math.round(value * 1000.0));
                    break;
                }
            case 36:
                {
                    _sendebefehl("HeFak", Math.round(value * 1000.0));
                    break;
                }
            case 37:
                {
                    _sendebefehl("PWMMi", (long) value);
                    break;
                }
            case 38:
                {
                    _sendebefehl("PWMMa", (long) value);
                    break;
                }
            case 39:
                {
                    _sendebefehl("77HEI", (long) value);
                    break;
                }
            case 40:
                {
                    _sendebefehl("HeiR1", (long) value);
                    break;
                }
            case 41:
                {
                    _sendebefehl("HeiR3", (long) value);
                    break;
                }
            case 42:
                {
                    _sendebefehl("HeiR4", (long) value);
                    break;
                }
            case 43:
                {
                    _sendebefehl("Hei2o", Math.round(value * 1000.0));
                    break;
                }
            case 44:
                {
                    _sendebefehl("HeiPF", Math.round(value * 1000.0));
                    break;
                }
            case 45:
                {
                    _sendebefehl("HeiIF", Math.round(value * 1000.0));
                    break;
                }
            case 46:
                {
                    _sendebefehl("NofAv", (long) value);
                    break;
                }
            case 47:
                {
                    _sendebefehl("TTT_S", (long) value);
                    break;
                }
            default:
                break;
        }
        return "";
    }


    /**
     * Sends a T-device parameter under a name built from the channel, e.g. channel 7 gives T007T.
     * L and S send the whole-number part, S also with a warning toast; D sends thousandths and any
     * other kind a fixed number.
     */
    public static String _etneuerwert_enterpressed_ttt() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("5851969", "Sub ETNeuerWert_EnterPressed", 0);
        }
        double value;
        try {
            _eingabebildschirm_unsichtbar();
            value = Double.parseDouble(mostCurrent._etneuerwert.getText());
        } catch (Exception e) {
            processBA.setLastException(e);
            return "";
        }
        // command name is "T" + three-digit index + "T"
        String command = "T" + Common.NumberFormat(_indexdesbearbeitetenwerts, 3, 0) + "T";
        if (_formatkennzeichnendesbearbeitetenwertes.equals("S")) {
            _sendebefehl(command, (long) value);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Kein S als Formatbezeichner verwenden! (HPS)"), false);
        } else if (_formatkennzeichnendesbearbeitetenwertes.equals("L")) {
            _sendebefehl(command, (long) value);
        } else if (_formatkennzeichnendesbearbeitetenwertes.equals("D")) {
            _sendebefehl(command, Math.round(value * 1000.0));
        } else {
            _sendebefehl(command, 909090L);
        }
        return "";
    }


    /**
     * Handles a smaller parameter set. The parse is inside the same try as the send. An
     * unreadable entry therefore sends nothing and only logs, and there is no debug log at entry.
     */
    public static String _etneuerwert_enterpressed_u15_digital_v10_iii() throws Exception {
        try {
            _eingabebildschirm_unsichtbar();
            double value = Double.parseDouble(mostCurrent._etneuerwert.getText());
            // The positions map channels 27, 28, 29, 39, 43, 44, 51, 52 and 53 to TSOLL, THYST,
            // FestT, SNumm, AMit0, AMit1, BT_ON, RESET and ALAR0, the same names as the PPPalt
            // handler uses.
            switch (BA.switchObjectToInt(_indexdesbearbeitetenwerts, 2L, 3L, 4L, 5L, 6L, 8L, 12L, 13L, 14L, 27L, 28L,
                    29L, 39L, 43L, 44L, 51L, 52L, 53L, 53L)) {
                case 0:
                    {
                        _sendebefehl("OFFSE", Math.round(value * 100.0));
                        break;
                    }
                case 1:
                    {
                        _sendebefehl("FAKTO", Math.round(value * 1000.0));
                        break;
                    }
                case 2:
                    {
                        _sendebefehl("DA0MI",
                                (!_anzeigeinppm && !_flag_emk_direkt ? Math.round(value * 1000.0) : (long) value));
                        break;
                    }
                case 3:
                    {
                        _sendebefehl("DA0MA",
                                (!_anzeigeinppm && !_flag_emk_direkt ? Math.round(value * 1000.0) : (long) value));
                        break;
                    }
                case 4:
                    {
                        _sendebefehl("GRENZ",
                                (!_anzeigeinppm && !_flag_emk_direkt ? Math.round(value * 1000.0) : (long) value));
                        break;
                    }
                case 5:
                    {
                        _sendebefehl("EMKDI", (long) value);
                        break;
                    }
                case 6:
                    {
                        // Channels 12 and 13: thousandths when ppm mode is off and the whole
                        // number when it is on, as in the PPP handler.
                        _sendebefehl("DA1MI", (!_anzeigeinppm ? Math.round(value * 1000.0) : (long) value));
                        break;
                    }
                case 7:
                    {
                        _sendebefehl("DA1MA", (!_anzeigeinppm ? Math.round(value * 1000.0) : (long) value));
                        break;
                    }
                case 8:
                    {
                        _sendebefehl("HYSTE",
                                (!_anzeigeinppm && !_flag_emk_direkt ? Math.round(value * 1000.0) : (long) value));
                        break;
                    }
                case 9:
                    {
                        _sendebefehl("TSOLL", (long) value);
                        break;
                    }
                case 10:
                    {
                        _sendebefehl("THYST", (long) value);
                        break;
                    }
                case 11:
                    {
                        _sendebefehl("FestT", (long) value);
                        break;
                    }
                case 12:
                    {
                        _sendebefehl("SNumm", (long) value);
                        break;
                    }
                case 13:
                    {
                        _sendebefehl("AMit0", (long) value);
                        break;
                    }
                case 14:
                    {
                        _sendebefehl("AMit1", (long) value);
                        break;
                    }
                case 15:
                    {
                        _sendebefehl("BT_ON", (long) value);
                        break;
                    }
                case 16:
                    {
                        _sendebefehl("RESET", (long) value);
                        break;
                    }
                case 17:
                    {
                        _sendebefehl("ALAR0", (long) value);
                        break;
                    }
                case 18:
                    {
                        _sendebefehl("ALAR0", (long) value);
                        break;
                    }
                default:
                    break;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("55374061", "unbekanter Parameter", 0);
        }
        return "";
    }


    /**
     * Same pattern as the DDD handler with nnunn commands, e.g. 07u07. The branches are nested
     * differently but give the same results: S sends 123456, L the whole part, D thousandths and
     * any other kind 12345.
     */
    public static String _etneuerwert_enterpressed_uuu() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("5655361", "Sub ETNeuerWert_EnterPressed", 0);
        }
        double value;
        try {
            _eingabebildschirm_unsichtbar();
            value = Double.parseDouble(mostCurrent._etneuerwert.getText());
        } catch (Exception e) {
            processBA.setLastException(e);
            return "";
        }
        String command = Common.NumberFormat(_indexdesbearbeitetenwerts, 2, 0) + "u"
                + Common.NumberFormat(_indexdesbearbeitetenwerts, 2, 0);
        long sendValue;
        if (_formatkennzeichnendesbearbeitetenwertes.equals("S")) {
            sendValue = 123456L;
        } else if (!_formatkennzeichnendesbearbeitetenwertes.equals("L")) {
            if (!_formatkennzeichnendesbearbeitetenwertes.equals("D")) {
                sendValue = 12345L;
            } else {
                value *= 1000.0;
                sendValue = Math.round(value);
            }
        } else {
            sendValue = (long) value;
        }
        _sendebefehl(command, sendValue);
        return "";
    }


    /**
     * Handles a third parameter set, including the IP entries. An unreadable entry sends nothing,
     * as in the full handler.
     */
    public static String _etneuerwert_enterpressedu15_digital_24_v1_0_iii() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("55177345", "Sub ETNeuerWert_EnterPressed", 0);
        }
        double value;
        try {
            _eingabebildschirm_unsichtbar();
            value = Double.parseDouble(mostCurrent._etneuerwert.getText());
        } catch (Exception e) {
            processBA.setLastException(e);
            value = 0.0;
            // Only an address (index 54 to 56) is read from the text itself below; any other
            // unreadable entry sends nothing.
            if (_indexdesbearbeitetenwerts < 54L || _indexdesbearbeitetenwerts > 56L) {
                return "";
            }
        }
        // Channels map to the same command names as in the PPPalt handler, e.g. 59 to MODRE and 71
        // to HeFak. Channels 17 to 19, 30 and the 60s are not in this list and send nothing.
        switch (BA.switchObjectToInt(_indexdesbearbeitetenwerts, 2L, 3L, 4L, 5L, 6L, 8L, 12L, 13L, 14L, 27L, 28L, 29L,
                39L, 43L, 44L, 51L, 52L, 53L, 54L, 55L, 56L, 59L, 71L, 75L, 76L, 81L, 82L, 83L, 84L, 85L, 86L)) {
            case 0:
                {
                    _sendebefehl("OFFSE", Math.round(value * 100.0));
                    break;
                }
            case 1:
                {
                    _sendebefehl("FAKTO", Math.round(value * 1000.0));
                    break;
                }
            case 2:
                {
                    _sendebefehl("DA0MI",
                            (!_anzeigeinppm && !_flag_emk_direkt ? Math.round(value * 1000.0) : (long) value));
                    break;
                }
            case 3:
                {
                    _sendebefehl("DA0MA",
                            (!_anzeigeinppm && !_flag_emk_direkt ? Math.round(value * 1000.0) : (long) value));
                    break;
                }
            case 4:
                {
                    _sendebefehl("GRENZ",
                            (!_anzeigeinppm && !_flag_emk_direkt ? Math.round(value * 1000.0) : (long) value));
                    break;
                }
            case 5:
                {
                    _sendebefehl("EMKDI", (long) value);
                    break;
                }
            case 6:
                {
                    _sendebefehl("DA1MI", (!_anzeigeinppm ? Math.round(value * 1000.0) : (long) value));
                    break;
                }
            case 7:
                {
                    _sendebefehl("DA1MA", (!_anzeigeinppm ? Math.round(value * 1000.0) : (long) value));
                    break;
                }
            case 8:
                {
                    _sendebefehl("HYSTE",
                            (!_anzeigeinppm && !_flag_emk_direkt ? Math.round(value * 1000.0) : (long) value));
                    break;
                }
            case 9:
                {
                    _sendebefehl("TSOLL", (long) value);
                    break;
                }
            case 10:
                {
                    _sendebefehl("THYST", (long) value);
                    break;
                }
            case 11:
                {
                    _sendebefehl("FestT", (long) value);
                    break;
                }
            case 12:
                {
                    _sendebefehl("SNumm", (long) value);
                    break;
                }
            case 13:
                {
                    _sendebefehl("AMit0", (long) value);
                    break;
                }
            case 14:
                {
                    _sendebefehl("AMit1", (long) value);
                    break;
                }
            case 15:
                {
                    _sendebefehl("BT_ON", (long) value);
                    break;
                }
            case 16:
                {
                    _sendebefehl("RESET", (long) value);
                    break;
                }
            case 17:
                {
                    _sendebefehl("ALAR0", (long) value);
                    break;
                }
            case 18:
                {
                    String ipAddress = _formatiereip(mostCurrent._etneuerwert.getText());
                    if (!ipAddress.equals("-")) {
                        _sendebefehl_ipadr("ip", ipAddress);
                    }
                    break;
                }
            case 19:
                {
                    String ipAddress = _formatiereip(mostCurrent._etneuerwert.getText());
                    if (!ipAddress.equals("-")) {
                        _sendebefehl_ipadr("sm", ipAddress);
                    }
                    break;
                }
            case 20:
                {
                    String ipAddress = _formatiereip(mostCurrent._etneuerwert.getText());
                    if (!ipAddress.equals("-")) {
                        _sendebefehl_ipadr("ga", ipAddress);
                    }
                    break;
                }
            case 21:
                {
                    // Always sends 0, whatever number was entered.
                    _sendebefehl("MODRE", 0L);
                    break;
                }
            case 22:
                {
                    _sendebefehl("HeFak", Math.round(value * 1000.0));
                    break;
                }
            case 23:
                {
                    _sendebefehl("PWMMi", (long) value);
                    break;
                }
            case 24:
                {
                    _sendebefehl("PWMMa", (long) value);
                    break;
                }
            case 25:
                {
                    _sendebefehl("HeiR1", (long) value);
                    break;
                }
            case 26:
                {
                    _sendebefehl("HeiR3", (long) value);
                    break;
                }
            case 27:
                {
                    _sendebefehl("HeiR4", (long) value);
                    break;
                }
            case 28:
                {
                    _sendebefehl("Hei2o", Math.round(value * 1000.0));
                    break;
                }
            case 29:
                {
                    _sendebefehl("HeiPF", Math.round(value * 1000.0));
                    break;
                }
            case 30:
                {
                    _sendebefehl("HeiIF", Math.round(value * 1000.0));
                    break;
                }
            default:
                break;
        }
        return "";
    }


    /**
     * Turns a dotted address "a.b.c.d" into twelve digits (three per octet).
     * Returns "-" if the address is invalid.
     */
    public static String _formatiereip(String address) throws Exception {
        String formatted = "-";
        try {
            // When a dot is missing, indexOf gives -1 and a substring call below throws; the catch
            // then shows the general message and "-" is returned.
            long firstDot = address.indexOf(".");
            int secondStart = (int) (firstDot + 1L);
            long secondDot = address.indexOf(".", secondStart);
            int thirdStart = (int) (secondDot + 1L);
            long thirdDot = address.indexOf(".", thirdStart);
            long octet1 = (long) Double.parseDouble(address.substring(0, (int) firstDot));
            if (octet1 < 0L || octet1 > 255L) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Invalid address, 0 to 255"), true);
                return "-";
            }
            long octet2 = (long) Double.parseDouble(address.substring(secondStart, (int) secondDot));
            if (octet2 < 0L || octet2 > 255L) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Invalid address, 0 to 255"), true);
                return "-";
            }
            long octet3 = (long) Double.parseDouble(address.substring(thirdStart, (int) thirdDot));
            if (octet3 < 0L || octet3 > 255L) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Invalid address, 0 to 255"), true);
                return "-";
            }
            long octet4 = (long) Double.parseDouble(address.substring((int) (thirdDot + 1L)));
            if (octet4 < 0L || octet4 > 255L) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Invalid address, 0 to 255"), true);
                return "-";
            }
            formatted = Common.NumberFormat(octet1, 3, 0) + Common.NumberFormat(octet2, 3, 0)
                    + Common.NumberFormat(octet3, 3, 0) + Common.NumberFormat(octet4, 3, 0);
        } catch (Exception e) {
            // formatted is still "-" here, so the caller sends nothing.
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Invalid address 000.000.000.000"), true);
        }
        return formatted;
    }


    /** Free space in bytes on the default external directory. */
    public static long _getfreespace() throws Exception {
        JavaObject fileObject = new JavaObject();
        // Builds a java.io.File on the directory through reflection and calls getFreeSpace on it.
        fileObject.InitializeNewInstance("java.io.File", new Object[]{File.getDirDefaultExternal()});
        return BA.ObjectToLongNumber(fileObject.RunMethod("getFreeSpace", (Object[]) Common.Null));
    }

/**
 * Canvas over the whole activity, set up again by _mnugraph_click; all graph drawing goes to it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;

public anywheresoftware.b4a.obejcts.TTS _tts1 = null;

/**
 * Sets the character filters and shows the soft keyboard for the input and password fields.
 */
public anywheresoftware.b4a.objects.IME _keyboard = null;

/**
 * Offset wheel. The first reading moves it to the device value and a roll runs _rolloffset_roll.
 */
public vanalogwheel _rolloffset = null;

public anywheresoftware.b4a.objects.LabelWrapper _lfaktor = null;

public anywheresoftware.b4a.objects.LabelWrapper _lgrenzwertrelais = null;

/**
 * Main reading. Tapping it runs _lppm_click, and Timer2 speaks its text.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lppm = null;

public anywheresoftware.b4a.objects.LabelWrapper _ltemperatur = null;

public vanalogwheel _rollfaktor = null;

/**
 * Limit wheel. A first reading sets its bounds from the stored min and max, and a roll runs
 * _rollgrenzwert_roll.
 */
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

/**
 * Height of one parameter row in pixels: 50 dip, converted in _globals.
 */
public static int _panelheight = 0;

/**
 * Graph length in points, which is the activity height when the graph opens; it must stay below
 * 5000 because the shift in _graphzeichnen reads up to this index.
 */
public static long _bx = 0L;

/**
 * Upper temperature bound of the graph. The label uses it, and the temperature scale divides by
 * the difference to _tmin.
 */
public static long _tmax = 0L;

public static long _tmin = 0L;

public anywheresoftware.b4a.objects.ButtonWrapper _bzurück = null;

public anywheresoftware.b4a.objects.LabelWrapper _lwert = null;

public anywheresoftware.b4a.objects.LabelWrapper _lindex = null;

/**
 * Upper end of the value axis, shown on the axis labels and used in the scale.
 */
public static long _bmax = 0L;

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

public anywheresoftware.b4a.objects.LabelWrapper _lmenue = null;

/**
 * Pop-up menu list; the value stored with each entry drives _listviewmenue_itemclick.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _listviewmenue = null;

public anywheresoftware.b4a.objects.LabelWrapper _musterzeilemneue = null;

public anywheresoftware.b4a.objects.EditTextWrapper _typpmmax = null;

public anywheresoftware.b4a.objects.EditTextWrapper _typpmmin = null;

public anywheresoftware.b4a.objects.EditTextWrapper _tx_speichere_nten_wert = null;

/**
 * Typed upper ppm bound for the graph, 250000 by default; it replaces the device maximum once the
 * graph parameters are confirmed.
 */
public static long _graphyppmmax = 0L;

public static long _graphyppmmin = 0L;

/**
 * Timer for spoken readings, set to 10 seconds in activity_create and switched by tapping the
 * reading.
 */
public static anywheresoftware.b4a.objects.Timer _timer2 = null;

public anywheresoftware.b4a.objects.ButtonWrapper _bgraphparamweiter = null;

/**
 * Creates empty wrappers for the view fields of the live instance and resets the row and graph
 * settings. It runs once per instance in afterFirstLayout, before activity_create, so the later
 * layout loads fill these fields.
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
// 100 rows in the parameter list; the T blanking and _seite2activity_create both use this count.
_panelnb = (int) (100);
_panelheight = 0;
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
// Graph defaults: 0 to 250000 ppm, n = 1, and the pair counter at 0.
_graphyppmmax = (long) (250000);
_graphyppmmin = (long) (0);
_graphx_speichere_nten_wert = (long) (1);
_graphx_lauf = (long) (0);
mostCurrent._bgraphparamweiter = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}

/**
 * Draws the newest segment of both traces. Points run down the screen: x is the stored position
 * and y the point index. When the index reaches _bx, the data shifts up by a tenth and the whole
 * plot is redrawn.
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
// Example with _bx = 2000: the shift is 200, so points 200 to 2000 move to 0 to 1800. The redraw
// then covers 1 to 1800 and leaves the index at 1800, because the loop ends one past its limit.
_moffset = (long) (_bx/(double)10);
_max = (int) (_bx-_moffset);
{
final int step13 = 1;
final int limit13 = _max;
_zaehler5 = (long) (0) ;
for (;_zaehler5 <= limit13 ;_zaehler5 = _zaehler5 + step13 ) {
_f[(int) (0)][(int) (_zaehler5)] = _f[(int) (0)][(int) (_zaehler5+_moffset)];
_f[(int) (1)][(int) (_zaehler5)] = _f[(int) (1)][(int) (_zaehler5+_moffset)];
 }
};
mostCurrent._canvas1.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_koordinaten_zeichnen();
{
final long step25 = 1;
final long limit25 = _bx-_moffset;
_zaehler6 = (long) (1) ;
for (;_zaehler6 <= limit25 ;_zaehler6 = _zaehler6 + step25 ) {
mostCurrent._canvas1.DrawLine((float) (_f[(int) (0)][(int) (_zaehler6-1)]),(float) (_zaehler6-1),(float) (_f[(int) (0)][(int) (_zaehler6)]),(float) (_zaehler6),anywheresoftware.b4a.keywords.Common.Colors.Cyan,(float) (1));
mostCurrent._canvas1.DrawLine((float) (_f[(int) (1)][(int) (_zaehler6-1)]),(float) (_zaehler6-1),(float) (_f[(int) (1)][(int) (_zaehler6)]),(float) (_zaehler6),anywheresoftware.b4a.keywords.Common.Colors.Red,(float) (1));
 }
};
_laufx = (long) (_zaehler6-1);
 };
// The newest segment runs from the previous point to the current one, so the index must be at
// least 1; _mnugraph_click starts it at 1 and it only grows or returns to a positive value.
mostCurrent._canvas1.DrawLine((float) (_f[(int) (0)][(int) (_laufx-1)]),(float) (_laufx-1),(float) (_f[(int) (0)][(int) (_laufx)]),(float) (_laufx),anywheresoftware.b4a.keywords.Common.Colors.Cyan,(float) (1));
mostCurrent._activity.Invalidate();
mostCurrent._canvas1.DrawLine((float) (_f[(int) (1)][(int) (_laufx-1)]),(float) (_laufx-1),(float) (_f[(int) (1)][(int) (_laufx)]),(float) (_laufx),anywheresoftware.b4a.keywords.Common.Colors.Red,(float) (1));
mostCurrent._activity.Invalidate();
mostCurrent._activity.Invalidate();
return "";
}

/**
 * Writes axis labels turned 90 degrees. The temperature bounds are red near the top, the value
 * bounds cyan half way down; each maximum sits 50 px in from the right edge and each minimum at 15
 * px. The unit is ppm or Log by mode, and the limit line and grid follow.
 */
public static String  _koordinaten_zeichnen() throws Exception{
if (_debugsubs==1) 
	   anywheresoftware.b4a.keywords.Common.LogImpl("52883585","Sub Koordinaten_Zeichnen",0);
mostCurrent._canvas1.DrawTextRotated(mostCurrent.activityBA,BA.NumberToString(_tmax)+" °C",(float) (_by-50),(float) (10),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.Red,(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"LEFT")),(float) (90));
mostCurrent._canvas1.DrawTextRotated(mostCurrent.activityBA,BA.NumberToString(_tmin)+" °C",(float) (15),(float) (10),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.Red,(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"LEFT")),(float) (90));
if (_anzeigeinppm) { 
mostCurrent._canvas1.DrawTextRotated(mostCurrent.activityBA,BA.NumberToString(_bmax)+" ppm",(float) (_by-50),(float) (_bx/(double)2),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.Cyan,(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"LEFT")),(float) (90));
mostCurrent._canvas1.DrawTextRotated(mostCurrent.activityBA,BA.NumberToString(_bmin)+" ppm",(float) (15),(float) (_bx/(double)2),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.Cyan,(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"LEFT")),(float) (90));
 }else {
mostCurrent._canvas1.DrawTextRotated(mostCurrent.activityBA,BA.NumberToString(_bmax)+" Log",(float) (_by-50),(float) (_bx/(double)2),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.Cyan,(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"LEFT")),(float) (90));
mostCurrent._canvas1.DrawTextRotated(mostCurrent.activityBA,BA.NumberToString(_bmin)+" Log",(float) (15),(float) (_bx/(double)2),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.Cyan,(Paint.Align)(BA.getEnumFromString(Paint.Align.class,"LEFT")),(float) (90));
 };
_xylinien_zeichnen();
return "";
}

/**
 * The value stored with each entry, 1 to 12, picks the handler after switchObjectToInt turns it
 * into 0 to 11. Any other value shows an info toast. The list is hidden before the handler runs.
 */
public static String  _listviewmenue_itemclick(int _position,Object _value) throws Exception{
mostCurrent._listviewmenue.setVisible(anywheresoftware.b4a.keywords.Common.False);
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

/**
 * Timer2 speaks the shown reading every 10 seconds while it runs; each tap switches it on or off,
 * speaking once at once when switching on.
 */
public static String  _lppm_click() throws Exception{
if (_debugsubs==1) 
	   anywheresoftware.b4a.keywords.Common.LogImpl("51572865","Sub LPPM_Click",0);
// Stopwatch start/stop: tick once immediately when starting
if (anywheresoftware.b4a.keywords.Common.Not(_timer2.getEnabled())) { 
_timer2_tick();};
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_timer2.getEnabled()));
return "";
}

    /**
     * Byte stream over the Bluetooth socket, set up in _serial1_connected. Its new-data event runs
     * _astream_newdata, and both send subs write to it.
     */
    public static AsyncStreams _astream;

    /**
     * Sequence number of the last command sent, from 1 to 999; after 999 it goes back to 0, and
     * both send subs share it.
     */
    public static long _befehlsnummer;

    /**
     * While true, every Timer1 tick (100 ms) sends SYSTE 1.
     */
    public static boolean _bluetoothtestdatensendenflag;

    /**
     * 1 after a successful connect; 0 after a failure, a disconnect or the timeout in
     * _timer1_tick.
     */
    public static long _connected;

    /**
     * Frame buffer that _schreibe_word fills byte by byte.
     */
    public static byte[] _data;

    /**
     * Received text not yet ending in a line feed; _astream_newdata and _udp_packetarrived append
     * to it.
     */
    public static String _epuffer = "";

    public static String _epuffer2xxxx = "";

    public static String _epuffer3 = "";

    public static int _hlg_day;

    public static int _hlg_minute;

    public static int _hlg_month;

    public static long _hlg_now;

    public static int _hlg_stunde;

    public static int _hlg_year;

    /**
     * Counts how often Timer1 dropped an overlong buffer without a line feed.
     */
    public static long _killzähler;

    /**
     * Device address as four numbers, from the Modbus fields or copied from the phone's own
     * address.
     */
    public static long[] _moddeviceip;

    public static long[] _modmeineip;

    /**
     * Counts down by one per Timer1 tick, i.e. every 100 ms, and stops at 0.
     */
    public static long _modwait100ms_zaehler;

    public static Phone.PhoneWakeState _phone;

    public static StringBuilderWrapper _sb;

    /**
     * Bluetooth serial object. _mnuconnect_click connects through it, and its Connected event runs
     * _serial1_connected.
     */
    public static Serial _serial1;

    /**
     * 100 ms housekeeping timer whose ticks run _timer1_tick.
     */
    public static Timer _timer1;

    /**
     * Ticks since the last received data; each arrival resets it, and past 800 the link is
     * dropped.
     */
    public static long _timoutzähler;

    public static long _x;

    public static long _y;

    /**
     * Ensures initializeProcessGlobals runs its module calls once per process.
     */
    private static boolean processGlobalsRun;

    public modbus_tcp _modbus_tcp = null;


    /**
     * Opens the input screen for the tapped value, only when a remote level is set. The row comes
     * from the label's tag, set when the rows were built. Channel number and kind are read back
     * from the number label's text and tag and decide what the Enter handler sends.
     */
    public static String _lwert_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("54390913", "Sub LWert_Click", 0);
        }
        if (_fernsteuerungfreigegeben > 0L) {
            // The tag of the tapped label holds the index of its row panel inside the scroll view
            int rowIndex = (int) BA.ObjectToNumber(((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) Common.Sender(mostCurrent.activityBA))).getTag());
            PanelWrapper rowPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) mostCurrent._scvmain.getPanel().GetView(rowIndex).getObject());
            _eingabebildschirm_sichtbar();
            LabelWrapper nameLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) rowPanel.GetView(0).getObject());
            LabelWrapper indexLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) rowPanel.GetView(1).getObject());
            // A row that still shows "-" has no number here, so the parse throws out of this sub
            // after the input screen is already open.
            _indexdesbearbeitetenwerts = (long) Double.parseDouble(indexLabel.getText());
            _formatkennzeichnendesbearbeitetenwertes = BA.ObjectToString(indexLabel.getTag());
            mostCurrent._lbezeichnung.setText(BA.ObjectToCharSequence("( " + indexLabel.getText() + " )  "
                    + nameLabel.getText()));
            LabelWrapper valueLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) rowPanel.GetView(2).getObject());
            mostCurrent._lalterwert.setText(BA.ObjectToCharSequence(valueLabel.getText()));
            mostCurrent._etneuerwert.setText(BA.ObjectToCharSequence(valueLabel.getText()));
            mostCurrent._etneuerwert.RequestFocus();
            // 12290 = number input with decimal point and sign; the filter limits the accepted characters
            if (_formatkennzeichnendesbearbeitetenwertes.equals("S")) {
                mostCurrent._keyboard.SetCustomFilter(mostCurrent._etneuerwert.getObject(), 12290, "0123456789.");
            } else if (_formatkennzeichnendesbearbeitetenwertes.equals("L")) {
                mostCurrent._keyboard.SetCustomFilter(mostCurrent._etneuerwert.getObject(), 12290, "0123456789+-");
            } else if (_formatkennzeichnendesbearbeitetenwertes.equals("D")) {
                mostCurrent._keyboard.SetCustomFilter(mostCurrent._etneuerwert.getObject(), 12290, "0123456789+-.");
            } else {
                // Any other code, including an empty one, gets plain text input.
                mostCurrent._etneuerwert.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            mostCurrent._keyboard.ShowKeyboard(mostCurrent._etneuerwert.getObject());
        }
        return "";
    }


    /**
     * Shows height × width in pixels in a toast; the Bildschirm options-menu item added in
     * activity_create runs it.
     */
    public static String _mnubildschirm_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51900545", "Sub mnuBildschirm_click", 0);
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence("Aufl\u00f6sung = "
                + BA.NumberToString(mostCurrent._activity.getHeight()) + " X "
                + BA.NumberToString(mostCurrent._activity.getWidth())), false);
        return "";
    }


    /**
     * Toggles the timer-driven test sends, only at remote level 2; the flag's new value picks the
     * toast.
     */
    public static String _mnubluetoothdatensenden() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("52818049", "Sub mnuBluetoothDatenSenden", 0);
        }
        if (_fernsteuerungfreigegeben == 2L) {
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


    /**
     * Lists the paired devices by name and looks the chosen name up in the map for its address. A
     * cancelled list changes nothing. The result of the connect arrives later in
     * _serial1_connected, while the name and title frames are set at once.
     */
    public static String _mnuconnect_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51441793", "Sub mnuConnect_Click", 0);
        }
        Map pairedDevices = _serial1.GetPairedDevices();
        List deviceNames = new List();
        deviceNames.Initialize();
        int lastIndex = pairedDevices.getSize() - 1;
        for (int index = 0; index <= lastIndex; index++) {
            deviceNames.Add(pairedDevices.GetKeyAt(index));
        }
        // The returned index points into the name list, whose order follows the map's keys.
        int choice = Common.InputList(deviceNames, BA.ObjectToCharSequence("Choose device"), -1, mostCurrent.activityBA);
        if (choice != DialogResponse.CANCEL) {
            _serial1.Connect(processBA, BA.ObjectToString(pairedDevices.Get(deviceNames.Get(choice))));
            Common.ToastMessageShow(BA.ObjectToCharSequence("Bitte warten verbindung wird aufgebaut"), false);
            _gerätename = BA.ObjectToString(deviceNames.Get(choice));
            _connectednamenfestlegen();
        }
        return "";
    }


    /**
     * Switches speech to German and speaks a short sample at once, dropping anything queued.
     */
    public static String _mnudeutsch_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51310721", "Sub mnuDeutsch_click", 0);
        }
        mostCurrent._tts1.SetLanguage("de", "");
        mostCurrent._tts1.Speak("1 2 3", true);
        Common.ToastMessageShow(BA.ObjectToCharSequence("F\u00fcr Sprachausgabe auf die O2 Zahl tippen!"), false);
        return "";
    }


    /**
     * Closes the link, marks it down and finishes the activity; the static process state stays as
     * it is.
     */
    public static String _mnudisconnect_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51769473", "Sub mnuDisconnect_Click", 0);
        }
        _serial1.Disconnect();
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


    /**
     * Removes all views and turns the activity into a canvas for the graph. Its height becomes the
     * graph length and its width the value axis, so the traces run downward. Scales come from the
     * device limits, e.g. a width of 1080 and limits 0 to 250000 give 0.00432 px per ppm. The
     * point index starts at 1, layout 4 sends data to the graph subs, and SYSTE 1 is sent.
     */
    public static String _mnugraph_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("52621441", "Sub mnuGraph_Click", 0);
        }
        _removeviews();
        mostCurrent._canvas1.Initialize(mostCurrent._activity.getObject());
        mostCurrent._canvas1.DrawColor(Colors.Black);
        _bx = mostCurrent._activity.getHeight();
        _by = mostCurrent._activity.getWidth();
        _bmin = (long) _grenzwertmingelesen;
        _bmax = (long) _grenzwertmaxgelesen;
        // scale factors: pixels per unit of value and of temperature
        _bf = (double) _by / (_bmax - _bmin);
        _bftemp = (double) _by / (_tmax - _tmin);
        _laufx = 1L;
        _o2utemp = 0L;
        _koordinaten_zeichnen();
        _welcheslayoutistsichtbar = 4L;
        _sendebefehl("SYSTE", 1L);
        return "";
    }


    /** Connects to the address in the four fields and shows the device's product name. */
    public static String _b_mod_connect_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("54718593", "Sub b_mod_connect_Click", 0);
        }
        // Each field must hold a number; an empty or non-numeric field throws before any
        // connection is tried.
        _moddeviceip[0] = (long) Double.parseDouble(mostCurrent._etmod_ip0.getText());
        _moddeviceip[1] = (long) Double.parseDouble(mostCurrent._etmod_ip1.getText());
        _moddeviceip[2] = (long) Double.parseDouble(mostCurrent._etmod_ip2.getText());
        _moddeviceip[3] = (long) Double.parseDouble(mostCurrent._etmod_ip3.getText());
        String ip = BA.NumberToString(_moddeviceip[0]) + "." + BA.NumberToString(_moddeviceip[1]) + "."
                + BA.NumberToString(_moddeviceip[2]) + "." + BA.NumberToString(_moddeviceip[3]);
        if (modbus_tcp._deviceverbinden(mostCurrent.activityBA, ip)) {
            mostCurrent._lmod_status.setText(BA.ObjectToCharSequence(modbus_tcp._leseproduktname0x4016(mostCurrent.activityBA)));
        } else {
            mostCurrent._lmod_status.setText(BA.ObjectToCharSequence("No connection to " + ip));
        }
        return "";
    }

    /**
     * Disconnects modbus_tcp's shared connection object and reports it in the status label.
     */
    public static String _b_mod_disconnect_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("54784129", "Sub b_mod_disconnect_Click", 0);
        }
        modbus_tcp._plc.Disconnect();
        mostCurrent._lmod_status.setText(BA.ObjectToCharSequence("Disconnected"));
        return "";
    }

    /** Back to the main screen, as the app starts it. */
    public static String _b_mod_cancel_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("54849665", "Sub b_mod_cancel_Click", 0);
        }
        _removeviews();
        // Layout 1 again, with the menu list hidden and the version shown, as in activity_create.
        mostCurrent._activity.LoadLayout("U15_1", mostCurrent.activityBA);
        _welcheslayoutistsichtbar = 1L;
        mostCurrent._listviewmenue.setVisible(false);
        _call_versionsnummeranzeigen();
        return "";
    }

    /** Takes the graph parameters from their fields and opens the graph. */
    public static String _bgraphparamweiter_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("52752513", "Sub bGraphParamWeiter_Click", 0);
        }
        _graphyppmmin = (long) Double.parseDouble(mostCurrent._typpmmin.getText());
        _graphyppmmax = (long) Double.parseDouble(mostCurrent._typpmmax.getText());
        _graphx_speichere_nten_wert = (long) Double.parseDouble(mostCurrent._tx_speichere_nten_wert.getText());
        // _mnugraph_click first sets the scale from the device limits. The lines below replace it
        // with the typed range and redraw the axes on a cleared canvas, e.g. 0 to 100000 on a
        // width of 1080 gives 0.0108 px per ppm.
        _mnugraph_click();
        // the typed ppm limits replace the device's limits as the scale
        _bmin = _graphyppmmin;
        _bmax = _graphyppmmax;
        _bf = (double) _by / (_bmax - _bmin);
        mostCurrent._canvas1.DrawColor(Colors.Black);
        _koordinaten_zeichnen();
        return "";
    }

    /**
     * Opens the graph parameter screen with the current range and n filled in; its continue button
     * runs _bgraphparamweiter_click.
     */
    public static String _mnugraphmaxyppm_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("52686977", "Sub mnuGraphmaxYppm_click", 0);
        }
        _removeviews();
        mostCurrent._activity.LoadLayout("u15_graphparameter", mostCurrent.activityBA);
        _welcheslayoutistsichtbar = 5L;
        mostCurrent._typpmmin.setText(BA.ObjectToCharSequence(Long.valueOf(_graphyppmmin)));
        mostCurrent._typpmmax.setText(BA.ObjectToCharSequence(Long.valueOf(_graphyppmmax)));
        mostCurrent._tx_speichere_nten_wert.setText(BA.ObjectToCharSequence(Long.valueOf(_graphx_speichere_nten_wert)));
        return "";
    }


    /**
     * Starts or stops the CSV log. Starting checks storage, zeroes the packet counter so the
     * header comes with packet 3, opens a new file and asks for the interval; a cancelled choice
     * counts as 0. Stopping closes the file. Both flags take the new state at the end, so the
     * header is pending exactly when logging has just started.
     */
    public static String _mnulog_click() throws Exception {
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
            if (!File.getExternalWritable()) {
                Common.MsgboxAsync(BA.ObjectToCharSequence("Cannot write on storage card."),
                        BA.ObjectToCharSequence(""), processBA);
                // no log without a file: no interval is asked and the log flag stays off
                return "";
            } else {
                // From 0, the next channel-0 lines count 1, 2, 3, which puts the header on the
                // third.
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
                default:
                    _hlg_intervall = 0L;
                    break;
            }
        } else {
            _hlg_fw1.Close();
            Common.MsgboxAsync(BA.ObjectToCharSequence("Log stopped"), BA.ObjectToCharSequence(""), processBA);
        }
        _hlg_flag_kopfschreiben = _hlg_flag = Common.Not(_hlg_flag);
        return "";
    }


    /**
     * Opens the parameter list screen, named Settings in the menu.
     */
    public static String _mnumetrotec1_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51835009", "Sub mnuRenravel1_Click", 0);
        }
        _seite2();
        return "";
    }


    /**
     * Runs from the Service2 menu item that level 2 adds, and hands over to the EEPROM module's
     * page.
     */
    public static String _mnumetrotec2_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51900417", "Sub mnuRenravel2_Click", 0);
        }
        eeprom._seite5(mostCurrent.activityBA);
        return "";
    }

    /**
     * Loads the Modbus screen and asks modbus_tcp for the phone's address, which lands in
     * _modmeineip. The device fields are prefilled from it with the last part set to 0. Layout
     * number 5 keeps the decoder away from the views.
     */
    public static String _mnumodbus_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("54653057", "Sub mnuModbus_Click", 0);
        }
        _removeviews();
        mostCurrent._activity.LoadLayout("Modbus", mostCurrent.activityBA);
        _welcheslayoutistsichtbar = 5L;
        Common.ToastMessageShow(BA.ObjectToCharSequence("Set Device ip address and press connect"), true);
        modbus_tcp._wie_ist_meine_ip(mostCurrent.activityBA);
        mostCurrent._lmod_myip.setText(BA.ObjectToCharSequence(BA.NumberToString(_modmeineip[0]) + "."
                + BA.NumberToString(_modmeineip[1]) + "." + BA.NumberToString(_modmeineip[2]) + "."
                + BA.NumberToString(_modmeineip[3])));
        // the device address starts as a copy of the own address
        _moddeviceip[0] = _modmeineip[0];
        _moddeviceip[1] = _modmeineip[1];
        _moddeviceip[2] = _modmeineip[2];
        _moddeviceip[3] = _modmeineip[3];
        mostCurrent._etmod_ip0.setText(BA.ObjectToCharSequence(Long.valueOf(_modmeineip[0])));
        mostCurrent._etmod_ip1.setText(BA.ObjectToCharSequence(Long.valueOf(_modmeineip[1])));
        mostCurrent._etmod_ip2.setText(BA.ObjectToCharSequence(Long.valueOf(_modmeineip[2])));
        mostCurrent._etmod_ip3.setText(BA.ObjectToCharSequence("0"));
        return "";
    }


    /**
     * Back to level 0. From now on only SYSTE commands are sent, starred rows lock on their next
     * update, and the hint label shows again.
     */
    public static String _mnuremotedisable_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("52424833", "Sub mnuRemoteDisable_click", 0);
        }
        mostCurrent._lremotefreigabe.setVisible(true);
        _fernsteuerungfreigegeben = 0L;
        return "";
    }


    public static String _mnuremoteenable_click() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("52359297", "Sub mnuRemoteEnable_click", 0);
        }
        // Enabling does not raise the remote level here; it only prepares the password field.
        // digits only
        mostCurrent._keyboard.SetCustomFilter(mostCurrent._epasswort.getObject(), InputType.TYPE_CLASS_NUMBER, "0123456789");
        mostCurrent._epasswort.setText(BA.ObjectToCharSequence(""));
        mostCurrent._epasswort.setEnabled(true);
        mostCurrent._activity.RequestFocus();
        mostCurrent._epasswort.RequestFocus();
        mostCurrent._keyboard.ShowKeyboard(mostCurrent._epasswort.getObject());
        // Marks the next readings as a first reading so that wheels and limits reload from the
        // device; the counter restart makes the next channel-0 line packet 1.
        _erstesmal = true;
        _paketzähler = 0L;
        return "";
    }


    /**
     * Runs the process globals of each module once per process. The flag is set before the calls,
     * so a failure is not retried; it is rethrown unchecked.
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
        // 0: the subs log nothing on entry.
        _debugsubs = 0L;
        _x = 0L;
        _y = 0L;
        _bx = 0L;
        _by = 0L;
        _bmin = 0L;
        _bmax = 0L;
        _laufx = 0L;
        _o2utemp = 0L;
        // Two traces of 5000 points each, indexed by the point index.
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
        _data = new byte[0];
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
        // 1000 slots each, so channels up to 998 fit (slot = channel + 1), and every slot starts
        // empty.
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

	static boolean afterFirstLayout;

	BALayout layout;

	static boolean isFirst = true;
	private final java.util.ArrayList<Object[]> menuItems = new java.util.ArrayList<Object[]>();

	/**
	 * Makes this instance current, creates the process BA on first use, then waits for the first
	 * layout pass before any sub runs.
	 */
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "renravel.app.main");
			processBA.loadHtSubs(this.getClass());
		}
		initializeProcessGlobals();
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// WaitForLayout polls every 5 ms until the layout has a width.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

	/**
	 * Builds the activity BA and wrapper, creates the view fields, then raises activity_create and
	 * activity_resume. The checks against mostCurrent stop the work for an instance that a newer
	 * one has replaced in the meantime.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, this, processBA.htSubs, "renravel.app.main");
		activityBA.processBA = processBA;
		_activity = new ActivityWrapper();
		_activity.setObject(layout);
		try {
			_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another instance; if one has replaced this one, resume is not
		// raised here.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		processBA.raiseEvent(_activity, "activity_resume", (Object[])null);
	}

	/**
	 * Resume is posted only once activityBA exists; the first resume comes from afterFirstLayout
	 * instead.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		if (activityBA != null)
			BA.handler.post(new ResumeMessage(this));
	}

	/**
	 * Raises activity_pause with whether the activity is finishing, and only for the current
	 * instance.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null || this != mostCurrent)
			return;
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
	}

	/**
	 * Items are kept in a list and the menu is rebuilt from it each time one is added.
	 */
	public void addMenuItem(CharSequence title, String eventName) {
		menuItems.add(new Object[] {title, eventName});
		invalidateOptionsMenu();
	}

	/**
	 * Each item gets a listener that raises its event name in lower case plus _click; for example,
	 * Service2's event reaches _mnumetrotec2_click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		for (Object[] item : menuItems)
			menu.add((CharSequence) item[0]).setOnMenuItemClickListener(new B4AMenuItemsClickListener(((String) item[1]).toLowerCase()));
		return true;
	}

	/**
	 * When an activity_keypress sub exists, Back is handled on a later message and always
	 * consumed; other keys are handled at once and consumed if the sub says so.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.subExists("activity_keypress")) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			if (keyCode == KeyCodes.KEYCODE_BACK) {
				BA.handler.post(hk);
				return true;
			}
			if (hk.runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}

/**
 * Timers and the serial object are set up only on the first create of the process; the keyboard,
 * speech, menu and layout are set up on every create. Timer2 gets its 10-second interval but stays
 * off until the reading is tapped.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (main._debugsubs==1) Common.LogImpl("5131073", "Sub Activity_Create", 0);
if (_firsttime) { 
// Timer1 counts the link timeout and modbus_tcp's 100 ms waits; Timer2 repeats the spoken reading.
_timer1.Initialize(processBA,"Timer1",100L);
_timer1.setEnabled(Common.True);
_timer2.Initialize(processBA,"Timer2",10000L);
_serial1.Initialize("Serial1");
 };
mostCurrent._keyboard.Initialize("Keyboard");
mostCurrent._tts1.Initialize(mostCurrent.activityBA,"TTS1");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Bildschirm"),"mnuBildschirm");
// Layout 1 is the main reading screen, so the decoder's "2" subs take over from here.
mostCurrent._activity.LoadLayout("U15_1",mostCurrent.activityBA);
_welcheslayoutistsichtbar = 1L;
mostCurrent._listviewmenue.setVisible(Common.False);
_call_versionsnummeranzeigen();
return "";
}

	/**
	 * Removes every view of the activity from the last index down, so each removal leaves the
	 * lower indexes unchanged.
	 */
	public static String  _removeviews() throws Exception{
if (main._debugsubs==1) Common.LogImpl("54325377", "Sub RemoveViews  ", 0);
{
final int step157 = -1;
final int limit157 = (int) (0);
for (int _i = (int) (mostCurrent._activity.getNumberOfViews()-1) ;(step157 > 0 && _i <= limit157) || (step157 < 0 && _i >= limit157) ;_i = _i + step157 ) {
mostCurrent._activity.RemoveViewAt(_i);
 }
};
return "";
}

/**
 * Copies the offset and factor wheels' bounds into their four labels; it runs after packet 1 and
 * after the limit wheel is reset.
 */
public static String  _rollbalken_minmax_fuellen() throws Exception{
if (main._debugsubs==2) Common.LogImpl("5262145", "Sub Rollbalken_MinMax_fuellen", 0);
mostCurrent._lrolloffsetmin.setText(BA.ObjectToCharSequence(mostCurrent._rolloffset._getmax()));
mostCurrent._lrolloffsetmax.setText(BA.ObjectToCharSequence(mostCurrent._rolloffset._getmin()));
mostCurrent._lrollfaktormin.setText(BA.ObjectToCharSequence(mostCurrent._rollfaktor._getmax()));
mostCurrent._lrollfaktormax.setText(BA.ObjectToCharSequence(mostCurrent._rollfaktor._getmin()));
return "";
}

/**
 * Runs when the factor wheel moves. Nothing is sent during a first reading. P devices use FAKTO
 * with the short jumper and 03x03 otherwise, D devices use 03D03 and all others FAKTO. The label
 * turns yellow until the device next reports code 3.
 */
public static String  _rollfaktor_roll(double _zahl) throws Exception{
if (main._debugsubs==1) Common.LogImpl("53866625", "Sub RollFaktor_Roll", 0);
// The factor is sent in thousandths, rounded to the nearest. For example, 1.2345 is sent as 1235.
_zahl = Math.round(_zahl*1000);
// A P device whose flag is still 0 takes the 03x03 branch.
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

/**
 * Sent in thousandths unless ppm mode is on; U devices send a tenth of that, cut toward zero.
 * Outside ppm mode 2.5 sends 2500, or 250 for U; in ppm mode it sends 2, or 0 for U.
 */
public static String  _rollgrenzwert_roll(double _zahl) throws Exception{
if (main._debugsubs==1) Common.LogImpl("53932161", "Sub RollGrenzwert_Roll", 0);
if (main._anzeigeinppm ==Common.False) { 
_zahl = Math.round(_zahl*1000);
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
_sendebefehl("11u11",(long)(_zahl/(double)10));
 }else {
_sendebefehl("GRENZ",(long)(_zahl));
 };
 };
mostCurrent._lgrenzwertrelais.setColor(Common.Colors.Yellow);
return "";
}

/**
 * Offset in hundredths, rounded, e.g. 1.25 sends 125; D devices send thousandths, so 1250.
 */
public static String  _rolloffset_roll(double _zahl) throws Exception{
if (main._debugsubs==1) Common.LogImpl("53801089", "Sub RollOffset_Roll", 0);
if (main._erstesmal==Common.False) { 
if ((_gerätekennzeichen).equals("P")) { 
if (_vordigpotiflag==2) { 
_sendebefehl("OFFSE",Math.round(_zahl*100));
 }else {
_sendebefehl("02x02",Math.round(_zahl*100));
 };
 }else if((_gerätekennzeichen).equals("D")) { 
_sendebefehl("02D02",Math.round(_zahl*1000));
 }else {
_sendebefehl("OFFSE",Math.round(_zahl*100));
 };
 };
mostCurrent._loffset.setColor(Common.Colors.Yellow);
return "";
}

/**
 * Fills the first twelve bytes of _data with a Modbus TCP write-single-register request; _data
 * must be at least twelve bytes long.
 */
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
// Address and value are split into high and low bytes: address 300 gives 1 and 44, and value 1000
// gives 3 and 232.
main._data[(int) (8)] = (byte) (long) (_adressnummer/(double)256);
main._data[(int) (9)] = (byte) (_adressnummer%256);
main._data[(int) (10)] = (byte) (long) (_parameterwert/(double)256);
main._data[(int) (11)] = (byte) (_parameterwert%256);
return "";
}

/**
 * Loads the parameter list, builds its rows and sends a SYSTE request whose value depends on the
 * remote level. Level 0 sends no request.
 */
public static String  _seite2() throws Exception{
if (main._debugsubs==1) Common.LogImpl("54259841", "Sub Seite2", 0);
_removeviews();
mostCurrent._activity.LoadLayout("U15_2",mostCurrent.activityBA);
_welcheslayoutistsichtbar = (long) (2);
_seite2activity_create();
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

/**
 * Builds the scroll view with _panelnb rows, each _panelheight tall. Each row panel is loaded from
 * layout u15_2 and must hold views 0 (name), 1 (number) and 2 (value). With 100 rows of 150 px,
 * row 5 starts at 750 px plus 5 dip, and the inner panel is 15000 px tall.
 */
public static String  _seite2activity_create() throws Exception{
long _i = 0L;
anywheresoftware.b4a.objects.PanelWrapper _mypnl = null;
anywheresoftware.b4a.objects.LabelWrapper _mylbl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _mylbl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _mylbl3 = null;
if (main._debugsubs==1) Common.LogImpl("54521985", "Sub Seite2Activity_Create", 0);
_n = (long) (0);
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
{
final long step26 = 1;
final long limit26 = (long) ((_panelnb)-1);
for (_i = (long) (0); (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i = ((long)(0 + _i + step26))) {
_mypnl = new anywheresoftware.b4a.objects.PanelWrapper();
_mypnl.Initialize(mostCurrent.activityBA,"pnlTest");
// Rows are stacked by index, so row i sits at i times the row height plus a 5 dip margin.
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_mypnl.getObject()),(int) (0),(int) (_i*_panelheight+Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_panelheight);
_mypnl.LoadLayout("u15_2",mostCurrent.activityBA);
_mypnl.setTag(_i);
// every view of the row carries the row index as tag
{
final long step31 = 1;
final long limit31 = (long) (_mypnl.getNumberOfViews()-1);
for (_n = (long) (0); (step31 > 0 && _n <= limit31) || (step31 < 0 && _n >= limit31); _n = ((long)(0 + _n + step31))) {
_mypnl.GetView((int) (_n)).setTag(_i);
 }
};
_mylbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_mylbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_mylbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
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
// The inner panel height is rows × row height, so the last row ends 5 dip beyond it.
mostCurrent._scvmain.getPanel().setHeight((int) ((_panelnb)*_panelheight));
return "";
}

/**
 * Builds and writes one command line. Example: the seventh command, OFFSE with 125, is
 * 007OFFSE000000125 plus a line feed. The sequence number counts only commands that are sent.
 * Every call logs the line, and the log shows an empty line when nothing was sent.
 */
public static String  _sendebefehl(String _befehlcode,long _sendewert) throws Exception{
String _daten = "";
if (main._debugsubs==1) Common.LogImpl("53670017", "Sub SendeBefehl", 0);
_daten = "";
// only SYSTE commands are sent until remote control is enabled
if ((_befehlcode).equals("SYSTE") || _fernsteuerungfreigegeben>0) { 
_befehlsnummer = (long) (_befehlsnummer+1);
// 999 is the highest number, and the next command is numbered 000.
if (_befehlsnummer>999) { 
_befehlsnummer = (long) (0);};
// 3-digit sequence number, command code, value, newline
if (_sendewert>=0) { 
_daten = Common.NumberFormat2(_befehlsnummer,(int) (3),(int) (0),(int) (0),Common.False)+_befehlcode+Common.NumberFormat2(_sendewert,(int) (9),(int) (0),(int) (0),Common.False)+"\n";
 }else {
// Negative values are padded to eight digits instead of nine.
_daten = Common.NumberFormat2(_befehlsnummer,(int) (3),(int) (0),(int) (0),Common.False)+_befehlcode+Common.NumberFormat2(_sendewert,(int) (8),(int) (0),(int) (0),Common.False)+"\n";
 };
_astream.Write(_daten.getBytes("UTF8"));
 };
Common.LogImpl("53670035",_daten+"xxxxxx",0);
return "";
}

/**
 * Sends an address command whatever the remote level: sequence number, two-letter code, the twelve
 * digits and Chr(11) in place of a line feed, e.g. 008ip010000000007. It shares the sequence
 * counter with _sendebefehl.
 */
public static String  _sendebefehl_ipadr(String _befehlcode,String _ipadr) throws Exception{
String _daten = "";
if (main._debugsubs==1) Common.LogImpl("53735553", "Sub SendeBefehl_IPadr", 0);
_daten = "";
_befehlsnummer = (long) (_befehlsnummer+1);
if (_befehlsnummer>999) { 
_befehlsnummer = (long) (0);};
// The address must already be formatted by _formatiereip; "-" is filtered out by the callers
// before this point.
_daten = Common.NumberFormat2(_befehlsnummer,(int) (3),(int) (0),(int) (0),Common.False)+_befehlcode+_ipadr+BA.ObjectToString(Common.Chr(11));
Common.LogImpl("53735559",_daten,0);
_astream.Write(_daten.getBytes("UTF8"));
return "";
}

/**
 * Adds the arrival to the buffer and hands every complete line to the decoder, oldest first.
 * Arrivals "ab" and then "c\nde" decode "abc" and keep "de".
 */
public static String  _astream_newdata(byte[] _buffer) throws Exception{
int _ende = 0;
if (main._debugsubs==2) Common.LogImpl("51703937", "Sub AStream_NewData", 0);
// every arrival shows the link is alive
_timoutzähler = (long) (0);
_epuffer = _epuffer+Common.BytesToString(_buffer,0,_buffer.length,"UTF8");
// each message ends with a line feed; a partial rest waits for the next arrival
_ende = _epuffer.indexOf("\n");
while (_ende>=0) {
String _nachricht = _epuffer.substring(0,_ende);
_epuffer = _epuffer.substring((int) (_ende+1));
// The buffer is shortened before decoding, so text left there stays correct even if the decoder
// fails.
_empfangsdatenauswerten(_nachricht);
_ende = _epuffer.indexOf("\n");
 }
;
return "";
}
/**
 * On success the byte stream is set up over the socket, the packet counter restarts and SYSTE 14
 * is sent, which goes out whatever the remote level. On failure a blocking message box explains
 * how to pair the device again.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
if (main._debugsubs==1) Common.LogImpl("51638401", "Sub Serial1_Connected", 0);
if (_success) { 
_astream.Initialize(processBA,(java.io.InputStream)(_serial1.getInputStream()),(java.io.OutputStream)(_serial1.getOutputStream()),"astream");
Common.ToastMessageShow(BA.ObjectToCharSequence("Connected successfully"),Common.False);
_connected = (long) (1);
// Restarting the count makes the next channel-0 line packet 1, so the main screen reloads the
// wheels from the new connection.
_paketzähler = (long) (0);
_sendebefehl("SYSTE",(long)(14));
 }else {
_connected = (long) (0);
Common.Msgbox(BA.ObjectToCharSequence("Verbindung konnt nicht hergestellt werden. Wenn es nach 3 Versuchen nicht funktioniert, Kopplung aus dem Handy-System löschen, Handy Neustarten, dann neu koppeln und nochmal versuchen!"),BA.ObjectToCharSequence("Verbindung mit gekoppeltem gerät nicht möglich"),mostCurrent.activityBA);
 };
return "";
}

/**
 * Runs every 100 ms. It drops an overlong buffer that has no line feed, counts the link timeout,
 * counts down the Modbus wait counter and sends test data when that is enabled.
 */
public static String  _timer1_tick() throws Exception{
if (main._debugsubs==2) Common.LogImpl("53145729", "Sub Timer1_Tick", 0);
_timer1.setEnabled(Common.False);
// Text with no line feed in it is dropped once it passes 600 characters. Complete messages stay:
// they wait for the reading loop of AStream_NewData, which may be running this tick in DoEvents.
if (_epuffer.length()>600 && _epuffer.indexOf("\n")<0) { 
// Only the count of dropped buffers records the loss; nothing is shown.
_killzähler = (long) (_killzähler+1);
_epuffer = "";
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
// While disconnected, the title is set on every tick and the timeout count stays at 0.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Not connected, press Menü Button"));
_timoutzähler = (long) (0);
 };
// Counts down by one per tick, so a start value of 5 runs out after about 500 ms.
if (_modwait100ms_zaehler>0) { 
_modwait100ms_zaehler = (long) (_modwait100ms_zaehler-1);};
if (_bluetoothtestdatensendenflag==Common.True) { 
_sendebefehl("SYSTE",(long)(1));};
_timer1.setEnabled(Common.True);
return "";
}

/**
 * Speaks the reading label's text and clears anything still queued.
 */
public static String  _timer2_tick() throws Exception{
mostCurrent._tts1.Speak(mostCurrent._lppm.getText(),Common.True);
return "";
}

/**
 * Appends the datagram's text to the serial buffer but does not split it. Its lines are decoded at
 * the next serial arrival, or dropped by Timer1 once the buffer passes 600 characters with no line
 * feed.
 */
public static String  _udp_packetarrived(anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _packet) throws Exception{
if (main._debugsubs==1) Common.LogImpl("52555905", "Sub UDP_PacketArrived", 0);
_epuffer = _epuffer+Common.BytesToString(_packet.getData(),_packet.getOffset(),_packet.getLength(),"UTF8");
return "";
}

public static String  _xylinien_zeichnen() throws Exception{
if (main._debugsubs==1) Common.LogImpl("52949121", "Sub xylinien_Zeichnen", 0);
// The limit line runs the whole graph length at the stored limit times the value scale.
mostCurrent._canvas1.DrawLine((float) (_grenzwertgelesen*_bf),(float) (0),(float) (_grenzwertgelesen*_bf),(float) (_bx),Common.Colors.Yellow,(float) (1));
// grid lines in ten steps along each axis
{
// A step of 0, when the width or height is under 10 px, fails both loop tests, so that grid
// direction is skipped instead of looping forever.
final long step804 = (long) (_by/(double)10);
final long limit804 = _by;
for (_y = (long) (0); (step804 > 0 && _y <= limit804) || (step804 < 0 && _y >= limit804); _y = ((long)(0 + _y + step804))) {
mostCurrent._canvas1.DrawLine((float) (_y),0F,(float) (_y),(float) (_bx),Colors.DarkGray,1F);
 }
};
{
final long step808 = (long) (_bx/(double)10);
final long limit808 = _bx;
for (_x = (long) (0); (step808 > 0 && _x <= limit808) || (step808 < 0 && _x >= limit808); _x = ((long)(0 + _x + step808))) {
mostCurrent._canvas1.DrawLine(0F,(float) (_x),(float) (_by),(float) (_x),Colors.DarkGray,1F);
 }
};
return "";
}

/**
 * Retries every 5 ms until the root layout has a width, pins its size, then runs afterFirstLayout
 * once.
 */
static class WaitForLayout implements Runnable{
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixing the size in the layout params keeps the measured size from the first pass.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}

/**
 * A null or true result from activity_keypress consumes the key. False lets Back finish the
 * activity and lets other keys go on to the system.
 */
private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		
		public boolean runDirectly(int keycode) {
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
		
		/**
		 * Raises the event with the item's title as sender and always reports the click as
		 * handled.
		 */
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

/**
 * Holds the activity weakly and raises activity_resume only if it is still the current instance
 * when the message runs.
 */
private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			main mc = mostCurrent;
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
