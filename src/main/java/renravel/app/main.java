package renravel.app;

import android.app.Activity;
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

/**
 * Main screen. State is kept in static fields, which live as long as the process; view access goes
 * through mostCurrent, the latest instance.
 */
public class main extends Activity implements B4AActivity {
    public static long _debugsubs;
    public static boolean _erstesmal;
    public static String _gerätekennzeichen = "";
    public static String _gerätename = "";
    /**
     * Indexed by channel + 1, so channel 0 is at index 1. The log loops read indexes up to 999, so
     * this and _hlg_stringwerte need at least 1000 non-null entries.
     */
    public static String[] _hlg_bezeichnungen;
    public static String _hlg_filename = "";
    public static boolean _hlg_flag;
    public static boolean _hlg_flag_kopfschreiben;
    public static File.TextWriterWrapper _hlg_fw1;
    public static long _hlg_intervall;
    public static long _hlg_letztesdatum;
    public static long _hlg_recordnr;
    public static String[] _hlg_stringwerte;
    public static long _n;
    /**
     * Counts packets whose channel is 0. Logging and the first-packet display setup both depend on
     * its value.
     */
    public static long _paketzähler;
    public static String[] _titelzeile;
    public static String _versionspuffervar = "";
    public static byte _vordigpotiflag;
    /**
     * Values 1 to 4 select the display handler for incoming data. 3 is the input screen, where
     * received values are stored and logged but no handler runs.
     */
    public static long _welcheslayoutistsichtbar;
    public static main mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public ScrollViewWrapper _scvmain = null;
    public LabelWrapper _txtlog = null;
    public LabelWrapper _lbezeichnung = null;
    public LabelWrapper _lalterwert = null;
    public EditTextWrapper _etneuerwert = null;
    public LabelWrapper _lversion = null;
    public eeprom _eeprom = null;

    public static String _call_logschreiben() throws Exception {
        try {
            long now = DateTime.getNow();
            // write at most once per log interval (minutes)
            if (now - _hlg_letztesdatum <= _hlg_intervall * 60000L) {
                return "";
            }
            // The timestamp and record number advance before anything is written, so the header
            // call and a failed write both use up an interval. With an interval of 5, a call
            // 300000 ms after the last one is still skipped; it must be later than that.
            _hlg_letztesdatum = now;
            _hlg_recordnr += 1L;
            // Shows bytes / 1024 / 1024 with up to three decimals, e.g. 1572864 bytes shows as
            // "1.5 MB".
            mostCurrent._lversion.setText(BA.ObjectToCharSequence("Log Record Nr.=: "
                    + BA.NumberToString(_hlg_recordnr) + "   Filesize = "
                    + Common.NumberFormat2(File.Size("/storage/emulated/0/Download", _hlg_filename) / 1024.0 / 1024.0,
                            1, 3, 0, false)
                    + " MB"));
            long packetCount = _paketzähler;
            // Count 2 writes nothing and count 3 writes the header once. Only counts above 3
            // produce data rows.
            if (packetCount == 3L) {
                // header line with the channel names
                String header = _hlg_bezeichnungen[1] + " [P" + Common.NumberFormat2(0, 2, 0, 0, false) + "]";
                for (long channel = 2L; channel <= 999L; channel += 1L) {
                    int index = (int) channel;
                    // "X" marks an unused channel. Data rows skip on _hlg_stringwerte, so columns
                    // line up with this header only while both arrays hold "X" at the same
                    // indexes.
                    if (!_hlg_bezeichnungen[index].trim().equals("X")) {
                        header = header + ";" + _hlg_bezeichnungen[index].trim() + " [P"
                                + Common.NumberFormat2(channel - 1L, 2, 0, 0, false) + "]";
                    }
                }
                String headerLine = header + ";Date/Time";
                if (_hlg_flag_kopfschreiben) {
                    _hlg_fw1.WriteLine(headerLine);
                    _hlg_flag_kopfschreiben = false;
                }
                return "";
            }
            if (packetCount > 3L) {
                // data line with the channel values
                String values = _hlg_stringwerte[1];
                for (long channel = 2L; channel <= 999L; channel += 1L) {
                    int index = (int) channel;
                    if (!_hlg_stringwerte[index].trim().equals("X")) {
                        values = values + ";" + _hlg_stringwerte[index].trim();
                    }
                }
                // ";" separates fields, so decimal points can become commas without clashing, e.g.
                // "12.5;3.0" becomes "12,5;3,0".
                String valuesWithComma = values.replace(".", ",");
                String date = DateTime.Date(DateTime.getNow());
                String line = valuesWithComma + ";" + date + " " + DateTime.Time(DateTime.getNow());
                _hlg_fw1.WriteLine(line);
            }
            return "";
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        // Reached only when the try block throws, because every normal path returns inside it.
        LabelWrapper versionLabel = mostCurrent._lversion;
        String recordNr = BA.NumberToString(_hlg_recordnr);
        double fileSize = File.Size("/storage/emulated/0/Download", _hlg_filename);
        versionLabel.setText(BA.ObjectToCharSequence("Error Log stopped, Record Nr.=: " + recordNr + "   Filesize = "
                + BA.NumberToString(fileSize / 1024.0 / 1024.0) + "MB"));
        _mnulog_click();
        return "";
    }

    public static String _call_menuelistezeigen() throws Exception {
        mostCurrent._listviewmenue.Clear();
        // Each item carries its menu number, 1 to 12, as its return value.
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
        mostCurrent._listviewmenue.SetColorAnimated(300, 0, -7829368);
        // center the item text
        mostCurrent._listviewmenue.getSingleLineLayout().Label.setGravity(17);
        return "";
    }

    public static String _call_versionsnummeranzeigen() throws Exception {
        mostCurrent._lversion.setText(BA.ObjectToCharSequence(_versionspuffervar + "V3.1.3 " + _gerätekennzeichen));
        return "";
    }

    public static String _connectednamenfestlegen() throws Exception {
        // Four title frames, shown in turn through _n (0 to 3) for each full-length packet.
        _titelzeile[0] = _gerätename + " --=- connected!";
        _titelzeile[1] = _gerätename + " ---= connected!";
        _titelzeile[2] = _gerätename + " =--- connected!";
        _titelzeile[3] = _gerätename + " -=-- connected!";
        return "";
    }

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

    public static String _eingabebildschirm_sichtbar() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("51048577", "Sub Eingabebildschirm_sichtbar", 0);
        }
        // The layout is loaded again each time the input screen is shown. The hiding step does not
        // load one; it only toggles visibility.
        mostCurrent._activity.LoadLayout("U15_3", mostCurrent.activityBA);
        _welcheslayoutistsichtbar = 3L;
        mostCurrent._scvmain.setVisible(false);
        mostCurrent._lbezeichnung.setVisible(true);
        mostCurrent._lalterwert.setVisible(true);
        mostCurrent._etneuerwert.setVisible(true);
        return "";
    }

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

    public static String _empfangsdatenauswerten(String data) throws Exception {
        if (_debugsubs == 2L) {
            Common.LogImpl("53342337", "Sub EmpfangsdatenAuswerten", 0);
        }
        mostCurrent._txtlog.setText(BA.ObjectToCharSequence(data));
        // 10-character packets are EEPROM data
        if (data.length() == 10) {
            eeprom._aufshandyspeichern(mostCurrent.activityBA, data);
            return "";
        }
        // Only packets of exactly 53 characters go further. The fixed fields are channel at 1-3,
        // name at 5-24, value at 26-45, device code at 46, extra at 47 and format at 48-49.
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
        String channelText = data.substring(1, 4);
        long channel;
        try {
            // Parsed as a double and truncated, so "2.7" becomes channel 2. Surrounding spaces are
            // accepted. Unreadable text becomes channel 99.
            channel = (long) Double.parseDouble(channelText);
        } catch (Exception e) {
            processBA.setLastException(e);
            channel = 99L;
        }
        String name = data.substring(5, 25);
        String valueText = data.substring(26, 46);
        double value;
        try {
            value = Double.parseDouble(valueText);
        } catch (Exception e) {
            processBA.setLastException(e);
            value = 0.0;
        }
        String extra = data.substring(47, 48);
        long format;
        String formatText;
        // The device code is stored globally for every full packet. For "I" no format field is
        // parsed; format takes the channel and formatText takes the raw value text.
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
        // Out-of-range packets leave before any store, count or display. Channel -1 maps to index
        // 0 and passes the check.
        int index = (int) (channel + 1L);
        if (index < 0 || index >= _hlg_bezeichnungen.length || index >= _hlg_stringwerte.length) {
            return "";
        }
        _hlg_bezeichnungen[index] = name;
        if (_gerätekennzeichen.equals("I")) {
            // "I" keeps the padded raw text. Other codes store the reformatted number, e.g. "
            // 12.50" becomes "12.5", and keep the raw text only when it cannot be parsed.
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
            // The count rises before logging. The rows logged on a new channel 0 therefore hold
            // the previous cycle's values, except channel 0, which was just overwritten above.
            long packetCount = _paketzähler += 1L;
            if (_hlg_flag && packetCount > 1L) {
                _call_logschreiben();
            }
        }
        // This replaces the record and file size text that logging just put in the same label.
        _call_versionsnummeranzeigen();
        if (_gerätekennzeichen.equals("I")) {
            long layout = _welcheslayoutistsichtbar;
            if (layout == 1L) {
                long packetCount = _paketzähler;
                // Only the first counted packet sets _erstesmal and fills the min/max bars.
                // Packets that arrive before any channel 0 (count 0) update no layout-1 display.
                if (packetCount == 1L) {
                    _erstesmal = true;
                    _empfangsdatenauswerten2_u15_digital_v10_iii(channel, value, formatText);
                    _rollbalken_minmax_fuellen();
                } else if (packetCount > 1L) {
                    _erstesmal = false;
                    _empfangsdatenauswerten2_u15_digital_v10_iii(channel, value, formatText);
                }
            } else if (layout == 2L) {
                _empfangsdatenauswerten3_u15_digital_v10(channel, value, formatText, name);
            } else if (layout == 4L) {
                _empfangsdatenauswerten4(channel, value, formatText, name);
            }
        } else if (_gerätekennzeichen.equals("i")) {
            long layout = _welcheslayoutistsichtbar;
            if (layout == 1L) {
                long packetCount = _paketzähler;
                if (packetCount == 1L) {
                    _erstesmal = true;
                    _empfangsdatenauswerten2_u15_digital_24_v1_0(channel, value, valueText);
                    _rollbalken_minmax_fuellen();
                } else if (packetCount > 1L) {
                    _erstesmal = false;
                    _empfangsdatenauswerten2_u15_digital_24_v1_0(channel, value, valueText);
                }
            } else if (layout == 2L) {
                _empfangsdatenauswerten3_iii(channel, value, valueText, name, extra, format);
            } else if (layout == 4L) {
                _empfangsdatenauswerten4(channel, value, valueText, name);
            }
        } else if (_gerätekennzeichen.equals("P")) {
            // channel 7 tells whether the device has a digital poti
            if (channel == 7L) {
                // Read only from channel 7. A 16-character trimmed value selects handler set 1;
                // anything else selects set 2.
                if (valueText.trim().length() == 16) {
                    _vordigpotiflag = 1;
                } else {
                    _vordigpotiflag = 2;
                }
            }
            // The flag keeps its last setting. While it is neither 1 nor 2, "P" packets are stored
            // and logged but update no display.
            byte potiFlag = _vordigpotiflag;
            if (potiFlag == 1) {
                long layout = _welcheslayoutistsichtbar;
                if (layout == 1L) {
                    long packetCount = _paketzähler;
                    if (packetCount == 1L) {
                        _erstesmal = true;
                        _empfangsdatenauswerten2_ppp(channel, value, valueText, name);
                        _rollbalken_minmax_fuellen();
                    } else if (packetCount > 1L) {
                        _erstesmal = false;
                        _empfangsdatenauswerten2_ppp(channel, value, valueText, name);
                    }
                } else if (layout == 2L) {
                    _empfangsdatenauswerten3_ppp(channel, value, valueText, name, extra, format);
                } else if (layout == 4L) {
                    _empfangsdatenauswerten4(channel, value, valueText, name);
                }
            } else if (potiFlag == 2) {
                long layout = _welcheslayoutistsichtbar;
                if (layout == 1L) {
                    long packetCount = _paketzähler;
                    if (packetCount == 1L) {
                        _erstesmal = true;
                        _empfangsdatenauswerten2_pppalt(channel, value, valueText);
                        _rollbalken_minmax_fuellen();
                    } else if (packetCount > 1L) {
                        _erstesmal = false;
                        _empfangsdatenauswerten2_pppalt(channel, value, valueText);
                    }
                } else if (layout == 2L) {
                    _empfangsdatenauswerten3_pppalt(channel, value, valueText, name, extra, format);
                } else if (layout == 4L) {
                    _empfangsdatenauswerten4_pppalt(channel, value, valueText, name);
                }
            }
        } else if (_gerätekennzeichen.equals("U")) {
            long layout = _welcheslayoutistsichtbar;
            if (layout == 1L) {
                long packetCount = _paketzähler;
                if (packetCount == 1L) {
                    _erstesmal = true;
                    _empfangsdatenauswerten2_uuu(channel, value, valueText, name);
                    _rollbalken_minmax_fuellen();
                } else if (packetCount > 1L) {
                    _erstesmal = false;
                    _empfangsdatenauswerten2_uuu(channel, value, valueText, name);
                }
            } else if (layout == 2L) {
                _empfangsdatenauswerten3_uuu(channel, value, valueText, name, extra, format);
            } else if (layout == 4L) {
                _empfangsdatenauswerten4(channel, value, valueText, name);
            }
        } else if (_gerätekennzeichen.equals("D")) {
            long layout = _welcheslayoutistsichtbar;
            if (layout == 1L) {
                long packetCount = _paketzähler;
                if (packetCount == 1L) {
                    _erstesmal = true;
                    _empfangsdatenauswerten2_ddd(channel, value, valueText, name);
                    _rollbalken_minmax_fuellen();
                } else if (packetCount > 1L) {
                    _erstesmal = false;
                    _empfangsdatenauswerten2_ddd(channel, value, valueText, name);
                }
            } else if (layout == 2L) {
                _empfangsdatenauswerten3_ppp(channel, value, valueText, name, extra, format);
            } else if (layout == 4L) {
                _empfangsdatenauswerten4(channel, value, valueText, name);
            }
        } else if (_gerätekennzeichen.equals("E")) {
            long layout = _welcheslayoutistsichtbar;
            if (layout == 1L) {
                long packetCount = _paketzähler;
                if (packetCount == 1L) {
                    _erstesmal = true;
                    _empfangsdatenauswerten2_eee(channel, value, valueText, name);
                    _rollbalken_minmax_fuellen();
                } else if (packetCount > 1L) {
                    _erstesmal = false;
                    _empfangsdatenauswerten2_eee(channel, value, valueText, name);
                }
            } else if (layout == 2L) {
                _empfangsdatenauswerten3_ppp(channel, value, valueText, name, extra, format);
            } else if (layout == 4L) {
                _empfangsdatenauswerten4(channel, value, valueText, name);
            }
        } else if (_gerätekennzeichen.equals("T")) {
            long layout = _welcheslayoutistsichtbar;
            if (layout == 1L) {
                long packetCount = _paketzähler;
                if (packetCount == 1L) {
                    _erstesmal = true;
                    _empfangsdatenauswerten2_eee(channel, value, valueText, name);
                } else if (packetCount > 1L) {
                    _erstesmal = false;
                    _empfangsdatenauswerten2_eee(channel, value, valueText, name);
                }
            } else if (layout == 2L) {
                _empfangsdatenauswerten3_ttt(channel, value, valueText, name, extra, format);
            } else if (layout == 4L) {
                _empfangsdatenauswerten4(channel, value, valueText, name);
            }
        } else {
            mostCurrent._lversion.setText(BA.ObjectToCharSequence(Boolean.valueOf(_versionspuffervar.equals("Error"))));
        }
        return "";
    }
}
