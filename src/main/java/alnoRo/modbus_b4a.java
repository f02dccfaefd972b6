/*
 * Wraps a Modbus TCP master as a B4A library object that keeps one target device and one
 * connection between calls. Set_plc probes the host with a plain socket and, only on success,
 * stores the address, port, unit ID and timeout. Connect builds the connection from those stored
 * values. Each read or write then stamps the stored unit ID on a request, runs it in a new
 * transaction on that connection, and reports a hex string or true on success and "ERROR" or false
 * on failure. The reconnect accessors act on whichever transaction the latest read or write
 * created.
 */
package alnoRo;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import net.wimpi.modbus.io.ModbusTCPTransaction;
import net.wimpi.modbus.msg.ModbusRequest;
import net.wimpi.modbus.msg.ReadCoilsRequest;
import net.wimpi.modbus.msg.ReadCoilsResponse;
import net.wimpi.modbus.msg.ReadInputDiscretesRequest;
import net.wimpi.modbus.msg.ReadInputDiscretesResponse;
import net.wimpi.modbus.msg.ReadInputRegistersRequest;
import net.wimpi.modbus.msg.ReadInputRegistersResponse;
import net.wimpi.modbus.msg.ReadMultipleRegistersRequest;
import net.wimpi.modbus.msg.ReadMultipleRegistersResponse;
import net.wimpi.modbus.msg.WriteCoilRequest;
import net.wimpi.modbus.msg.WriteSingleRegisterRequest;
import net.wimpi.modbus.net.TCPMasterConnection;
import net.wimpi.modbus.procimg.SimpleRegister;

@BA.Author("ExampleAuthor")
@BA.ShortName("Modbus_B4A_120815")
@BA.Version(1.0815f)

public class modbus_b4a {

	InetAddress addr = null;
	
	int my_id=0;
	int my_port = 502;
	int my_timeout = 3000;
	int my_retries = 3;
	/**
	 * Set by Connect and shared by every request; the multiple-register read and the coil write
	 * close it after a successful call.
	 */
	TCPMasterConnection con=null;
	/**
	 * Replaced by each read or write, so the reconnect accessors only ever affect the most recent
	 * request.
	 */
	ModbusTCPTransaction trans = null;

	public boolean Set_plc (String ip, int ID, int port, int timeout) throws IOException
	{
		 InetSocketAddress sockadr;
		 boolean ok = false;
		try
		 {
			 // The name is resolved here, so an unknown host throws before any connect attempt;
			 // only a timeout is caught below, and other IOExceptions reach the caller.
			 sockadr = new InetSocketAddress(InetAddress.getByName(ip).getHostAddress(), port);
			 Socket socket = new Socket();
			 // The socket only proves the host accepts connections within the timeout; it is
			 // closed at once and not reused.
			 socket.connect(sockadr, timeout);
             socket.close();
             // The fields change only after the probe succeeds, so a failed probe keeps the
             // earlier target and Connect still uses it.
             addr = InetAddress.getByName(ip);
             my_port = port;
         	 my_id = ID;
         	 my_timeout = timeout;
             ok = true;
		 }
		catch (SocketTimeoutException exception)
		{
            	System.out.println("Socket Request["+ ip + ":" + port +": Connection timed out after" + timeout +"ms");
		}
       return ok;
	}  
	
	public void Connect() throws Exception 
    {
		 try
		 {
			// Fails if addr is still null because Set_plc never succeeded; the exception is only
			// printed, and con may stay unconnected.
			con = new TCPMasterConnection(addr); 
		    con.setPort(my_port);
		    con.setTimeout(my_timeout);  
		    con.connect();
	      	System.out.println("TCP Connection OK ");
		 }
		 
		 catch (Exception e)
		 {
			e.printStackTrace();
		 }
	 }
	
   public void Reconnect(boolean reconnect) throws Exception 
   {
	   // Needs a prior read or write; before one, trans is null and the exception reaches the
	   // caller.
	   trans.setReconnecting(reconnect);

   } 
	public boolean isReconnect() throws Exception 
	{
		boolean sw=false;
		try
		{
			// Any exception here, including a missing transaction, makes the result false.
			sw = trans.isReconnecting();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return sw;
	} 
	
	public boolean isConnect() throws Exception 
	{
		boolean sw=false;
		try
		{
			sw = con.isConnected();
		}
		catch (Exception e)
		{
		   e.printStackTrace();
		}
		return sw;
	}  	
	
    public void Disconnect() throws Exception 
    {
        try
        {
            con.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
   }
	
              
    /* Lesen */

	public String TCP_ReadInputRegisters(int ref, int count) throws Exception

	{
		String ret;
		try
		{
			ModbusRequest req = new ReadInputRegistersRequest(ref, count);
			req.setUnitID(my_id);
			trans = new ModbusTCPTransaction(con);
			trans.setRequest(req);
			trans.execute();
            ReadInputRegistersResponse res = (ReadInputRegistersResponse)trans.getResponse();
            // Returns the whole response as hex text; callers in this program skip its leading
            // header characters to reach the data bytes.
            ret = res.getHexMessage();
            System.out.println("string_out:" + ret );
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.out.println("string_out:ERROR" );
			ret = "ERROR";
		}
		return ret;
   }
	

	 /* Schreiben */
	
	/**
	 * Returns true once the device has answered the write, false when it failed.
	 */
	public boolean TCP_WriteSingleRegister(int ref, int wert)
	{
		try 
		{
			ModbusRequest req = new WriteSingleRegisterRequest(ref, new SimpleRegister(wert));
			req.setUnitID(my_id);
	 		trans = new ModbusTCPTransaction(con);
			trans.setRequest(req);
			trans.execute();
			// Returning true means only that execute did not throw; the response content is
			// logged, not checked.
			System.out.println("Response: " + trans.getResponse().getHexMessage()); 
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public String TCP_ReadMultipleRegisters(int ref, int count)
	{
		String ret;
		try
		{
			ModbusRequest req = new ReadMultipleRegistersRequest(ref, count);
			req.setUnitID(my_id);
			System.out.println("Request: " + req.getHexMessage());
            trans = new ModbusTCPTransaction(con);
			trans.setRequest(req);
			trans.execute();
			ReadMultipleRegistersResponse rx= (ReadMultipleRegistersResponse) trans.getResponse();
            ret = rx.getHexMessage();
            System.out.println("string_out:" + ret );
		// The connection is closed only on success; after an exception it is left as it was.
		con.close();
		}
		catch  (Exception e)
		{
			e.printStackTrace();
			System.out.println("string_out:ERROR" );
			ret = "ERROR";
		}
		return ret;
	}
	
	
	/**
	 * Closes con after a successful write. Returns true after a successful
	 * write, false when it failed.
	 */
	public boolean TCP_Write_Coil(int ref, boolean coil) throws Exception
	{
		
		WriteCoilRequest req ;
		try
		{
			req = new WriteCoilRequest(ref, coil);
		    req.setUnitID(my_id);
	        trans = new ModbusTCPTransaction(con);
			trans.setRequest(req);
			trans.execute();
		    // Like the multiple-register read, this closes the connection only when the write
		    // succeeded.
		    con.close();
		    return true;
		}
		catch  (Exception e)
		{
			e.printStackTrace();
			return false;
		}


	}


			
	public String TCP_ReadCoils(int ref, int count)
	{
		String ret;
		ReadCoilsRequest req ;
		try
		{
			req = new ReadCoilsRequest(ref, count);
		    req.setUnitID(my_id);
		    //uebertragungstestausgabe
		    System.out.println("Request: " + req.getHexMessage()); 
	        trans = new ModbusTCPTransaction(con);
			trans.setRequest(req);
			trans.execute();
	        ReadCoilsResponse res = (ReadCoilsResponse)trans.getResponse();
	        System.out.println("Response: " + res.getHexMessage());
	        ret = res.getHexMessage();
		}
		catch  (Exception e)
		{
			e.printStackTrace();
			ret = "ERROR";
		}
		return ret;

	}


	public String TCP_ReadInputDiscretes(int ref, int count)
	{ 
		String ret;
		ReadInputDiscretesRequest req ;
		try
		{
		    req = new ReadInputDiscretesRequest(ref, count);
				req.setUnitID(my_id);
				//uebertragungstestausgabe
				System.out.println("Request: " + req.getHexMessage());
		        trans = new ModbusTCPTransaction(con);
				trans.setRequest(req);
				// Turns off reconnecting for this one transaction; later requests get a new
				// transaction with its own setting.
				trans.setReconnecting(false);
				trans.execute();
		        ReadInputDiscretesResponse res = (ReadInputDiscretesResponse)trans.getResponse();
		        System.out.println("Response: " + res.getHexMessage());
		        System.out.println("Digital Inputs Status=" + res.getDiscretes().toString());
		        ret = res.getHexMessage();
		}
		
		 catch  (Exception e)
		 {
			e.printStackTrace();
			System.out.println("ERROR");
		    ret = "ERROR";
		 }
		return ret;
	}
			



    public int HexadecimalToDecimal (String hexa) 
    {
   	 int ret;
   	 ret=-1;
   	 try
   	 {  
   	  // Parses base 16, so "ff" gives 255 and "4142" gives 16706; null, non-hex text or a value
   	  // beyond int range leaves -1.
   	  ret = Integer.parseInt(hexa,16); 
   	 }
   	 catch (Exception e)
   	 {
   	  // invalid hex input yields -1
   	 }
   	 return ret;
  
   }

 	
}
