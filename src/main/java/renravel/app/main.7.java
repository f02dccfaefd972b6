package renravel.app;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Main activity of the app. Its static fields hold the state that the entry handlers below read:
 * which parameter is being edited, its format code, and the display mode flags.
 */
public class main extends Activity implements B4AActivity {
    /**
     * When true, DA0MI, DA0MA, GRENZ, HYSTE, DA1MI and DA1MA send the entered number as it is
     * instead of multiplying it by 1000.
     */
    public static boolean _anzeigeinppm;
    /**
     * Only the value 1 turns on the entry log lines at the start of the handlers.
     */
    public static long _debugsubs;
    /**
     * When true, DA0MI, DA0MA, GRENZ and HYSTE also send the raw number. DA1MI and DA1MA do not
     * check this flag.
     */
    public static boolean _flag_emk_direkt;
    /**
     * The T and u handlers compare this against "S", "L" and "D". Any other value sends a fixed
     * marker number instead of the entry.
     */
    public static String _formatkennzeichnendesbearbeitetenwertes = "";
    /**
     * Selects the parameter that an entered value belongs to. The same index value names the same
     * command in every handler that knows it.
     */
    public static long _indexdesbearbeitetenwerts;
    public static main mostCurrent;
    public static BA processBA;

    /**
     * Handles the full parameter set. It hides the entry screen, reads the field as a decimal
     * number and sends one scaled integer command for the current index. It always returns "".
     */
    public static String _etneuerwert_enterpressed_pppalt() throws Exception {
        if (_debugsubs == 1L) {
            Common.LogImpl("55636097", "Sub ETNeuerWert_EnterPressed", 0);
        }
        double value;
        try {
            // This call is inside the try. If hiding the screen throws, the field is never parsed
            // and 0 is sent.
            _eingabebildschirm_unsichtbar();
            value = Double.parseDouble(mostCurrent._etneuerwert.getText());
        } catch (Exception e) {
            processBA.setLastException(e);
            // an unreadable entry is sent as 0
            value = 0.0;
        }
        // The case labels are positions in this value list, not index values. For example, case 0
        // is index 2 and case 47 is index 97. Inserting a value in the middle shifts every later
        // case. An index that is not in the list returns -1 and falls through to default.
        switch (BA.switchObjectToInt(_indexdesbearbeitetenwerts, 2L, 3L, 4L, 5L, 6L, 8L, 12L, 13L, 14L, 17L, 18L, 19L,
                27L, 28L, 29L, 30L, 39L, 43L, 44L, 51L, 52L, 53L, 54L, 55L, 56L, 59L, 60L, 61L, 62L, 63L, 64L, 65L, 66L,
                67L, 68L, 69L, 71L, 75L, 76L, 77L, 81L, 82L, 83L, 84L, 85L, 86L, 92L, 97L)) {
            case 0:
                {
                    // Sent in hundredths, and the cast truncates toward zero. 1.25 becomes 125,
                    // and -0.456 becomes -45.
                    _sendebefehl("OFFSE", (long) (100.0 * value));
                    break;
                }
            case 1:
                {
                    // Sent in thousandths. 1.5 becomes 1500.
                    _sendebefehl("FAKTO", (long) (value * 1000.0));
                    break;
                }
            case 2:
                {
                    // Scaled by 1000 only when neither the ppm flag nor the direct flag is set.
                    // 2.5 becomes 2500 in that case and 2 otherwise.
                    _sendebefehl("DA0MI",
                            !_anzeigeinppm && !_flag_emk_direkt ? (long) (value * 1000.0) : (long) value);
                    break;
                }
            case 3:
                {
                    _sendebefehl("DA0MA",
                            !_anzeigeinppm && !_flag_emk_direkt ? (long) (value * 1000.0) : (long) value);
                    break;
                }
            case 4:
                {
                    _sendebefehl("GRENZ",
                            !_anzeigeinppm && !_flag_emk_direkt ? (long) (value * 1000.0) : (long) value);
                    break;
                }
            case 5:
                {
                    _sendebefehl("EMKDI", (long) value);
                    break;
                }
            case 6:
                {
                    // Only the ppm flag decides the scaling here.
                    _sendebefehl("DA1MI", _anzeigeinppm ? (long) value : (long) (value * 1000.0));
                    break;
                }
            case 7:
                {
                    _sendebefehl("DA1MA", _anzeigeinppm ? (long) value : (long) (value * 1000.0));
                    break;
                }
            case 8:
                {
                    _sendebefehl("HYSTE",
                            !_anzeigeinppm && !_flag_emk_direkt ? (long) (value * 1000.0) : (long) value);
                    break;
                }
            case 9:
                {
                    // Sent in millionths. 2.25 becomes 2250000.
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
                    // Integer parameters drop the fraction, so 21.9 becomes 21.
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
                    // as a double, so value is 0 there and is not used here. "-" means the address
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
                    // Always sends 0, whatever was entered.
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
                    _sendebefehl("R2Kal", (long) (value * 1000.0));
                    break;
                }
            case 29:
                {
                    _sendebefehl("R2Con", (long) (value * 1000.0));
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
                    _sendebefehl("TeFak", (long) (value * 1000.0));
                    break;
                }
            case 35:
                {
                    _sendebefehl("TeOff", (long) (value * 1000.0));
                    break;
                }
            case 36:
                {
                    _sendebefehl("HeFak", (long) (value * 1000.0));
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
                    _sendebefehl("Hei2o", (long) (value * 1000.0));
                    break;
                }
            case 44:
                {
                    _sendebefehl("HeiPF", (long) (value * 1000.0));
                    break;
                }
            case 45:
                {
                    _sendebefehl("HeiIF", (long) (value * 1000.0));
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
            // An index that is not in the list sends nothing.
            default:
                break;
        }
        return "";
    }

    /**
     * Generic handler. It builds the command name from the index and scales the entry by the
     * format code. For example, index 7 with format "D" and entry 1.5 sends "T007T" with 1500.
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
            value = 0.0;
        }
        // command name is "T" + three-digit index + "T"
        String command = "T" + Common.NumberFormat(_indexdesbearbeitetenwerts, 3, 0) + "T";
        if (_formatkennzeichnendesbearbeitetenwertes.equals("S")) {
            _sendebefehl(command, (long) value);
            // Format "S" still sends the truncated number, then shows a warning toast.
            Common.ToastMessageShow(BA.ObjectToCharSequence("Kein S als Formatbezeichner verwenden! (HPS)"), false);
        } else if (_formatkennzeichnendesbearbeitetenwertes.equals("L")) {
            _sendebefehl(command, (long) value);
        } else if (_formatkennzeichnendesbearbeitetenwertes.equals("D")) {
            _sendebefehl(command, (long) (value * 1000.0));
        } else {
            // For an unknown format code, this fixed marker is sent instead of the entry.
            _sendebefehl(command, 909090L);
        }
        return "";
    }

    /**
     * Handles a smaller parameter set. Unlike the other handlers, the parse is inside the same try
     * as the send. An unreadable entry therefore sends nothing and only logs, and there is no
     * debug log at entry.
     */
    public static String _etneuerwert_enterpressed_u15_digital_v10_iii() throws Exception {
        try {
            _eingabebildschirm_unsichtbar();
            double value = Double.parseDouble(mostCurrent._etneuerwert.getText());
            // The case labels are positions in this list. Shared index values map to the same
            // commands as in the full handler, for example position 9 is index 27, which is TSOLL.
            switch (BA.switchObjectToInt(_indexdesbearbeitetenwerts, 2L, 3L, 4L, 5L, 6L, 8L, 12L, 13L, 14L, 27L, 28L,
                    29L, 39L, 43L, 44L, 51L, 52L, 53L, 53L)) {
                case 0:
                    {
                        // Hundredths, as in the full handler. 1.25 becomes 125.
                        _sendebefehl("OFFSE", (long) (value * 100.0));
                        break;
                    }
                case 1:
                    {
                        _sendebefehl("FAKTO", (long) (value * 1000.0));
                        break;
                    }
                case 2:
                    {
                        _sendebefehl("DA0MI",
                                (long) (!_anzeigeinppm && !_flag_emk_direkt ? value * 1000.0 : value));
                        break;
                    }
                case 3:
                    {
                        _sendebefehl("DA0MA",
                                (long) (!_anzeigeinppm && !_flag_emk_direkt ? value * 1000.0 : value));
                        break;
                    }
                case 4:
                    {
                        _sendebefehl("GRENZ",
                                (long) (!_anzeigeinppm && !_flag_emk_direkt ? value * 1000.0 : value));
                        break;
                    }
                case 5:
                    {
                        _sendebefehl("EMKDI", (long) value);
                        break;
                    }
                case 6:
                    {
                        // Only the ppm flag decides the scaling here.
                        _sendebefehl("DA1MI", (long) (!_anzeigeinppm ? value * 1000.0 : value));
                        break;
                    }
                case 7:
                    {
                        _sendebefehl("DA1MA", (long) (!_anzeigeinppm ? value * 1000.0 : value));
                        break;
                    }
                case 8:
                    {
                        _sendebefehl("HYSTE",
                                (long) (!_anzeigeinppm && !_flag_emk_direkt ? value * 1000.0 : value));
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
     * Generic handler whose command name repeats the index around "u". For example, index 7 gives
     * "07u07".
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
            value = 0.0;
        }
        String command = Common.NumberFormat(_indexdesbearbeitetenwerts, 2, 0) + "u"
                + Common.NumberFormat(_indexdesbearbeitetenwerts, 2, 0);
        long sendValue;
        if (_formatkennzeichnendesbearbeitetenwertes.equals("S")) {
            // Format "S" sends this constant, not the entry.
            sendValue = 123456L;
        } else if (!_formatkennzeichnendesbearbeitetenwertes.equals("L")) {
            if (!_formatkennzeichnendesbearbeitetenwertes.equals("D")) {
                // For an unknown format code, this constant is sent instead of the entry.
                sendValue = 12345L;
            } else {
                // Format "D" sends thousandths. 0.25 becomes 250.
                value *= 1000.0;
                sendValue = (long) value;
            }
        } else {
            sendValue = (long) value;
        }
        _sendebefehl(command, sendValue);
        return "";
    }

    /**
     * Handles a third parameter set, including the IP entries. An unreadable entry sends 0, as in
     * the full handler.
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
        }
        // The case labels are positions in this list. Position 18 is index 54 (ip) and position 21
        // is index 59 (MODRE). Adding a value shifts every later case.
        switch (BA.switchObjectToInt(_indexdesbearbeitetenwerts, 2L, 3L, 4L, 5L, 6L, 8L, 12L, 13L, 14L, 27L, 28L, 29L,
                39L, 43L, 44L, 51L, 52L, 53L, 54L, 55L, 56L, 59L, 71L, 75L, 76L, 81L, 82L, 83L, 84L, 85L, 86L)) {
            case 0:
                {
                    _sendebefehl("OFFSE", (long) (value * 100.0));
                    break;
                }
            case 1:
                {
                    _sendebefehl("FAKTO", (long) (value * 1000.0));
                    break;
                }
            case 2:
                {
                    _sendebefehl("DA0MI",
                            (long) (!_anzeigeinppm && !_flag_emk_direkt ? value * 1000.0 : value));
                    break;
                }
            case 3:
                {
                    _sendebefehl("DA0MA",
                            (long) (!_anzeigeinppm && !_flag_emk_direkt ? value * 1000.0 : value));
                    break;
                }
            case 4:
                {
                    _sendebefehl("GRENZ",
                            (long) (!_anzeigeinppm && !_flag_emk_direkt ? value * 1000.0 : value));
                    break;
                }
            case 5:
                {
                    _sendebefehl("EMKDI", (long) value);
                    break;
                }
            case 6:
                {
                    _sendebefehl("DA1MI", (long) (!_anzeigeinppm ? value * 1000.0 : value));
                    break;
                }
            case 7:
                {
                    _sendebefehl("DA1MA", (long) (!_anzeigeinppm ? value * 1000.0 : value));
                    break;
                }
            case 8:
                {
                    _sendebefehl("HYSTE",
                            (long) (!_anzeigeinppm && !_flag_emk_direkt ? value * 1000.0 : value));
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
                    // value is unused here. "-" means rejected, and then nothing is sent.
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
                    // Always sends 0, whatever was entered.
                    _sendebefehl("MODRE", 0L);
                    break;
                }
            case 22:
                {
                    _sendebefehl("HeFak", (long) (value * 1000.0));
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
                    _sendebefehl("Hei2o", (long) (value * 1000.0));
                    break;
                }
            case 29:
                {
                    _sendebefehl("HeiPF", (long) (value * 1000.0));
                    break;
                }
            case 30:
                {
                    _sendebefehl("HeiIF", (long) (value * 1000.0));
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
        // Stays "-" whenever an exception occurs, because the result is only assigned after all
        // four parts pass.
        String formatted = "-";
        try {
            // A missing dot gives -1. The substring calls below then throw, and the catch shows
            // the generic format toast.
            long firstDot = address.indexOf(".");
            int secondStart = (int) (firstDot + 1L);
            long secondDot = address.indexOf(".", secondStart);
            int thirdStart = (int) (secondDot + 1L);
            long thirdDot = address.indexOf(".", thirdStart);
            // Each part is parsed as a double and truncated. An empty part throws and reaches the
            // catch.
            long octet1 = (long) Double.parseDouble(address.substring(0, (int) firstDot));
            // A part that is out of range shows its own toast and returns at once, so later parts
            // are not checked.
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
            // A parse or index error ends here with a long toast, and "-" is returned.
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Invalid address 000.000.000.000"), true);
        }
        return formatted;
    }

    /** Free space in bytes on the default external directory. */
    public static long _getfreespace() throws Exception {
        JavaObject fileObject = new JavaObject();
        // The default external directory is wrapped in a java.io.File through reflection.
        fileObject.InitializeNewInstance("java.io.File", new Object[]{File.getDirDefaultExternal()});
        // Null arguments call the method with no arguments. java.io.File returns 0 if the path
        // does not name a partition.
        return BA.ObjectToLongNumber(fileObject.RunMethod("getFreeSpace", (Object[]) Common.Null));
    }
}
