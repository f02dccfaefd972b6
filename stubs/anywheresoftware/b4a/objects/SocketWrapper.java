// Stand-in for the B4A runtime, written from this project's calls: the Network library's sockets,
// of which the project uses the own WiFi address and the UDP packet's data.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.net.wifi.WifiManager;

import anywheresoftware.b4a.BA;

public class SocketWrapper {
    public static class ServerSocketWrapper {
        /** The WiFi address in dotted form, "127.0.0.1" when there is none. */
        public String GetMyWifiIP() {
            WifiManager wifi = (WifiManager) BA.applicationContext.getSystemService(Context.WIFI_SERVICE);
            int ip = wifi.getConnectionInfo().getIpAddress();
            if (ip == 0) {
                return "127.0.0.1";
            }
            return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >>> 24) & 0xFF);
        }

        public void Close() {
        }
    }

    public static class UDPSocket {
        public static class UDPPacket {
            private byte[] data = new byte[0];
            private int offset;
            private int length;

            public byte[] getData() {
                return data;
            }

            public int getOffset() {
                return offset;
            }

            public int getLength() {
                return length;
            }
        }
    }
}
