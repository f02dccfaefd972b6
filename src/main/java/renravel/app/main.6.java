package renravel.app;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class main extends Activity implements B4AActivity {
    public static boolean _anzeigeinppm;
    public static double _bf;
    public static double _bftemp;
    public static long _bmin;
    public static long _by;
    public static long _debugsubs;
    public static boolean _erstesmal;
    public static long[][] _f;
    public static long _fernsteuerungfreigegeben;
    public static boolean _flag_emk_direkt;
    public static String _formatkennzeichnendesbearbeitetenwertes = "";
    public static String _gerätekennzeichen = "";
    public static long _graphx_lauf;
    public static long _graphx_speichere_nten_wert;
    public static long _indexdesbearbeitetenwerts;
    public static String _jumpergelesen = "";
    public static String _jumpergelesenalt = "";
    public static long _laufx;
    public static long _o2utemp;
    public static long _paketzähler;
    public static boolean _toggle;
    public static byte _vordigpotiflag;
    public static main mostCurrent;
    public static BA processBA;

    public static String _empfangsdatenauswerten3_uuu(long index, double value, String text, String label,
            String format, long row) throws Exception {
        // Level 2 logs the data subs; the input subs log at level 1.
        if (_debugsubs == 2L) {
            Common.LogImpl("5327681", "Sub EmpfangsdatenAuswerten3", 0);
        }
        new LabelWrapper();
        new LabelWrapper();
        new PanelWrapper();
        new LabelWrapper();
        // The shade flips once per pass at row 0. All rows of one pass share a shade, and it
        // alternates between passes.
        if (row == 0L) {
            _toggle = Common.Not(_toggle);
        }
        // The row must exist as a child of the scroll panel. Child 0 holds the label, 1 the index
        // and 2 the value.
        PanelWrapper rowPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) mostCurrent._scvmain.getPanel().GetView((int) row).getObject());
        LabelWrapper indexLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) rowPanel.GetView(1).getObject());
        indexLabel.setText(BA.ObjectToCharSequence(Long.valueOf(index)));
        // The tag keeps the format letter with the row.
        indexLabel.setTag(format);
        if (_toggle) {
            indexLabel.setColor(-12303292); // dark gray
        } else {
            indexLabel.setColor(-16777216); // black
        }
        LabelWrapper valueLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) rowPanel.GetView(2).getObject());
        // Formats "S" and "N" show the trimmed text. Others show the number with at most three
        // decimals and no grouping, e.g. 12.34567 as "12.346".
        if (!format.equals("S") && !format.equals("N")) {
            valueLabel.setText(BA.ObjectToCharSequence(Common.NumberFormat2(value, 1, 3, 0, false)));
        } else {
            valueLabel.setText(BA.ObjectToCharSequence(text.trim()));
        }
        // A leading '*' marks a value that may be edited once remote control is enabled
        if (label.charAt(0) == BA.ObjectToChar("*") && _fernsteuerungfreigegeben > 0L) {
            valueLabel.setColor(-1); // white
            valueLabel.setEnabled(true);
            valueLabel.setTextColor(-16777216); // black
        } else {
            valueLabel.setEnabled(false);
            valueLabel.setTextColor(-1); // white
            // Alternate blue shades for odd and even indices, applied only to read-only values.
            if (index % 2L == 1L) {
                valueLabel.setColor(-16777011);
            } else {
                valueLabel.setColor(-16776961); // blue
            }
        }
        ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) rowPanel.GetView(0).getObject()))
                .setText(BA.ObjectToCharSequence(label));
        // Parameter 7 carries the jumper settings
        if (index == 7L) {
            _jumpergelesen = text.trim();
            // A changed jumper string resets the first-run flag and the packet counter, so both
            // flags below are re-read from the new settings.
            if (!_jumpergelesen.equals(_jumpergelesenalt)) {
                _erstesmal = true;
                _paketzähler = 0L;
            }
            _jumpergelesenalt = _jumpergelesen;
            // The jumper string must be at least 14 characters or substring throws. Zero-based
            // character 13 selects ppm display and character 7 selects EMK direct.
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

    public static String _empfangsdatenauswerten4(long channel, double value, String text, String label)
            throws Exception {
        if (_debugsubs == 2L) {
            Common.LogImpl("53014660", "Sub EmpfangsdatenAuswerten4", 0);
        }
        if (channel == 0L) {
            _o2utemp += 1L;
            if (_anzeigeinppm) {
                // In ppm mode the minimum is subtracted before scaling, and the outer expression
                // equals the scaled value before truncation toward zero. For example, value 150,
                // minimum 100 and factor 0.5 give 25.
                double scaled = (value - (double) _bmin) * _bf;
                _setgraphwert(0, (long) ((double) _by - ((double) _by - scaled)));
            } else {
                // Outside ppm mode the scaled value is added to the offset. For example, offset
                // 200, factor 0.5 and value 10 give 205.
                _setgraphwert(0, (long) ((double) _by + _bf * value));
            }
        } else if (channel == 1L) {
            _o2utemp += 1L;
            double scaled = _bftemp * value;
            _setgraphwert(1, (long) ((double) _by - ((double) _by - scaled)));
        }
        // Redraw once both channels arrived; advance x only every n-th value
        if (_o2utemp >= 2L) {
            _o2utemp = 0L;
            _graphzeichnen();
            _graphx_lauf += 1L;
            // Starting from 1 with n = 3, the first two redraws leave x unchanged and the third
            // moves it and resets the counter to 1. Values in between overwrite the same x.
            if (_graphx_lauf <= _graphx_speichere_nten_wert) {
                return "";
            }
            _graphx_lauf = 1L;
            _laufx += 1L;
        }
        return "";
    }

    /**
     * Unlike the variant above, there is no minimum offset in ppm mode, and x advances on every
     * redraw.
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
                _setgraphwert(0, (long) ((double) _by - ((double) _by - scaled)));
            } else {
                _setgraphwert(0, (long) ((double) _by + _bf * value));
            }
        } else if (channel == 1L) {
            _o2utemp += 1L;
            double scaled = _bftemp * value;
            _setgraphwert(1, (long) ((double) _by - ((double) _by - scaled)));
        }
        if (_o2utemp >= 2L) {
            _o2utemp = 0L;
            _graphzeichnen();
            _laufx += 1L;
        }
        return "";
    }

    private static void _setgraphwert(int channel, long value) {
        // Values outside the array width are dropped, so the graph stops filling once x runs past
        // the end; nothing here wraps x.
        if (_laufx >= 0L && _laufx < _f[channel].length) {
            _f[channel][(int) _laufx] = value;
        }
    }

    public static String _epasswort_enterpressed() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("54194305", "Sub EPasswort_EnterPressed", 0);
        }
        try {
            // The entry is parsed as a double and truncated, so a fractional entry matches the
            // whole code below it. Non-numeric text resets the level to 0 and shows the notice
            // again. An unmatched number leaves the previous level unchanged.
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

    public static String _etneuerwert_enterpressed() throws Exception {
        // Dispatch on the device identifier
        if (_gerätekennzeichen.equals("P")) {
            // With device "P", a flag other than 1 or 2 does nothing and shows no message.
            byte potiFlag = _vordigpotiflag;
            if (potiFlag == 1) {
                _etneuerwert_enterpressed_ppp();
            } else if (potiFlag == 2) {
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

    public static String _etneuerwert_enterpressed_ddd() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("5720897", "Sub ETNeuerWert_EnterPressed", 0);
        }
        double newValue;
        // A failed parse does not abort; the value 0 is sent instead.
        try {
            _eingabebildschirm_unsichtbar();
            newValue = Double.parseDouble(mostCurrent._etneuerwert.getText());
        } catch (Exception e) {
            processBA.setLastException(e);
            newValue = 0.0;
        }
        // Produces the index twice around the letter, e.g. index 5 gives "05D05". Indices of three
        // digits are not cut.
        String command = Common.NumberFormat(_indexdesbearbeitetenwerts, 2, 0) + "D"
                + Common.NumberFormat(_indexdesbearbeitetenwerts, 2, 0);
        long sendValue;
        if (_formatkennzeichnendesbearbeitetenwertes.equals("S")) {
            // Formats "S" and unknown formats send a fixed number regardless of the entry.
            sendValue = 123456L;
        } else if (_formatkennzeichnendesbearbeitetenwertes.equals("L")) {
            sendValue = (long) newValue;
        } else if (_formatkennzeichnendesbearbeitetenwertes.equals("D")) {
            // Values in format "D" are sent in thousandths, truncated toward zero: 1.2345 becomes
            // 1234.
            newValue *= 1000.0;
            sendValue = (long) newValue;
        } else {
            sendValue = 12345L;
        }
        _sendebefehl(command, sendValue);
        return "";
    }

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
            newValue = 0.0;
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
            sendValue = (long) newValue;
        } else {
            sendValue = 12345L;
        }
        _sendebefehl(command, sendValue);
        return "";
    }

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
            newValue = 0.0;
        }
        // switchObjectToInt returns the position of the index in this list, so each case number is
        // a list position, not a parameter number. Inserting a parameter mid-list shifts every
        // later case, and indices not listed fall to the default.
        switch (BA.switchObjectToInt(_indexdesbearbeitetenwerts, 2L, 3L, 4L, 5L, 6L, 8L, 12L, 13L, 14L, 17L, 18L, 19L,
                27L, 28L, 29L, 30L, 39L, 43L, 44L, 51L, 52L, 53L, 54L, 57L, 58L, 59L, 60L, 61L, 62L, 63L, 64L, 65L, 66L,
                67L, 68L, 69L, 77L, 81L, 82L, 84L, 85L, 86L, 89L, 91L, 92L, 95L, 98L)) {
            case 0:
                // Parameter 2 is sent in hundredths: 12.5 becomes 1250.
                _sendebefehl("02x02", (long) (100.0 * newValue));
                break;
            case 1:
                _sendebefehl("03x03", (long) (newValue * 1000.0));
                break;
            case 2:
                // Parameters 4 to 6 are multiplied by 1000 only when neither ppm display nor EMK
                // direct is active.
                _sendebefehl("04x04",
                        !_anzeigeinppm && !_flag_emk_direkt ? (long) (newValue * 1000.0) : (long) newValue);
                break;
            case 3:
                _sendebefehl("05x05",
                        !_anzeigeinppm && !_flag_emk_direkt ? (long) (newValue * 1000.0) : (long) newValue);
                break;
            case 4:
                _sendebefehl("06x06",
                        !_anzeigeinppm && !_flag_emk_direkt ? (long) (newValue * 1000.0) : (long) newValue);
                break;
            case 5:
                _sendebefehl("08x08", (long) newValue);
                break;
            case 6:
                _sendebefehl("12x12", _anzeigeinppm ? (long) newValue : (long) (newValue * 1000.0));
                break;
            case 7:
                _sendebefehl("13x13", _anzeigeinppm ? (long) newValue : (long) (newValue * 1000.0));
                break;
            case 8:
                // This condition reduces to ppm display without EMK direct; only then is the raw
                // value sent, otherwise it is multiplied by 1000.
                _sendebefehl("14x14",
                        Common.Not(_flag_emk_direkt) && (_anzeigeinppm || _flag_emk_direkt) ? (long) newValue
                        : (long) (newValue * 1000.0));
                break;
            case 9:
                // Parameters 17 to 19 are sent in millionths: 0.5 becomes 500000.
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
                _sendebefehl("58x58", (long) (newValue * 1000.0));
                break;
            case 25:
                _sendebefehl("59x59", (long) (newValue * 1000.0));
                break;
            case 26:
                _sendebefehl("60x60", (long) newValue);
                break;
            case 27:
                _sendebefehl("61x61", (long) newValue);
                break;
            case 28:
                _sendebefehl("62x62", (long) (newValue * 1000.0));
                break;
            case 29:
                _sendebefehl("63x63", (long) (newValue * 1000.0));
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
                _sendebefehl("68x68", (long) (newValue * 1000.0));
                break;
            case 35:
                _sendebefehl("69x69", (long) (newValue * 1000.0));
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
                _sendebefehl("85x85", (long) (newValue * 1000.0));
                break;
            case 41:
                _sendebefehl("86x86", (long) (newValue * 1000.0));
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
            // Nothing is sent for an unlisted parameter.
            default:
                Common.ToastMessageShow(BA.ObjectToCharSequence("Parameter "
                        + BA.NumberToString(_indexdesbearbeitetenwerts) + " nicht vorhanden!"), true);
                break;
        }
        return "";
    }
}
